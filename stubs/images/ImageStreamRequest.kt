// Stands in for an image loader's request: opens an image URL.
package images

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.CoroutineContext
import reporting.ErrorReporter

/** The body of [url] when it answers 200, else null. */
class ImageStreamRequest(private val url: String, reporter: ErrorReporter, workContext: CoroutineContext) {
  fun openStream(): InputStream? {
    val connection = URL(url).openConnection() as HttpURLConnection
    if (connection.responseCode == HttpURLConnection.HTTP_OK) return connection.inputStream
    connection.disconnect()
    return null
  }
}
