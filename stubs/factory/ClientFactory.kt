// Stands in for an HTTP engine's internals: builds the OkHttp client and request for a call.
package factory

import api.ApiCall
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Request

class ClientFactory {
  fun createClient(call: ApiCall, pool: ConnectionPool): OkHttpClient = OkHttpClient.Builder().connectionPool(pool).build()

  companion object {
    @JvmStatic fun buildRequest(call: ApiCall): Request = Request.Builder().url(call.url).build()
  }
}
