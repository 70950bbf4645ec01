/*
 * Exercises VehicleInfoHolder in its two uses. Bound to the options spinner of
 * DriverVehicleInfoActivity, it checks the chosen vehicle options and writes their names as the
 * spinner text. Bound to a recent job waypoint row, it picks the row icon from a StatusValue. The
 * second test writes a small PNG into the app's files folder so the bitmap case has a file to
 * load.
 */
package app.driver.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity
import com.lanviren.taxi.driver.widget.MultiSpinner
import options.VehicleOption
import orders.VehicleStatus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ssd.com.shilu.ana.juba.driver.R
import testing.startScreen
import testing.valueOf
import values.StatusValue
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VehicleInfoHolderTest {
  @Test fun spinnerModeChecksTheSelectedOptionsAndShowsTheEmptyTextInHintColour() = startScreen<DriverVehicleInfoActivity>().run {
    val holder = valueOf<VehicleInfoHolder>(options)
    val spinner = findViewById<MultiSpinner>(R.id.vehicle_info_options)
    holder.setValue(listOf(VehicleOption.Wheelchair, VehicleOption.ChildSeat))
    // The checked flags and the text follow the adapter's item order, not the order of the list
    // passed in.
    assertArrayEquals(booleanArrayOf(true, false, true), spinner.itemsAdapter.checked)
    assertEquals("Child seat, Wheelchair", spinner.text.toString())

    holder.setValue(null)
    assertArrayEquals(booleanArrayOf(false, false, false), spinner.itemsAdapter.checked)
    assertEquals("No options", spinner.text.toString())
    // With nothing chosen, the empty text is shown in the edit hint colour.
    assertEquals(getColor(R.color.color_edit_hint), spinner.currentTextColor)
  }

  @Test fun iconModeShowsInCarArrivedStopOrTheStopsOwnBitmap() {
    val context = RuntimeEnvironment.getApplication()
    val row = LayoutInflater.from(context).inflate(R.layout.driver_recent_job_waypoint_item, null)
    val icon = row.findViewById<ImageView>(R.id.driver_recent_job_waypoint_item_icon)
    val holder = VehicleInfoHolder(row)
    val shown = { status: VehicleStatus?, key: String? -> holder.setValue(StatusValue(status, key)); icon.drawable }
    val size = context.resources.getDimensionPixelSize(R.dimen.size_M)

    // InCar and Arrived show their art as the first layer of a LayerDrawable whose width is
    // size_M.
    for ((status, art) in listOf(VehicleStatus.InCar to R.drawable.ic_in_car, VehicleStatus.Arrived to R.drawable.ic_arrived)) {
      val layers = shown(status, null) as LayerDrawable
      assertEquals(art, shadowOf(layers.getDrawable(0)).createdFromResId)
      assertEquals(size, layers.intrinsicWidth)
    }
    // A stop with no file key shows the plain stop drawable.
    assertEquals(R.drawable.ic_stop, shadowOf(shown(VehicleStatus.StopPoint, null)).createdFromResId)

    File(context.filesDir, "stop.png").outputStream().use {
      Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }
    // With a key the icon is the bitmap loaded from that file in filesDir, here 3 pixels wide.
    assertEquals(3, (shown(VehicleStatus.StopPoint, "stop.png") as BitmapDrawable).bitmap.width)
    // A null status matches no branch of the holder's when and throws.
    assertThrows(NoWhenBranchMatchedException::class.java) { shown(null, null) }
  }
}
