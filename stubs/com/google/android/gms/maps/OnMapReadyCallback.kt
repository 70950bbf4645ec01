// Stand-in for Google Maps' map-ready callback.
package com.google.android.gms.maps

fun interface OnMapReadyCallback {
  fun onMapReady(map: GoogleMap)
}
