// Stands in for CameraX's surface-processor internals: hands a frame's output to the processor.
package frames

import surface.SurfaceOutput
import surface.SurfaceProcessor

class FrameTask(kind: Int, private val processor: SurfaceProcessor, private val output: SurfaceOutput) : Runnable {
  override fun run() {
    processor.outputs += output
  }
}
