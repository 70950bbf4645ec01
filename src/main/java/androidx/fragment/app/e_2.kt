package androidx.fragment.app

import androidx.lifecycle.o0_2
import app.bridge.BridgeHolder
import camera.ListenerWrapper

/** Main-thread step of an added state listener: the old wrapper stops observing, the new one starts. */
class e_2(
  private val owner: BridgeHolder,
  private val old: ListenerWrapper?,
  private val new: ListenerWrapper,
  kind: Int,
) : Runnable {
  override fun run() {
    val state = owner.primary as o0_2
    if (old != null) state.removeObserver(old)
    state.observeForever(new)
  }
}
