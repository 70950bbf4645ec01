// Stand-in for the design library's colour roles.
package colors

enum class ColorRole { PRIMARY, SECONDARY, PRIMARY_DARK, SECONDARY_DARK }
