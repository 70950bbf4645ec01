package mapcallbacks

import com.google.android.gms.maps.GoogleMap

/** Runs once the screen's map is ready. */
fun interface MapCallback {
  fun onMapReady(map: GoogleMap)
}
