// Stand-in for Google Maps' map object: keeps the padding and camera target it is given, draws nothing.
package com.google.android.gms.maps

import android.graphics.Rect
import android.location.Location

class GoogleMap {
  val padding = Rect()
  var myLocation: Location? = null
  var cameraTarget: Location? = null

  fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
    padding.set(left, top, right, bottom)
  }

  fun moveToMyLocation() {
    myLocation?.let { cameraTarget = it }
  }
}
