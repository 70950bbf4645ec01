// Stand-in for WorkManager's runtime: its database, configuration and schedulers, and the step that schedules pending work.
package work

import java.util.UUID

class WorkRuntime(val database: WorkDatabase, val configuration: WorkConfiguration, val schedulers: List<Scheduler>)

interface WorkDatabase {
  fun beginTransaction()
  fun markTransactionSuccessful()
  fun endTransaction()
  fun cancel(id: UUID)
  fun pending(): List<UUID>
}

class WorkConfiguration(val maxSchedulerLimit: Int = 20)

fun interface Scheduler {
  fun schedule(ids: List<UUID>)
}

object SchedulerHelper {
  /** Hands up to the configured limit of pending work to every scheduler. */
  @JvmStatic
  fun schedule(configuration: WorkConfiguration, database: WorkDatabase, schedulers: List<Scheduler>) {
    val ids = database.pending().take(configuration.maxSchedulerLimit)
    if (ids.isNotEmpty()) schedulers.forEach { it.schedule(ids) }
  }
}
