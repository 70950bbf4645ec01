package com.bumptech.glide

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import io.reactivex.rxjava3.exceptions.Exceptions
import viewutils.MarginsUpdater

/** Small shared helpers. */
object e_2 {
  /** Rethrows [error] if it is fatal (a VirtualMachineError, ThreadDeath or LinkageError). */
  @JvmStatic
  fun C(error: Throwable) = Exceptions.throwIfFatal(error)

  /** Shows [view] when [visible], otherwise gives it [hidden] (GONE or INVISIBLE). */
  @JvmStatic
  fun g(view: View, hidden: Int, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else hidden
  }

  /** Pads [view] by the system bars on the flagged sides, on top of its own padding. */
  @JvmStatic
  fun f(view: View, left: Boolean, top: Boolean, right: Boolean, bottom: Boolean) {
    val l = view.paddingLeft
    val t = view.paddingTop
    val r = view.paddingRight
    val b = view.paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
      val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      v.setPadding(l + if (left) bars.left else 0, t + if (top) bars.top else 0, r + if (right) bars.right else 0, b + if (bottom) bars.bottom else 0)
      insets
    }
  }

  /** Lets [updater] set [view]'s margins whenever the window insets change. */
  @JvmStatic
  fun o(view: View, updater: MarginsUpdater) = ViewCompat.setOnApplyWindowInsetsListener(view, updater)
}
