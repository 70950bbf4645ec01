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
import theme.ThemeHelper

@RunWith(RobolectricTestRunner::class)
class OfferBubbleViewTest {
  private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  private val root = activity.layoutInflater.inflate(R.layout.offer_bubble, null) as ViewGroup
  private val bubble = OfferBubbleView(root)
  private val theme = ThemeHelper.get(activity)

  private fun visibility(id: Int) = root.findViewById<View>(id).visibility
  private fun text(id: Int) = root.findViewById<TextView>(id).text.toString()
  private fun px(dimen: Int) = activity.resources.getDimension(dimen)
  private fun sliderColor() = (bubble.actionSlider.background as GradientDrawable).color!!.defaultColor

  private val full = DriverBubbleOfferInfo(
    arrivalTime = "4 min", arrivalDistance = "1.2 km", priceMultiplier = "x1.5", channelName = "App", costType = "Fixed",
    cost = "$12", customerName = "Ann", customerRating = "4.9", timeline = TimeRange(3, 10), pickupAddress = "Main St 1",
    stopAddress = "Park Ave 2", dropoffAddress = "Airport", pickupTimeAndDistance = "4 min, 1.2 km",
    dropoffTimeAndDistance = "25 min, 18 km", notes = "Two bags", additionalInfo = "Child seat", actionText = "Slide to accept",
    bonus = "$2", bonusHint = "Peak hours", costPerDistance = "$1/km", tollRoads = "Tolls included",
  )
  private val arrivalTime = R.id.offer_estimation_arrival_time
  // View -> the field it shows.
  private val rows = mapOf(
    arrivalTime to full.arrivalTime, R.id.offer_estimation_arrival_distance to full.arrivalDistance,
    R.id.offer_price_multiplier to full.priceMultiplier, R.id.offer_channel_name to full.channelName,
    R.id.offer_cost_type to full.costType, R.id.offer_cost to full.cost, R.id.offer_customer_name to full.customerName,
    R.id.offer_customer_rating to full.customerRating, R.id.offer_pickup_text to full.pickupAddress,
    R.id.offer_stop_text to full.stopAddress, R.id.offer_dropoff_text to full.dropoffAddress,
    R.id.offer_pickup_time_and_distance_text to full.pickupTimeAndDistance,
    R.id.offer_dropoff_time_and_distance_text to full.dropoffTimeAndDistance, R.id.offer_notes_text to full.notes,
    R.id.offer_additional_info_text to full.additionalInfo, R.id.offer_bonus_for_driver to full.bonus,
    R.id.offer_bonus_for_driver_hint to full.bonusHint, R.id.offer_cost_per_distance to full.costPerDistance,
    R.id.toll_roads to full.tollRoads,
  )
  // What a null hides, per field.
  private val hides = listOf(
    arrivalTime, R.id.offer_estimation_arrival_distance, R.id.offer_price_multiplier, R.id.offer_price_multiplier_icon,
    R.id.price_multiplier_container, R.id.offer_channel_name, R.id.offer_cost_type, R.id.offer_cost, R.id.cost_container,
    R.id.offer_customer_name_container, R.id.offer_customer_rating_container, R.id.offer_rating_and_username_container,
    R.id.offer_waypoints_container, R.id.offer_dropoff_time_and_distance_text, R.id.offer_notes_container,
    R.id.offer_additional_info_text, R.id.offer_bonus_for_driver_container, R.id.offer_cost_per_distance, R.id.toll_roads,
  )

  @Test
  fun fullOfferShowsEveryFieldAndThenThePaymentViewsThatHoldSomething() {
    root.findViewById<TextView>(R.id.payment_type_text).text = "Cash"
    root.findViewById<ImageView>(R.id.payment_type_icon).setImageDrawable(ColorDrawable())
    bubble.bind(full)
    rows.forEach { (id, value) -> assertEquals(value, text(id)) }
    (hides + R.id.offer_timeline + R.id.offer_pickup_time_and_distance_text).forEach { assertEquals(View.VISIBLE, visibility(it)) }
    val timeline = root.findViewById<ProgressBar>(R.id.offer_timeline)
    assertEquals(3 to 10, timeline.progress to timeline.max)
    assertEquals(px(R.dimen.text_size_XL), bubble.arrivalTime.textSize, 0f)
    assertEquals(theme.action.color, sliderColor())
    assertEquals("Slide to accept" to true, bubble.actionSlider.text.toString() to bubble.actionSlider.isEnabled)

    val payment = listOf(R.id.payment_type_text, R.id.payment_type_icon, R.id.second_payment_type_icon)
    assertEquals(listOf(View.GONE, View.GONE, View.GONE), payment.map(::visibility))
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), payment.map(::visibility))
  }

  @Test
  fun nullsHideTheirRowsAndAnyCostPartShowsTheCostContainer() {
    bubble.bind(DriverBubbleOfferInfo(isCompact = true, actionDisabled = true))
    (hides + R.id.offer_pickup_time_and_distance_text).forEach { assertEquals(View.GONE, visibility(it)) }
    assertEquals(View.INVISIBLE, visibility(R.id.offer_timeline))
    assertEquals(px(R.dimen.text_size_L), bubble.arrivalTime.textSize, 0f)
    assertEquals(theme.attention.color to false, sliderColor() to bubble.actionSlider.isEnabled)

    // Not compact: the pickup time line shows even when null; a name alone keeps the name/rating row.
    bubble.bind(DriverBubbleOfferInfo(customerName = "Ann", tollRoads = "Tolls"))
    assertEquals(View.VISIBLE, visibility(R.id.offer_pickup_time_and_distance_text))
    assertEquals(View.VISIBLE, visibility(R.id.offer_rating_and_username_container))
    assertEquals(View.GONE, visibility(R.id.offer_customer_rating_container))
    for (info in listOf(DriverBubbleOfferInfo(tollRoads = "Tolls"), DriverBubbleOfferInfo(costDetails = CostDetails(listOf("Waiting 2 min"))))) {
      bubble.bind(info)
      assertEquals(View.VISIBLE, visibility(R.id.cost_container))
    }
  }

  @Test
  fun clipOutlineRoundsByTheButtonRadiusOrCopiesTheChipOutline() {
    val view = View(activity).apply { layout(0, 0, 100, 40) }
    val rounded = Outline()
    ClipOutlineProvider(activity, 0).getOutline(view, rounded)
    assertEquals(px(R.dimen.button_corner_radius), rounded.radius, 0f)
    assertEquals(Rect(0, 0, 100, 40), Rect().also(rounded::getRect))

    val chip = Chip(activity)
    chip.e = GradientDrawable().apply { cornerRadius = 7f; setBounds(0, 0, 50, 20) }
    val copied = Outline()
    ClipOutlineProvider(chip, 1).getOutline(view, copied)
    assertEquals(Rect(0, 0, 50, 20) to 7f, Rect().also(copied::getRect) to copied.radius)
    chip.e = null
    val none = Outline().apply { alpha = 1f }
    ClipOutlineProvider(chip, 1).getOutline(view, none)
    assertEquals(0f, none.alpha, 0f)
  }
}
