/*
 * Recycler row holder for one subscription field. It exposes the field's name and value texts
 * through SubscriptionFieldView, so both subscription lists can fill rows the same way.
 */
package app.driver.ui

import android.view.View

import recycler.BaseViewHolder

import ssd.com.shilu.ana.juba.driver.R

import subscription.SubscriptionFieldView

import bindings.ResourceTextBinding

class SubscriptionFieldViewHolder(itemView: View) : BaseViewHolder(itemView), SubscriptionFieldView {
    override val fieldName: ResourceTextBinding = ResourceTextBinding(itemView, R.id.subscription_details_field_name)
    override val fieldValue: ResourceTextBinding = ResourceTextBinding(itemView, R.id.subscription_details_field_value)
}
