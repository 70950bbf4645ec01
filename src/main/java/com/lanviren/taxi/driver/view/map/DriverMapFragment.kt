package com.lanviren.taxi.driver.view.map

import android.widget.ImageView
import mapcallbacks.MapCallback
import mapview.BaseMapFragmentView

/** The driver screens' map: hands the ready map to callbacks and moves to the driver from a button. */
class DriverMapFragment : BaseMapFragmentView() {
  fun addMapCallback(callback: MapCallback) {
    withMap(callback::onMapReady)
  }

  fun setMyLocationButton(button: ImageView) {
    button.setOnClickListener { withMap { it.moveToMyLocation() } }
  }
}
