package contracts

/** How strongly a text stands out. */
enum class TextStyle { PRIMARY, SECONDARY, TERTIARY }
