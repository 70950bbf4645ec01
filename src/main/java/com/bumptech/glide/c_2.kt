package com.bumptech.glide

import android.view.View

/** Click helpers. */
object c_2 {
  /** Runs [listener] when [view] is clicked. */
  @JvmStatic
  fun t(view: View, listener: View.OnClickListener) = view.setOnClickListener(listener)
}
