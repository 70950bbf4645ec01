// Stands in for Material's bottom-sheet insets handling: the behavior it updates.
package sheet

class SheetInsetsHandler(val behavior: Any, val handleGestureInsets: Boolean)
