package mapsupport

import app.driver.ui.ViewSizeProvider
import mapview.BaseMapFragmentView
import offsets.OffsetProvider

/** Keeps the map's controls [margin] from the right edge and below the toolbar, once laid out. */
object MapControlsPositioner {
  fun position(map: BaseMapFragmentView, margin: Int, toolbar: ViewSizeProvider, offset: OffsetProvider) {
    map.requireView().post { map.setMapPadding(0, toolbar.get() + offset.get(), margin, 0) }
  }
}
