// Stand-in for Google Maps' MapView (a map renderer that cannot be had here): a plain view holding one map.
package com.google.android.gms.maps

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
  private val map = GoogleMap()

  /** The stand-in's map is ready at once, so the callback runs before this returns. */
  fun getMapAsync(callback: OnMapReadyCallback) {
    callback.onMapReady(map)
  }
}
