package tasks

import androidx.lifecycle.LiveData
import app.bridge.BridgeHolder
import camera.ListenerWrapper

/** Main-thread step of an added state listener: the old wrapper stops observing, the new one starts. */
class ObserverSwapTask(
  private val owner: BridgeHolder,
  private val old: ListenerWrapper?,
  private val new: ListenerWrapper,
  kind: Int,
) : Runnable {
  override fun run() {
    val state = owner.primary as LiveData<*>
    if (old != null) state.removeObserver(old)
    state.observeForever(new)
  }
}
