// Stands in for emoji2's processor internals: the span callback, emoji metadata, span and spannable wrapper.
package emoji

import android.text.Spannable

interface EmojiCallback {
  fun applySpan(text: CharSequence, start: Int, end: Int, span: EmojiMetadata): Boolean
  fun getContent(): Any?
}

/** Flag bit 4: leave this emoji to the system font. */
class EmojiMetadata(val flags: Int)

class EmojiSpan(val metadata: EmojiMetadata)

class EmojiSpannable(private val text: Spannable) : Spannable by text {
  override fun toString() = text.toString()
}
