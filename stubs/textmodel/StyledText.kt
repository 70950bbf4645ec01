// Stand-in for Compose text's annotated string and text style.
package textmodel

class StyledText(val text: String)

class TextOptions(val fontSizeSp: Float)
