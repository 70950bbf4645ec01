package viewutils

/** A view's own margins, kept before insets are added. */
class MarginsHolder(val left: Int, val top: Int, val right: Int, val bottom: Int)
