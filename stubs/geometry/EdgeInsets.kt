// Stands in for a library's insets value, handing on to androidx.core's Insets.
package geometry

typealias EdgeInsets = androidx.core.graphics.Insets
