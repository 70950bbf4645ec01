// Stands in for Material's record of a view's padding before insets were applied.
package layout

class InitialPadding(val start: Int, val end: Int, val bottom: Int)
