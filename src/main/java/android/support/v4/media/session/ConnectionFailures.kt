package android.support.v4.media.session

import java.io.IOException

/** Turns a network failure of an API request into an error that names the request. */
object ConnectionFailures {
  @JvmStatic
  fun create(error: IOException, url: String): IOException =
    IOException("IOException during API request to $url: ${error.message}", error)
}
