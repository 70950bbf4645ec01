package app.ui

/** The documents list's row types; a row's view type is its index in [ALL]. */
enum class DocumentTypes {
  IMAGE, TEXT;

  companion object {
    val ALL = entries
  }
}
