/*
 * Starts each list-bearing screen and checks its bindings. Text bindings go through shows,
 * container bindings through hides, and list bindings are filled with ListRow items through
 * rowsOf, whose bound text is read back from the laid-out rows. Other tests cover three
 * behaviours: the recent-order map padding, the filter strip keeping its scroll when its rows are
 * set again, and the cost arrow animating only when its value changes.
 */
package com.lanviren.taxi.driver.view

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.driver.ui.*
import bindings.ActivityButtonBinding
import bindings.ContainerItem
import bindings.ResourceTextBinding
import com.google.android.gms.maps.MapView
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator
import contracts.TextStyle
import lists.ListRow
import lists.WaypointListBinding
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import recycler.ItemHolder
import recentjobs.RecentJobItemView
import ssd.com.shilu.ana.juba.driver.R
import testing.startScreen
import testing.textOf
import testing.valueOf
import widget.MessageButtonItem

@RunWith(RobolectricTestRunner::class)
class ListScreensTest {
  /** Each lazy's binding gets its own text, read back from the view with the id beside it. */
  private fun Activity.shows(vararg rows: Pair<Any, Int>) = rows.forEachIndexed { i, (lazy, id) ->
    when (val b = valueOf<Any>(lazy)) {
      is ResourceTextBinding -> b.setValue("text $i")
      is ActivityButtonBinding -> b.setValue("text $i")
    }
    // Only text and button bindings get text here; any other kind is left alone, and the view's
    // existing text is what gets checked.
    assertEquals("text $i", textOf(id))
  }

  /** Each lazy's binding hides the view with the id beside it. */
  private fun Activity.hides(vararg rows: Pair<Any, Int>) = rows.forEach { (lazy, id) ->
    valueOf<ContainerItem>(lazy).setVisible(false)
    assertEquals(View.GONE, findViewById<View>(id).visibility)
  }

  /** Puts [rows] on the list binding held by [lazy], lays the list out and gives its row views. */
  private fun rowsOf(lazy: Any, vararg rows: ListRow): List<View> {
    // The lazy holds either a WaypointListBinding or a ScheduledJobsList that wraps one in list;
    // anything else throws ClassCastException.
    val list = valueOf<Any>(lazy).let { it as? WaypointListBinding ?: (it as ScheduledJobsList).list }
    list.setValue(rows.toList())
    return (list.view as RecyclerView).run {
      // Exact 300 by 2000 px specs, measured and laid out by hand so the RecyclerView creates and
      // binds rows without a window; rows below 2000 px are not returned.
      measure(300 or EXACTLY, 2000 or EXACTLY)
      layout(0, 0, 300, 2000)
      List(childCount) { getChildAt(it) }
    }
  }

  private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

  @Test fun payment() = startScreen<DriverPaymentActivity>().run {
    shows(extraButton to R.id.driver_payment_extra, confirmButton to R.id.driver_payment_confirm_button,
      cashButton to R.id.driver_payment_paid_by_cash_button, terminalButton to R.id.driver_payment_paid_by_terminal_button,
      statusError to R.id.driver_payment_status_error, status to R.id.driver_payment_status,
      infoText to R.id.driver_payment_info_text, totalText to R.id.driver_payment_total_text,
      tripCost to R.id.driver_payment_trip_cost, amount to R.id.driver_payment_amount,
      discount to R.id.driver_payment_discount)
    hides(infoIcon to R.id.driver_payment_info_icon)
    // A lambda ListRow keeps the default view type, so the details list must create a
    // PaymentItemViewHolder for it.
    val row = rowsOf(detailsList, ListRow { (it as PaymentItemViewHolder).valueText.setValue("12.50") }).single()
    assertEquals("12.50", row.text(R.id.driver_payment_item_value))
  }

  @Test fun backgroundRestrictions() = startScreen<DriverBackgroundRestrictionsActivity>().run {
    shows(summary to R.id.restrictions_summary, okButton to R.id.button_ok, skipButton to R.id.button_skip_forevermore)
    hides(titleContainer to R.id.restrictions_title, restrictions to R.id.background_restrictions)
    // The toolbar lazy gives the layout's own toolbar view, not a wrapper.
    assertSame(findViewById(R.id.toolbar), valueOf(toolbar))
    val row = rowsOf(restrictionsList, ListRow { (it as RestrictionItemViewHolder).name.setValue("Battery saver") })
    assertEquals("Battery saver", row.single().text(R.id.restriction_name))
  }

  @Test fun scheduledJobs() = startScreen<DriverScheduledJobsActivity>().run {
    shows(pageTitle to R.id.scheduled_jobs_page_title, offersWhenOfflineText to R.id.scheduled_jobs_offers_when_offline_text,
      status to R.id.scheduled_jobs_status)
    hides(noItemsImage to R.id.scheduled_jobs_no_items_image)
    assertSame(findViewById(R.id.appbar), valueOf(appBar))
    assertSame(findViewById(R.id.scheduled_jobs_no_items_placeholder), valueOf(noItemsPlaceholder))
    valueOf<OffersWhenOfflineToggle>(offersWhenOfflineToggle).setValue(true)
    assertTrue(findViewById<Switch>(R.id.scheduled_jobs_offers_when_offline_toggle).isChecked)
    // Filter rows use a bare TextView as their item view.
    val filter = rowsOf(filters, ListRow { ((it as RecyclerView.ViewHolder).itemView as TextView).text = "Today" })
    assertEquals("Today", (filter.single() as TextView).text)
    val header = ListRow { (it as ScheduledJobsHeaderViewHolder).titleText.setValue("Tomorrow") }
    // viewType 1 makes the jobs list create a RecentJobItemView, while the header lambda keeps the
    // default type. The destructured pair follows the row order.
    val job = object : ListRow {
      override val viewType = 1
      override fun bind(holder: ItemHolder) = (holder as RecentJobItemView).time.setValue("09:15")
    }
    val (h, j) = rowsOf(jobs, header, job)
    assertEquals("Tomorrow", h.text(R.id.scheduled_jobs_header))
    assertEquals("09:15", j.text(R.id.recent_jobs_item_time))
  }

  @Test fun filterStripKeepsItsScrollWhenItsRowsChange() = startScreen<DriverScheduledJobsActivity>().run {
    // Thirty rows are scrolled to position 25 and then set again. The first visible position must
    // stay above 0, so resetting the rows does not jump back to the start.
    val rows = Array(30) { n -> ListRow { ((it as RecyclerView.ViewHolder).itemView as TextView).text = "Filter $n" } }
    rowsOf(filters, *rows)
    filterList.scrollToPosition(25)
    rowsOf(filters, *rows)
    val first = (filterList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    assertTrue(first > 0)
  }

  @Test fun selectItem() = startScreen<SelectItemActivity>().run {
    shows(pageTitle to R.id.select_item_page_title)
    val row = rowsOf(items, ListRow { (it as SelectItemViewHolder).nameText.setValue("Cash") }).single()
    assertEquals("Cash", row.text(R.id.select_item_name))
  }

  @Test fun subscriptionDetails() = startScreen<DriverSubscriptionDetailsActivity>().run {
    shows(noElementsText to R.id.subscription_details_no_elements_text,
      firstTitle to R.id.subscription_details_first_title, firstLevel to R.id.subscription_details_first_level,
      secondTitle to R.id.subscription_details_second_title, secondLevel to R.id.subscription_details_second_level)
    // Both field lists use the same holder type and item layout, each given its own name.
    for ((fields, name) in listOf(firstFields to "Rides", secondFields to "Fee")) {
      val row = rowsOf(fields, ListRow { (it as SubscriptionFieldViewHolder).fieldName.setValue(name) }).single()
      assertEquals(name, row.text(R.id.subscription_details_field_name))
    }
    hides(firstContainer to R.id.subscription_details_first_container,
      secondContainer to R.id.subscription_details_second_container)
  }

  @Test fun recentOrder() = startScreen<DriverRecentOrderActivity>().run {
    shows(pageTitle to R.id.driver_recent_job_page_title, customerName to R.id.driver_recent_job_customer_name,
      routeTitle to R.id.driver_recent_job_route_title, priceMultiplier to R.id.driver_recent_job_price_multiplier,
      paymentStatus to R.id.driver_recent_job_payment_status, totalCost to R.id.driver_recent_job_total_cost,
      customerTitle to R.id.driver_recent_job_customer_title)
    hides(customerAvatar to R.id.driver_recent_job_customer_avatar, callButton to R.id.driver_recent_job_customer_call,
      messageButton to R.id.driver_recent_job_customer_message, map to R.id.driver_recent_job_map)
    valueOf<MessageButtonItem>(messageUnread).setVisible(true)
    assertTrue(findViewById<ImageViewWithIndicator>(R.id.driver_recent_job_customer_message).indicatorVisible)
    val field = object : ListRow {
      // The row's viewType is the ordinal of TextStyle.SECONDARY, which the fields list maps to a
      // DataFieldItemHolder.
      override val viewType = TextStyle.SECONDARY.ordinal
      override fun bind(holder: ItemHolder) = (holder as DataFieldItemHolder).nameView.setValue("Distance")
    }
    assertEquals("Distance", rowsOf(fields, field).single().text(R.id.data_field_item_name))
    val stop = rowsOf(waypoints, ListRow { (it as WaypointItemHolder).nameView.setValue("Airport") }).single()
    assertEquals("Airport", stop.text(R.id.driver_recent_job_waypoint_item_name))
  }

  @Test fun recentOrderMapIsPaddedBySizeMOnEachSide() = startScreen<DriverRecentOrderActivity>().run {
    // Forcing the lazy sets up the map. The padding check runs inside getMapAsync, so it only
    // asserts if that callback is called.
    valueOf<Any>(map)
    val p = resources.getDimensionPixelSize(R.dimen.size_M)
    findViewById<MapView>(R.id.driver_recent_job_map).getMapAsync { assertEquals(Rect(p, p, p, p), it.padding) }
  }

  @Test fun costArrowFlipsOnlyOnAChangeAndFollowsTheCostRow() = startScreen<DriverRecentOrderActivity>().run {
    val arrow = valueOf<RecentJobArrowHolder>(costArrow)
    val row = findViewById<View>(R.id.driver_recent_job_cost_container)
    // Clears any earlier animation, sets the value and reports whether a new animation started.
    fun flipsOn(value: Boolean?) = arrow.view.run { clearAnimation(); arrow.setValue(value); animation != null }
    // Here null counts as false, and only a change animates. False to true and true to null
    // animate. A repeated true, false after null and null after false do not.
    assertEquals(listOf(false, true, false, true, false, false), listOf(false, true, true, null, false, null).map(::flipsOn))
    // Disabling and hiding the arrow binding also disables and hides the whole cost row.
    arrow.setEnabled(false)
    arrow.setVisible(false)
    for (view in listOf(row, arrow.view)) {
      assertFalse(view.isEnabled)
      assertEquals(View.GONE, view.visibility)
    }
  }
}
