/*
 * Starts DriverAssignedPreorderActivity under Robolectric and checks that each lazily created
 * holder on it wraps the right view, then that setting values changes those views. Two further
 * tests fix the screen size and orientation with qualifiers to check the colours of the reject
 * button and the action slider, and the maximum width of the customer name, which depends on
 * orientation.
 */
package app.driver.ui

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import bindings.ContainerItem
import bindings.ResourceTextBinding
import com.lanviren.taxi.driver.view.DriverAssignedPreorderActivity
import com.lanviren.taxi.driver.view.map.DriverMapFragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ssd.com.shilu.ana.juba.driver.R
import ssd.com.shilu.ana.juba.driver.R.id.*
import testing.startScreen
import testing.textOf
import testing.valueOf
import theme.ThemeHelper

@RunWith(RobolectricTestRunner::class)
class OfferScreenTest {
  private fun Activity.visibility(id: Int) = findViewById<View>(id).visibility

  @Test
  fun assignedPreorderBindsItsHeaderAndTheOfferFields() {
    val a = startScreen<DriverAssignedPreorderActivity>()
    // AssignedPreorderViewFactory, OfferViewFactory and OfferViewFactory2 slots: lazy -> the view it binds.
    val slots = listOf(
      a.leftIconLazy to offer_toolbar_left_icon, a.rightIconLazy to offer_toolbar_right_icon,
      a.additionalInfoLazy to offer_additional_info_text, a.dateLazy to offer_date,
      a.dropoffTimeAndDistanceLazy to offer_dropoff_time_and_distance_text, a.dropoffTextLazy to offer_dropoff_text,
      a.customerNameLazy to offer_customer_name, a.customerRatingIconLazy to offer_customer_rating_icon,
      a.rejectButtonLazy to offer_reject, a.customerRatingLazy to offer_customer_rating, a.notesLazy to offer_notes_text,
      a.touchExpanderLazy to offer_touch_expander, a.nameAndRatingContainerLazy to offer_name_and_rating_container,
      a.costContainerLazy to cost_container, a.channelNameLazy to offer_channel_name, a.costAdditionalFieldsLazy to cost_additional_fields,
      a.costSectionTopDividerLazy to cost_section_top_divider, a.bonusForDriverLazy to offer_bonus_for_driver,
      a.bonusForDriverHintLazy to offer_bonus_for_driver_hint, a.costTypeLazy to offer_cost_type,
      a.costLazy to offer_cost, a.paymentTypeTextLazy to offer_payment_type_text, a.costPerDistanceLazy to cost_per_distance,
      a.tollRoadsLazy to toll_roads, a.paymentTypeIconLazy to offer_payment_type_icon, a.secondPaymentTypeIconLazy to offer_second_payment_type_icon,
      a.pickupTimeAndDistanceLazy to offer_pickup_time_and_distance_text, a.pickupTextLazy to offer_pickup_text, a.stopTextLazy to offer_stop_text,
    )
    // assertSame requires each holder to wrap the exact view from the activity's layout.
    for ((lazy, id) in slots) assertSame(a.findViewById(id), valueOf<ContainerItem>(lazy).view)
    // A string value becomes the text of the additional info view.
    valueOf<ResourceTextBinding>(a.additionalInfoLazy).setValue("Child seat")
    assertEquals("Child seat", a.textOf(offer_additional_info_text))
    // A null date hides its view with GONE.
    valueOf<ResourceTextBinding>(a.dateLazy).setValue(null)
    assertEquals(View.GONE, a.visibility(offer_date))
    // A null drop-off text hides the whole drop-off container, not only the text view.
    valueOf<ResourceTextBinding>(a.dropoffTextLazy).setValue(null)
    assertEquals(View.GONE, a.visibility(offer_dropoff_container))
    // The map lazy resolves to the fragment already added under map_fragment.
    assertSame(a.supportFragmentManager.findFragmentById(map_fragment), valueOf<DriverMapFragment>(a.mapFragmentLazy))
    val progress = valueOf<OfferProgressHolder>(a.progressLazy)
    progress.setVisible(false)
    assertEquals(View.GONE, a.visibility(offer_progress_background))
    // Showing the progress again makes both the background and the progress view visible.
    progress.setVisible(true)
    assertEquals(View.VISIBLE, a.visibility(offer_progress_background))
    assertEquals(View.VISIBLE, a.visibility(offer_progress))
  }

  @Test
  @Config(qualifiers = "w400dp-h700dp-port")
  fun offerScreenColoursItsSliderAndRejectAndGivesTheNameFortyPercentInPortrait() {
    val a = startScreen<DriverAssignedPreorderActivity>()
    val theme = ThemeHelper.get(a)
    val reject = a.findViewById<View>(offer_reject).background as GradientDrawable
    // The reject button is an oval filled with the palette fill colour.
    assertEquals(GradientDrawable.OVAL, reject.shape)
    assertEquals(theme.palette.fillColor, reject.color!!.defaultColor)
    val slider = a.findViewById<TextView>(offer_action_slider)
    // The slider uses the theme's action colour as background and its on-primary colour for text.
    assertEquals(theme.action.color, (slider.background as GradientDrawable).color!!.defaultColor)
    assertEquals(theme.onPrimaryColor(), slider.currentTextColor)
    // At Robolectric's default density one dp is one pixel, so in portrait the name may take 40 %
    // of 400, which is 160.
    assertEquals(160, a.findViewById<TextView>(offer_customer_name).maxWidth)
  }

  @Test
  @Config(qualifiers = "w700dp-h400dp-land")
  fun nameTakesTwentyPercentInLandscape() {
    // In landscape 20 % of the 700 wide screen gives 140.
    assertEquals(140, startScreen<DriverAssignedPreorderActivity>().findViewById<TextView>(offer_customer_name).maxWidth)
  }
}
