// Stands in for Material's BottomSheetBehavior: the edge-to-edge inset members BridgeHolder sets.
package com.google.android.material.bottomsheet

import android.view.View

class BottomSheetBehavior<V : View> {
  var insetTop = 0
  var insetBottom = 0
  var gestureInsetBottom = 0
  var paddingBottomSystemWindowInsets = false
  var paddingLeftSystemWindowInsets = false
  var paddingRightSystemWindowInsets = false
  var marginLeftSystemWindowInsets = false
  var marginRightSystemWindowInsets = false
  var marginTopSystemWindowInsets = false
  var peekHeight = 0
  var calculatedPeekHeight = 0

  fun updatePeekHeight() {
    // This stub has no auto peek height, unlike Material's class; peekHeight is always taken as
    // set.
    calculatedPeekHeight = if (!paddingBottomSystemWindowInsets && gestureInsetBottom > 0) maxOf(peekHeight, gestureInsetBottom) else peekHeight + insetBottom
  }
}
