package com.google.android.gms.internal.measurement

import android.os.Bundle
import android.util.Log

/** Small shared helpers: lazy values, logging and bundle reads. */
object b4_2 {
  /** A value made by [initializer] on its first read, then kept. */
  @JvmStatic
  fun <T> E(initializer: () -> T): Lazy<T> = lazy(initializer)

  /** The same, for factories that implement `kotlin.jvm.functions.Function0` by name. */
  @JvmName("lazyOf")
  fun <T> E(initializer: kotlin.jvm.functions.Function0<T>): Lazy<T> = lazy(initializer::invoke)

  /** Logs a value that was not expected. */
  @JvmStatic
  fun m(tag: String, message: String) {
    Log.e(tag, message)
  }

  @JvmStatic
  fun j(tag: String, message: String) {
    Log.d(tag, message)
  }

  @JvmStatic
  fun D(tag: String, message: String, error: Throwable) {
    Log.w(tag, message, error)
  }

  @JvmStatic
  fun s(bundle: Bundle, key: String): Bundle? = bundle.getBundle(key)
}
