/*
 * Checks that OfferBubbleView binds a DriverBubbleOfferInfo onto the inflated offer_bubble layout.
 * Fields that are set show their text, null fields hide their rows, and the compact and disabled
 * flags change the text size, the timeline and the slider. Payment views are shown only later, by
 * work on the main looper. The file also checks ClipOutlineProvider, which either rounds a view's
 * bounds by the button radius or copies a chip's outline.
 */
package bubble

import android.app.Activity
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.chip.Chip
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ssd.com.shilu.ana.juba.driver.R
import ssd.com.shilu.ana.juba.driver.R.id.*
import theme.ThemeHelper

@RunWith(RobolectricTestRunner::class)
class OfferBubbleViewTest {
  private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  /**
   * Inflated with no parent, so the test reads every view straight from this root.
   */
  private val root = activity.layoutInflater.inflate(R.layout.offer_bubble, null) as ViewGroup
  private val bubble = OfferBubbleView(root)
  private val theme = ThemeHelper.get(activity)

  private fun visibility(id: Int) = root.findViewById<View>(id).visibility
  private fun text(id: Int) = root.findViewById<TextView>(id).text.toString()
  private fun px(dimen: Int) = activity.resources.getDimension(dimen)
  private fun sliderColor() = (bubble.actionSlider.background as GradientDrawable).color!!.defaultColor

  /**
   * Every field is set, so each row in hides is expected to show.
   */
  private val full = DriverBubbleOfferInfo(
    arrivalTime = "4 min", arrivalDistance = "1 km", priceMultiplier = "x1.5", channelName = "App", costType = "Fixed",
    cost = "$12", customerName = "Ann", customerRating = "4.9", timeline = TimeRange(3, 10), pickupAddress = "Main St",
    stopAddress = "Park Ave", dropoffAddress = "Airport", pickupTimeAndDistance = "4 min", dropoffTimeAndDistance = "25 min",
    notes = "Bags", additionalInfo = "Child seat", actionText = "Accept", bonus = "$2", bonusHint = "Peak hours",
    costPerDistance = "$1/km", tollRoads = "Tolls",
  )
  // What each null hides.
  private val hides = listOf(
    offer_estimation_arrival_time, offer_estimation_arrival_distance, offer_price_multiplier, offer_price_multiplier_icon,
    price_multiplier_container, offer_channel_name, offer_cost_type, offer_cost, cost_container,
    offer_customer_name_container, offer_customer_rating_container, offer_rating_and_username_container,
    offer_waypoints_container, offer_dropoff_time_and_distance_text, offer_notes_container,
    offer_additional_info_text, offer_bonus_for_driver_container, offer_cost_per_distance, toll_roads,
  )

  @Test
  fun fullOfferShowsEveryFieldAndThenThePaymentViewsThatHoldSomething() {
    root.findViewById<TextView>(payment_type_text).text = "Cash"
    // The payment text and the first icon are given content before bind; the second icon gets
    // none.
    root.findViewById<ImageView>(payment_type_icon).setImageDrawable(ColorDrawable())
    bubble.bind(full)
    val shown = listOf(text(offer_estimation_arrival_time), text(offer_stop_text), text(offer_dropoff_time_and_distance_text), text(offer_bonus_for_driver_hint))
    assertEquals(listOf(full.arrivalTime, full.stopAddress, full.dropoffTimeAndDistance, full.bonusHint), shown)
    (hides + offer_timeline + offer_pickup_time_and_distance_text).forEach { assertEquals(View.VISIBLE, visibility(it)) }
    val timeline = root.findViewById<ProgressBar>(offer_timeline)
    // TimeRange(3, 10) becomes progress 3 out of a maximum of 10.
    assertEquals(3 to 10, timeline.progress to timeline.max)
    // A non-compact offer uses the XL text size for the arrival time.
    assertEquals(px(R.dimen.text_size_XL), bubble.arrivalTime.textSize, 0f)
    assertEquals(theme.action.color, sliderColor())
    assertEquals("Accept" to true, bubble.actionSlider.text.toString() to bubble.actionSlider.isEnabled)

    val payment = listOf(payment_type_text, payment_type_icon, second_payment_type_icon)
    // Right after bind all payment views are hidden, because their visibility is settled by work
    // posted to the main looper.
    assertEquals(listOf(View.GONE, View.GONE, View.GONE), payment.map(::visibility))
    shadowOf(Looper.getMainLooper()).idle()
    // Once the looper is idle, only views holding text or an image show, so the empty second icon
    // stays hidden.
    assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), payment.map(::visibility))
  }

  @Test
  fun nullsHideTheirRowsAndAnyCostPartShowsTheCostContainer() {
    // Every field is null, the offer is compact and the action is disabled.
    bubble.bind(DriverBubbleOfferInfo(isCompact = true, actionDisabled = true))
    (hides + offer_pickup_time_and_distance_text).forEach { assertEquals(View.GONE, visibility(it)) }
    // The timeline is INVISIBLE rather than GONE, so it still takes up its space.
    assertEquals(View.INVISIBLE, visibility(offer_timeline))
    assertEquals(px(R.dimen.text_size_L), bubble.arrivalTime.textSize, 0f)
    // A disabled action paints the slider in the theme's attention color and disables the slider.
    assertEquals(theme.attention.color to false, sliderColor() to bubble.actionSlider.isEnabled)

    // Not compact: the pickup time line shows even when null; a name alone keeps the name/rating row.
    bubble.bind(DriverBubbleOfferInfo(customerName = "Ann", tollRoads = "Tolls"))
    assertEquals(View.VISIBLE, visibility(offer_pickup_time_and_distance_text))
    assertEquals(View.VISIBLE, visibility(offer_rating_and_username_container))
    assertEquals(View.GONE, visibility(offer_customer_rating_container))
    // Cost details alone are enough to show the cost container.
    bubble.bind(DriverBubbleOfferInfo(costDetails = CostDetails(listOf("Waiting 2 min"))))
    assertEquals(View.VISIBLE, visibility(cost_container))
  }

  @Test
  fun clipOutlineRoundsByTheButtonRadiusOrCopiesTheChipOutline() {
    val view = View(activity).apply { layout(0, 0, 100, 40) }
    val rounded = Outline()
    // Type 0 rounds the full view bounds, 100 by 40, by the button corner radius.
    ClipOutlineProvider(activity, 0).getOutline(view, rounded)
    assertEquals(px(R.dimen.button_corner_radius), rounded.radius, 0f)
    assertEquals(Rect(0, 0, 100, 40), Rect().also(rounded::getRect))

    val chip = Chip(activity)
    chip.chipDrawable = GradientDrawable().apply { cornerRadius = 7f; setBounds(0, 0, 50, 20) }
    val copied = Outline()
    ClipOutlineProvider(chip, 1).getOutline(view, copied)
    // Type 1 copies the chip drawable's outline, with its 50 by 20 bounds and radius 7, rather
    // than the view's bounds.
    assertEquals(Rect(0, 0, 50, 20) to 7f, Rect().also(copied::getRect) to copied.radius)
    chip.chipDrawable = null
    val none = Outline().apply { alpha = 1f }
    ClipOutlineProvider(chip, 1).getOutline(view, none)
    // With no chip drawable the outline ends with alpha 0, although it started at 1.
    assertEquals(0f, none.alpha, 0f)
  }
}
