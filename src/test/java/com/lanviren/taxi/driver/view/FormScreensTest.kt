/*
 * Starts each form screen, gives every listed binding its own text and checks that the text
 * appears in the view with the paired id. Several tests also hide a container binding and expect
 * its view to be GONE. The working-radius test also checks that its parts are laid out. It then
 * checks that a system-bar inset pads the close button and the hint but not the save button.
 */
package com.lanviren.taxi.driver.view

import android.app.Activity
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import bindings.ActivityButtonBinding
import bindings.ContainerItem
import bindings.EditTextBinding
import bindings.ResourceTextBinding
import com.lanviren.taxi.driver.view.map.DriverMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ssd.com.shilu.ana.juba.driver.R
import testing.startScreen
import testing.textOf
import testing.valueOf

@RunWith(RobolectricTestRunner::class)
class FormScreensTest {
  /** Gives each lazy's binding its own text and reads it back from the view with the id beside it. */
  private fun Activity.shows(vararg rows: Pair<Any, Int>) = rows.forEachIndexed { i, (lazy, id) ->
    when (val b = valueOf<Any>(lazy)) {
      is ResourceTextBinding -> b.setValue("text $i")
      is ActivityButtonBinding -> b.setValue("text $i")
      is EditTextBinding -> b.setValue("text $i")
    }
    // Each row's text is "text " plus its index, so a swapped or repeated id fails. A binding of
    // any kind other than the three named gets no text, and the assertion then checks whatever the
    // view already shows.
    assertEquals("text $i", textOf(id))
  }

  @Test fun registrationCompleted() = startScreen<DriverRegistrationCompletedActivity>().run {
    shows(pageTitle to R.id.register_completed_page_title, message to R.id.register_completed_message,
      confirmButton to R.id.register_completed_confirm_button, contactButton to R.id.register_completed_contact_button)
  }

  @Test fun reportUnpaid() = startScreen<DriverReportUnpaidActivity>().run {
    shows(titleText to R.id.report_unpaid_title, details to R.id.report_unpaid_details,
      comment to R.id.report_unpaid_comment, sendButton to R.id.report_unpaid_send_button)
  }

  @Test fun stripeInfo() = startScreen<DriverStripeInfoActivity>().run {
    shows(pageTitle to R.id.driver_stripe_info_page_title, mainText to R.id.driver_stripe_info_main_text,
      secondaryText to R.id.driver_stripe_info_secondary_text, mainButton to R.id.driver_stripe_info_main_button,
      secondaryButton to R.id.driver_stripe_info_secondary_button)
  }

  @Test fun syncTime() = startScreen<DriverSyncTimeActivity>().run {
    shows(message to R.id.sync_time_message, correctTime to R.id.sync_time_correct_time,
      correctTimezone to R.id.sync_time_correct_timezone, incorrectTimezone to R.id.sync_time_incorrect_timezone,
      settingsButton to R.id.sync_time_button_settings, verifyAgainButton to R.id.sync_time_button_verify_again)
    // Hiding the toolbar progress binding must turn its view GONE, not just INVISIBLE.
    valueOf<ContainerItem>(toolbarProgress).setVisible(false)
    assertEquals(View.GONE, findViewById<View>(R.id.sync_time_toolbar_progress).visibility)
  }

  @Test fun timeInput() = startScreen<DriverTimeInputActivity>().run {
    shows(titleText to R.id.time_input_title, button to R.id.time_input_button, edit to R.id.time_input_edit)
  }

  @Test fun vehicleInfo() = startScreen<DriverVehicleInfoActivity>().run {
    shows(titleText to R.id.vehicle_info_title, label to R.id.vehicle_info_label,
      passengerNumber to R.id.vehicle_info_passenger_number, helpButton to R.id.vehicle_info_help,
      editImageButton to R.id.vehicle_info_edit_image, imageDescription to R.id.vehicle_info_image_description,
      model to R.id.vehicle_info_model, color to R.id.vehicle_info_color, year to R.id.vehicle_info_year,
      numberPlate to R.id.vehicle_info_number_plate)
    // The image container binding hides the vehicle image view itself.
    valueOf<ContainerItem>(image).setVisible(false)
    assertEquals(View.GONE, findViewById<View>(R.id.vehicle_info_image).visibility)
  }

  @Test fun workProfile() = startScreen<DriverWorkProfileActivity>().run {
    shows(titleText to R.id.work_profile_title, editImageButton to R.id.work_profile_edit_image,
      name to R.id.work_profile_name, license to R.id.work_profile_license)
    valueOf<ContainerItem>(image).setVisible(false)
    assertEquals(View.GONE, findViewById<View>(R.id.work_profile_image).visibility)
  }

  @Test fun workingRadiusAndItsInsetPaddedViews() = startScreen<DriverWorkingRadiusActivity>().run {
    // Reading the map lazy must give a DriverMapFragment.
    assertTrue(valueOf<Any>(map) is DriverMapFragment)
    shows(closeButton to R.id.working_radius_close_button, plusButton to R.id.working_radius_plus_button,
      minusButton to R.id.working_radius_minus_button, radiusText to R.id.working_radius_text,
      saveButton to R.id.working_radius_save_button)
    val parts = listOf(R.id.working_radius_text, R.id.working_radius_minus_button, R.id.working_radius_plus_button,
      R.id.working_radius_save_button, R.id.map_fragment)
    // All five parts have a non-zero height after the screen's first layout.
    assertTrue(parts.all { findViewById<View>(it).height > 0 })
    val top = { id: Int -> findViewById<View>(id).paddingTop }
    // The save button's top padding before any insets, kept to show that the insets leave it
    // unchanged.
    val saveTop = top(R.id.working_radius_save_button)
    // A 24 px top system-bar inset is dispatched from the content root. It must make the top
    // padding of the close button and the radius hint exactly 24, while the save button keeps the
    // padding it had.
    val insets = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 0)).build()
    findViewById<View>(android.R.id.content).dispatchApplyWindowInsets(insets.toWindowInsets())
    assertEquals(listOf(24, 24, saveTop), listOf(R.id.working_radius_close_button, R.id.working_radius_text_hint,
      R.id.working_radius_save_button).map(top))
  }
}
