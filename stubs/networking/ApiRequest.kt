// Stand-in for Stripe's API request and the connection that reads its response.
package networking

import javax.net.ssl.HttpsURLConnection

class ApiRequest(private val url: String, val method: String = "GET", val headers: Map<String, String> = emptyMap()) {
  fun url() = url
}

class ApiConnection(private val connection: HttpsURLConnection) {
  /** The status code and body; the body comes from the error stream when the code is not 2xx. */
  fun response(): ApiResponse {
    val code = connection.responseCode
    val stream = if (code in 200..299) connection.inputStream else connection.errorStream
    return ApiResponse(code, stream?.bufferedReader()?.use { it.readText() })
  }
}

data class ApiResponse(val code: Int, val body: String?)
