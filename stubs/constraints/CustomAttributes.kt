// Stand-in for ConstraintLayout's custom attribute parsing.
package constraints

import android.content.Context
import org.xmlpull.v1.XmlPullParser

object CustomAttributes {
  /** Puts the tag's attributeName with its custom* value (null when none) into [target]. */
  @JvmStatic
  fun parse(context: Context, parser: XmlPullParser, target: MutableMap<String, String?>) {
    var name: String? = null
    var value: String? = null
    for (i in 0 until parser.attributeCount) {
      val attribute = parser.getAttributeName(i)
      if (attribute == "attributeName") name = parser.getAttributeValue(i)
      else if (attribute.startsWith("custom")) value = parser.getAttributeValue(i)
    }
    if (name != null) target[name] = value
  }
}
