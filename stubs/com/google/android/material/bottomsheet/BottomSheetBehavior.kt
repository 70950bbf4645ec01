// Stands in for Material's BottomSheetBehavior: the obfuscated edge-to-edge inset members BridgeHolder sets.
package com.google.android.material.bottomsheet

import android.view.View

/**
 * w/v/m: top, bottom and gesture-bottom insets; o/p/q: pad bottom/left/right by the insets;
 * s/t/u: margin left/right/top by the insets; M(): recompute the peek height.
 */
class BottomSheetBehavior<V : View> {
  var w = 0
  var v = 0
  var m = 0
  var o = false
  var p = false
  var q = false
  var s = false
  var t = false
  var u = false
  var peekHeight = 0
  var calculatedPeekHeight = 0

  fun M() {
    calculatedPeekHeight = if (!o && m > 0) maxOf(peekHeight, m) else peekHeight + v
  }
}
