package com.bumptech.glide

import io.reactivex.rxjava3.exceptions.Exceptions

/** Small shared helpers. */
object e_2 {
  /** Rethrows [error] if it is fatal (a VirtualMachineError, ThreadDeath or LinkageError). */
  @JvmStatic
  fun C(error: Throwable) = Exceptions.throwIfFatal(error)
}
