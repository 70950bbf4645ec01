package mapview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback

/** A screen's map: a fragment showing a MapView, with the map's padding set from the screen. */
open class BaseMapFragmentView : Fragment() {
  private var mapView: MapView? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
    MapView(inflater.context).also { mapView = it }

  fun setMapPadding(left: Int, top: Int, right: Int, bottom: Int) {
    withMap { it.setPadding(left, top, right, bottom) }
  }

  protected fun withMap(callback: OnMapReadyCallback) {
    mapView?.getMapAsync(callback)
  }
}
