// Stands in for CameraX's surface-processor internals: the action that closes a frame it cannot take.
package actions

import surface.SurfaceOutput

class CloseTask(private val frame: SurfaceOutput, kind: Int) : Runnable {
  override fun run() = frame.close()
}
