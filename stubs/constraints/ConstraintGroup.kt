// Stand-in for ConstraintLayout's constraint set and its per-view entries.
package constraints

import android.content.Context
import android.util.AttributeSet

/** The constraints of one set, by view id. */
class ConstraintGroup {
  @JvmField val constraints = HashMap<Int, ConstraintEntry>()

  companion object {
    /** An entry for the view named by the tag's id attribute, its layout filled from the tag. */
    @JvmStatic
    fun fromAttributes(context: Context, attrs: AttributeSet, isOverride: Boolean): ConstraintEntry {
      val entry = ConstraintEntry()
      for (i in 0 until attrs.attributeCount) {
        if (attrs.getAttributeName(i) == "id") entry.viewId = attrs.getAttributeResourceValue(i, -1)
      }
      entry.layout.fill(context, attrs)
      return entry
    }
  }
}

/** One view's constraints, in blocks as the XML gives them. */
class ConstraintEntry {
  @JvmField var viewId = -1
  @JvmField val layout = LayoutBlock()
  @JvmField val motion = ConstraintBlock()
  @JvmField val properties = ConstraintBlock()
  @JvmField val transform = ConstraintBlock()
  @JvmField val customAttributes = HashMap<String, String?>()
}

/** Attribute values of one block, by attribute name. */
open class ConstraintBlock {
  @JvmField val values = HashMap<String, String>()

  fun fill(context: Context, attrs: AttributeSet) {
    for (i in 0 until attrs.attributeCount) values[attrs.getAttributeName(i)] = attrs.getAttributeValue(i)
  }
}

/** The layout block; a Guideline or a Barrier (helper type 1) is marked here. */
class LayoutBlock : ConstraintBlock() {
  @JvmField var isGuideline = false
  @JvmField var helperType = 0
}
