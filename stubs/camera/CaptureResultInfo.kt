// Stands in for CameraX internals: capture-result states and observable camera state with its listeners.
package camera

import android.hardware.camera2.CaptureResult
import androidx.lifecycle.Observer
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

enum class AeState { INACTIVE, SEARCHING, CONVERGED, LOCKED, FLASH_REQUIRED, UNKNOWN }

enum class AfState { INACTIVE, SCANNING, PASSIVE_FOCUSED, LOCKED_FOCUSED, LOCKED_NOT_FOCUSED, PASSIVE_NOT_FOCUSED, UNKNOWN }

enum class AwbState { INACTIVE, METERING, CONVERGED, LOCKED, UNKNOWN }

class CaptureTagBundle

interface CaptureResultInfo {
  fun getConfig(): CaptureTagBundle?
  fun getSensorTimestamp(): Long
  fun getAeState(): AeState
  fun getAfState(): AfState
  fun getAwbState(): AwbState
  fun getCaptureResult(): CaptureResult
}

interface StateListener {
  fun onNewData(value: Any?)
}

interface ObservableState {
  fun addListener(executor: Executor, listener: StateListener)
  fun removeListener(listener: StateListener)
}

/** Hands each new value to [listener] on [executor] while active. */
class ListenerWrapper(private val executor: Executor, private val listener: StateListener) : Observer<Any?> {
  val active = AtomicBoolean(true)

  /**
   * The raw value goes straight to onNewData; CameraX's wrapper receives a Result and calls
   * onError when it failed.
   */
  override fun onChanged(value: Any?) {
    if (active.get()) executor.execute { if (active.get()) listener.onNewData(value) }
  }
}
