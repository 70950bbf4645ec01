// Stand-in for the camera library's surface result consumer.
package consumers

import camera.SurfaceResult

fun interface SurfaceConsumer {
  fun accept(result: SurfaceResult)
}
