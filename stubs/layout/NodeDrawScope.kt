// Stand-in for Compose UI's node draw scope: the size being drawn, the layout direction and the density.
package layout

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class NodeDrawScope(val canvasScope: CanvasScope, val layoutDirection: LayoutDirection, override val density: Float) : Density {
  override val fontScale = 1f
}

class CanvasScope(private val size: Size) {
  fun drawSize() = size
}
