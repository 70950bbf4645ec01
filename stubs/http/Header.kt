// Stands in for an HTTP engine's response header.
package http

data class Header(val name: String, val value: String)
