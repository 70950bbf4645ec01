package widget

import bindings.ContainerItem
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback

/** A map view's binding: shows, hides and enables the map. */
class MapItem(mapView: MapView) : ContainerItem(mapView)

/** Pads the map by the given pixels on each side once it is ready. */
class PaddingInsets(private val left: Int, private val top: Int, private val right: Int, private val bottom: Int) :
  OnMapReadyCallback {
  override fun onMapReady(map: GoogleMap) = map.setPadding(left, top, right, bottom)
}
