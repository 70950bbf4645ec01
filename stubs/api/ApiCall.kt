// Stands in for an HTTP engine's internals: one call to make and its result.
package api

import network.HttpResult

class ApiCall(val id: Any?, val url: String)

data class ApiCallResult(val id: Any?, val result: HttpResult)
