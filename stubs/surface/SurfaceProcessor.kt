// Stands in for CameraX's surface processing: output config, output surface and the processor.
package surface

import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicBoolean

/** [targets]: use-case bit mask (1 preview, 2 video capture, 4 image capture). */
class OutConfig(val targets: Int)

class SurfaceOutput {
  var closed = false
    private set

  fun close() {
    closed = true
  }
}

/** Runs its work on [executor]; work the executor rejects gets its fallback instead. */
class SurfaceProcessor(private val executor: Executor) {
  val released = AtomicBoolean(false)
  val outputs = mutableListOf<SurfaceOutput>()

  fun execute(task: Runnable, onRejected: Runnable) {
    try {
      executor.execute(task)
    } catch (e: RejectedExecutionException) {
      onRejected.run()
    }
  }
}
