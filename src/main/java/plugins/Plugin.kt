package plugins

import sync.Synchronizer

/** A part of the app that attaches to the sync engine and detaches from it. */
interface Plugin {
  fun attach(synchronizer: Synchronizer)

  fun detach(synchronizer: Synchronizer)
}
