// Stand-in for Stripe's connection factory step that prepares a request's connection.
package connsetup

import javax.net.ssl.HttpsURLConnection
import networking.ApiRequest

class ConnectionSetup(kind: Int) : (HttpsURLConnection, ApiRequest) -> Unit {
  /** Sets timeouts, method and headers; no caching. */
  override fun invoke(connection: HttpsURLConnection, request: ApiRequest) {
    connection.connectTimeout = 30_000
    connection.readTimeout = 80_000
    connection.useCaches = false
    connection.requestMethod = request.method
    request.headers.forEach(connection::setRequestProperty)
  }
}
