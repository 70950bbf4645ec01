// Stands in for a camera library's main-thread executor.
package executors

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object MainExecutors {
  @JvmStatic fun mainThread() = Executor { Handler(Looper.getMainLooper()).post(it) }
}
