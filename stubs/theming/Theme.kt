// Stand-in for the design library's theme colours.
package theming

/** Light colours and, when there is a dark mode, dark ones. */
class Theme(val light: Colors, val dark: Colors?) {
  class Colors(val primary: Int, val secondary: Int, val onPrimary: Int?, val onSecondary: Int?)
}
