// Stand-in for WorkManager's per-id work operation (kind 1: cancel the work with that id).
package tasks

import java.util.UUID
import work.WorkRuntime

class TaskRunnable(private val kind: Int, private val runtime: WorkRuntime, private val id: UUID) : Runnable {
  override fun run() {
    if (kind == 1) runtime.database.cancel(id)
  }
}
