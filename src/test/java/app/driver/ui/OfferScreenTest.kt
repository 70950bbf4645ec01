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
      a.passengerPhotoLazy to offer_dropoff_time_and_distance_text, a.passengerNameLazy to offer_dropoff_text,
      a.passengerMessageLazy to offer_customer_name, a.passengerInfoLazy to offer_customer_rating_icon,
      a.toolbarLazy to offer_reject, a.warningLazy to offer_customer_rating, a.routeLazy to offer_notes_text,
      a.addressesLazy to offer_touch_expander, a.statusLazy to offer_name_and_rating_container,
      a.waypointsLazy to cost_container, a.callButtonLazy to offer_channel_name, a.navigateLazy to cost_additional_fields,
      a.integrationLazy to cost_section_top_divider, a.actionSliderLazy to offer_bonus_for_driver,
      a.detailsScrollLazy to offer_bonus_for_driver_hint, a.touchExpanderLazy to offer_cost_type,
      a.customerNameLazy to offer_cost, a.rejectButtonLazy to offer_payment_type_text, a.myLocationLazy to cost_per_distance,
      a.containerLazy to toll_roads, a.headerLazy to offer_payment_type_icon, a.fullContainerLazy to offer_second_payment_type_icon,
      a.timeLazy to offer_pickup_time_and_distance_text, a.distanceLazy to offer_pickup_text, a.nameLazy to offer_stop_text,
    )
    for ((lazy, id) in slots) assertSame(a.findViewById(id), valueOf<ContainerItem>(lazy).view)
    valueOf<ResourceTextBinding>(a.additionalInfoLazy).setValue("Child seat")
    assertEquals("Child seat", a.textOf(offer_additional_info_text))
    valueOf<ResourceTextBinding>(a.dateLazy).setValue(null)
    assertEquals(View.GONE, a.visibility(offer_date))
    valueOf<ResourceTextBinding>(a.passengerNameLazy).setValue(null)
    assertEquals(View.GONE, a.visibility(offer_dropoff_container))
    assertSame(a.supportFragmentManager.findFragmentById(map_fragment), valueOf<DriverMapFragment>(a.mapFragmentLazy))
    val progress = valueOf<OfferProgressHolder>(a.priceLazy)
    progress.setVisible(false)
    assertEquals(View.GONE, a.visibility(offer_progress_background))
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
    assertEquals(GradientDrawable.OVAL, reject.shape)
    assertEquals(theme.palette.fillColor, reject.color!!.defaultColor)
    val slider = a.findViewById<TextView>(offer_action_slider)
    assertEquals(theme.action.color, (slider.background as GradientDrawable).color!!.defaultColor)
    assertEquals(theme.onPrimaryColor(), slider.currentTextColor)
    assertEquals(160, a.findViewById<TextView>(offer_customer_name).maxWidth)
  }

  @Test
  @Config(qualifiers = "w700dp-h400dp-land")
  fun nameTakesTwentyPercentInLandscape() {
    assertEquals(140, startScreen<DriverAssignedPreorderActivity>().findViewById<TextView>(offer_customer_name).maxWidth)
  }
}
