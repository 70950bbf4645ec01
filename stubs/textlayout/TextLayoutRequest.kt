// Stand-in for Compose text's paragraph layout input: the text, its placeholders and its options.
package textlayout

import textmodel.StyledText
import textmodel.TextOptions

class TextLayoutRequest(val text: StyledText, val placeholders: Map<Any, Any?>, val options: TextOptions)
