package um

/** Something a presenter shows or hides. */
abstract class VisibilityHandler {
  abstract fun setVisible(visible: Boolean)
}
