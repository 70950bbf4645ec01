package app.driver.ui

import android.view.View
import bindings.ContainerItem
import bindings.ResourceTextBinding
import com.lanviren.taxi.driver.view.DriverBackgroundRestrictionsActivity
import com.lanviren.taxi.driver.view.DriverPaymentActivity
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity
import lists.WaypointListBinding
import recycler.BaseViewHolder
import recycler.ItemHolder
import ssd.com.shilu.ana.juba.driver.R

/** The payment's status text. */
class PaymentStatusBinding(owner: DriverPaymentActivity) : ResourceTextBinding(owner, R.id.driver_payment_status)

/** The amount the passenger pays. */
class PaymentAmountBinding(owner: DriverPaymentActivity) : ResourceTextBinding(owner, R.id.driver_payment_amount)

/** A money text (the recent order's total cost). */
typealias MoneyBinding = money.AmountBinding

/** The block holding the restrictions' summary and list. */
class BackgroundRestrictionsBinding(activity: DriverBackgroundRestrictionsActivity) :
  ContainerItem(activity, R.id.background_restrictions)

/** The "offers when offline" switch. */
typealias OffersWhenOfflineToggle = views.SwitchBinding

/** The scheduled jobs' status text. */
class ScheduledJobsStatusView(owner: DriverScheduledJobsActivity) : ResourceTextBinding(owner, R.id.scheduled_jobs_status)

/** The scheduled jobs list. */
class ScheduledJobsList(owner: DriverScheduledJobsActivity, @JvmField val list: WaypointListBinding)

/** Makes the filter strip's rows (kind 2); a row binds its own view. */
class RowFactories(owner: DriverScheduledJobsActivity, kind: Int) : (View) -> ItemHolder {
  override fun invoke(view: View): ItemHolder = BaseViewHolder(view)
}

/** Makes the recent order's waypoint rows. */
object WaypointViewHolderCreator : (View) -> ItemHolder {
  override fun invoke(view: View): ItemHolder = WaypointItemHolder(view)
}
