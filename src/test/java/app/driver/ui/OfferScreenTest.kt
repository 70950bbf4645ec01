package app.driver.ui

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import bindings.ContainerItem
import bindings.ResourceTextBinding
import com.lanviren.taxi.driver.view.DriverAssignedPreorderActivity
import com.lanviren.taxi.driver.view.map.DriverMapFragment
import gu.ActivityMessageButtonBinding
import ks.DrawableImage
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ssd.com.shilu.ana.juba.driver.R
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
    valueOf<ActivityMessageButtonBinding>(a.leftIconLazy).setIcon(DrawableImage(R.drawable.ic_pin_pickup))
    assertNotNull(a.findViewById<ImageView>(R.id.offer_toolbar_left_icon).drawable)
    valueOf<ActivityMessageButtonBinding>(a.rightIconLazy).setVisible(false)
    assertEquals(View.GONE, a.visibility(R.id.offer_toolbar_right_icon))
    valueOf<ResourceTextBinding>(a.additionalInfoLazy).setValue("Child seat")
    assertEquals("Child seat", a.textOf(R.id.offer_additional_info_text))
    valueOf<ResourceTextBinding>(a.dateLazy).setValue(null)
    assertEquals(View.GONE, a.visibility(R.id.offer_date))

    // Text slots of OfferViewFactory and OfferViewFactory2: lazy -> text view -> container hidden by null.
    val texts = listOf(
      Triple(a.passengerPhotoLazy, R.id.offer_dropoff_time_and_distance_text, null),
      Triple(a.passengerNameLazy, R.id.offer_dropoff_text, R.id.offer_dropoff_container),
      Triple(a.passengerMessageLazy, R.id.offer_customer_name, R.id.offer_customer_name_container),
      Triple(a.warningLazy, R.id.offer_customer_rating, R.id.offer_customer_rating_container),
      Triple(a.routeLazy, R.id.offer_notes_text, R.id.offer_notes_container),
      Triple(a.callButtonLazy, R.id.offer_channel_name, null),
      Triple(a.actionSliderLazy, R.id.offer_bonus_for_driver, null),
      Triple(a.detailsScrollLazy, R.id.offer_bonus_for_driver_hint, null),
      Triple(a.touchExpanderLazy, R.id.offer_cost_type, null),
      Triple(a.customerNameLazy, R.id.offer_cost, null),
      Triple(a.rejectButtonLazy, R.id.offer_payment_type_text, null),
      Triple(a.myLocationLazy, R.id.cost_per_distance, null),
      Triple(a.containerLazy, R.id.toll_roads, null),
      Triple(a.timeLazy, R.id.offer_pickup_time_and_distance_text, null),
      Triple(a.distanceLazy, R.id.offer_pickup_text, R.id.offer_pickup_container),
      Triple(a.nameLazy, R.id.offer_stop_text, R.id.offer_stop_container),
    )
    for ((lazy, id, container) in texts) {
      val binding = valueOf<ResourceTextBinding>(lazy)
      binding.setValue("text $id")
      assertEquals("text $id", a.textOf(id))
      if (container == null) continue
      binding.setValue(null)
      assertEquals(View.GONE, a.visibility(container))
    }
    // Show/hide slots: lazy -> view.
    val shown = listOf(
      a.passengerInfoLazy to R.id.offer_customer_rating_icon, a.toolbarLazy to R.id.offer_reject,
      a.addressesLazy to R.id.offer_touch_expander, a.statusLazy to R.id.offer_name_and_rating_container,
      a.waypointsLazy to R.id.cost_container, a.navigateLazy to R.id.cost_additional_fields,
      a.integrationLazy to R.id.cost_section_top_divider, a.headerLazy to R.id.offer_payment_type_icon,
      a.fullContainerLazy to R.id.offer_second_payment_type_icon,
    )
    for ((lazy, id) in shown) {
      valueOf<ContainerItem>(lazy).setVisible(false)
      assertEquals(View.GONE, a.visibility(id))
    }
    assertSame(a.supportFragmentManager.findFragmentById(R.id.map_fragment), valueOf<DriverMapFragment>(a.mapFragmentLazy))
    val progress = valueOf<OfferProgressHolder>(a.priceLazy)
    progress.setVisible(false)
    assertEquals(View.GONE, a.visibility(R.id.offer_progress_background))
    progress.setVisible(true)
    assertEquals(View.VISIBLE, a.visibility(R.id.offer_progress_background))
    assertEquals(View.VISIBLE, a.visibility(R.id.offer_progress))
  }

  @Test
  @Config(qualifiers = "w400dp-h700dp-port")
  fun offerScreenColoursItsSliderAndRejectAndGivesTheNameFortyPercentInPortrait() {
    val a = startScreen<DriverAssignedPreorderActivity>()
    val theme = ThemeHelper.get(a)
    val reject = a.findViewById<View>(R.id.offer_reject).background as GradientDrawable
    assertEquals(GradientDrawable.OVAL, reject.shape)
    assertEquals(theme.palette.fillColor, reject.color!!.defaultColor)
    val slider = a.findViewById<TextView>(R.id.offer_action_slider)
    assertEquals(theme.action.color, (slider.background as GradientDrawable).color!!.defaultColor)
    assertEquals(theme.onPrimaryColor(), slider.currentTextColor)
    assertEquals(160, a.findViewById<TextView>(R.id.offer_customer_name).maxWidth)
  }

  @Test
  @Config(qualifiers = "w700dp-h400dp-land")
  fun nameTakesTwentyPercentInLandscape() {
    assertEquals(140, startScreen<DriverAssignedPreorderActivity>().findViewById<TextView>(R.id.offer_customer_name).maxWidth)
  }
}
