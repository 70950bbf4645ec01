// Stand-in for Compose UI's background modifier node: its shape and the outline last built for it.
package drawing

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape

class ShapeBackgroundNode(val shape: Shape) {
  var cachedOutline: Outline? = null
}
