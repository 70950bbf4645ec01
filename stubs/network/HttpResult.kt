// Stands in for an HTTP engine's response: status, headers and body bytes.
package network

import http.Header

class HttpResult(val code: Int, val headers: List<Header>, val body: ByteArray?)
