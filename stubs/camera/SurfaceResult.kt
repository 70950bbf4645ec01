// Stand-in for the camera library's surface request result.
package camera

import android.view.Surface

/** What became of a surface handed to the camera: [code] 0 used, 1 not used (request cancelled). */
class SurfaceResult(val code: Int, val surface: Surface)

/** The surface request was cancelled before the camera used it. */
class RequestCancelledException(message: String) : Exception(message)
