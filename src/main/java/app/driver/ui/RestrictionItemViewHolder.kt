/*
 * Recycler row holder for one background restriction. It exposes the row's name text through
 * RestrictionItemView.
 */
package app.driver.ui

import android.view.View
import android.widget.TextView

import recycler.BaseViewHolder

import restrictions.RestrictionItemView

import ssd.com.shilu.ana.juba.driver.R

import bindings.ResourceTextBinding

class RestrictionItemViewHolder(itemView: View) : BaseViewHolder(itemView), RestrictionItemView {
    override val name: ResourceTextBinding = ResourceTextBinding(itemView.findViewById<TextView>(R.id.restriction_name)
    )
}
