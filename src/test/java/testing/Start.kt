package testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start: `mvn -B test -Dtest=Start -Dscreen=<activity class>` runs that screen (the launcher when none is
 * named) and writes its window to target/screens/<Screen>.png.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
  @Test
  fun start() {
    val app = RuntimeEnvironment.getApplication()
    val intent = System.getProperty("screen")?.let { Intent().setClassName(app, it) }
      ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val screen = Class.forName(intent.component!!.className) as Class<Activity>
    writePicture(Robolectric.buildActivity(screen, intent).setup().get().window.decorView, screen.simpleName)
  }
}

/** Draws [view] at its laid-out size into target/screens/<name>.png. */
fun writePicture(view: View, name: String) {
  val image = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
  view.draw(Canvas(image))
  val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
  file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
