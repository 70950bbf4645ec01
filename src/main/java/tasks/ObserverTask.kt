package tasks

import androidx.lifecycle.LiveData
import app.bridge.BridgeHolder
import camera.ListenerWrapper

/** Main-thread step of a removed state listener: stops its wrapper observing the holder's state. */
class ObserverTask(kind: Int, private val owner: BridgeHolder, private val wrapper: ListenerWrapper) : Runnable {
  override fun run() {
    (owner.primary as LiveData<*>).removeObserver(wrapper)
  }
}
