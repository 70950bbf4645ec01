// Stands in for GMS measurement internals: the service's contract, the measurement log and component.
package qc

import android.content.Context
import android.content.Intent
import android.util.Log

/** The measurement service: [zza] is true when [startId] was its latest start; [a] completes a wakeful intent. */
interface n3_2 {
  fun zza(startId: Int): Boolean

  fun a(intent: Intent)
}

/** The measurement log; [q0] is its verbose channel (tag "Measurement"). */
class v0 {
  @JvmField val q0 = Channel()

  class Channel {
    fun a(message: String) {
      Log.v("Measurement", message)
    }

    fun b(value: Any?, message: String) = a("$message: $value")
  }
}

/** The process's measurement component with its log [f]. */
class o1_2 private constructor() {
  @JvmField val f = v0()

  companion object {
    private var component: o1_2? = null

    @JvmStatic
    fun n(context: Context, a: Any?, b: Any?): o1_2 = component ?: o1_2().also { component = it }

    @JvmStatic
    fun h(log: v0?) = checkNotNull(log) { "Measurement component not initialized" }
  }
}
