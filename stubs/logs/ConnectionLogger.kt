// Stand-in for the websocket client's logger.
package logs

interface ConnectionLogger {
  fun logInfo(message: String)
  fun logError(error: Throwable)
  fun logFailure(message: String, error: Throwable)
}
