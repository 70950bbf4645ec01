// Stand-in for Stripe's Logger interface.
package logging

interface ApiLogger {
  fun info(message: String)
  fun error(message: String, error: Throwable)
}
