/*
 * Checks the small holders and helpers used on driver rows and screens. Each one wraps a view
 * found in an inflated row or an activity, and setValue, setVisible, setStyle or updateValue write
 * straight into that view. The tests read the result back from the view as text, visibility,
 * colour or the resource a drawable came from.
 */
package app.driver.ui

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanviren.taxi.driver.widget.SlideToActionView
import contracts.TextStyle
import ks.DrawableImage
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import testing.rowOf
import testing.textOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ssd.com.shilu.ana.juba.driver.R
import theme.ThemeHelper

@RunWith(RobolectricTestRunner::class)
class DriverRowsTest {
  private val ctx = RuntimeEnvironment.getApplication()

  /**
   * Robolectric's shadow records the resource id a drawable was created from, so assertions
   * compare ids rather than drawables.
   */
  private fun resOf(view: ImageView) = shadowOf(view.drawable).createdFromResId

  @Test
  fun rowsWithoutANamedScreenShowTheirValues() {
    val job = rowOf(R.layout.recent_jobs_item)
    val recent = RecentJobItemViewHolder(job)
    val pinSize = ctx.resources.getDimensionPixelSize(R.dimen.size_M)
    // Both the pickup and the drop-off pin are sized to the size_M dimension.
    for (pin in listOf(R.id.recent_jobs_pin_pickup, R.id.recent_jobs_pin_dropoff)) {
      assertEquals(pinSize, job.findViewById<ImageView>(pin)!!.drawable.intrinsicWidth)
    }
    recent.time.setValue("10:30")
    recent.status.setValue("Completed")
    // setVisible(false) hides the stops container with GONE, so it takes no space.
    recent.stopsContainer.setVisible(false)
    assertEquals("10:30", job.textOf(R.id.recent_jobs_item_time))
    assertEquals("Completed", job.textOf(R.id.recent_jobs_item_status))
    assertEquals(View.GONE, job.findViewById<View>(R.id.recent_jobs_item_stops_container)!!.visibility)

    val header = rowOf(R.layout.recent_jobs_header_item)
    // The header takes a string resource id and shows the resolved text.
    RecentJobsHeaderViewHolder(header).header.setValue(R.string.app_name)
    assertEquals(ctx.getString(R.string.app_name), header.textOf(R.id.recent_jobs_header))

    val message = rowOf(R.layout.priority_message_item)
    val priority = PriorityMessageViewHolder(message)
    priority.priorityImage.setValue(DrawableImage(R.drawable.ic_camera))
    priority.priorityTitle.setValue("Road closed")
    assertEquals(R.drawable.ic_camera, resOf(message.findViewById<ImageView>(R.id.priority_message_image)!!))
    assertEquals("Road closed", message.textOf(R.id.priority_message_title))

    val field = rowOf(R.layout.data_field_item)
    val data = DataFieldItemHolder(field)
    data.nameView.setValue("Fare")
    data.valueView.setValue("12.50")
    assertEquals("Fare", field.textOf(R.id.data_field_item_name))
    assertEquals("12.50", field.textOf(R.id.data_field_item_value))
  }

  @Test
  fun textColorStyleHolderColoursTheTextByStyle() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    activity.setContentView(TextView(activity).apply { id = R.id.data_field_item_name })
    // The holder finds its view by id in the activity, so the content view must contain a TextView
    // with that id.
    val holder = TextColorStyleHolder(activity, R.id.data_field_item_name)
    val theme = ThemeHelper.get(activity)
    // PRIMARY maps to shade 5 of the dark palette, the other styles to the theme's secondary and
    // tertiary text colours.
    val expected = mapOf(
      TextStyle.PRIMARY to theme.darkPalette.color(5),
      TextStyle.SECONDARY to theme.secondaryText.color,
      TextStyle.TERTIARY to theme.tertiaryText.color,
    )
    for ((style, color) in expected) {
      holder.setStyle(style)
      assertEquals(color, (holder.view as TextView).currentTextColor)
    }
  }

  @Test
  fun waypointPinFollowsTheWaypointKind() {
    val pin = WaypointViewHolder(rowOf(R.layout.driver_waypoint_item)).pinImage
    val expected = mapOf(
      "REAL_DROPOFF_LOCATION" to R.drawable.ic_pin_dropoff,
      "PICKUP_CURRENT_LOCATION" to R.drawable.ic_pin_pickup_current,
      "MIDDLE_DROPOFF_CURRENT_LOCATION" to R.drawable.ic_pin_middle_dropoff_current,
      "SOMEWHERE_ELSE" to R.drawable.ic_pin_pickup,
    )
    for ((kind, drawable) in expected) {
      pin.setValue(kind)
      // The kind is the failure message, so a mismatch names the kind that failed.
      assertEquals(kind, drawable, resOf(pin.view as ImageView))
    }
  }

  @Test
  fun slideToActionColorizerColoursTheSliderByCheckedState() {
    val slider = SlideToActionView(ctx, null)
    val colorizer = SlideToActionColorizer(slider)
    // Checked gives the positive accent background with the theme's content colour for text.
    colorizer.updateValue(true)
    assertEquals(ctx.getColor(R.color.accent_positive), (slider.background as GradientDrawable).color!!.defaultColor)
    assertEquals(ThemeHelper.get(ctx).contentColor(), slider.currentTextColor)
    // Unchecked gives the negative accent background with technical_9 text.
    colorizer.updateValue(false)
    assertEquals(ctx.getColor(R.color.accent_negative), (slider.background as GradientDrawable).color!!.defaultColor)
    assertEquals(ctx.getColor(R.color.technical_9), slider.currentTextColor)
    // setEnabled(false) on the colorizer leaves the slider view itself enabled.
    colorizer.setEnabled(false)
    assertTrue(slider.isEnabled)
  }
}
