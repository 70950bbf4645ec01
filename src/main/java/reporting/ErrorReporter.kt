package reporting

/** Takes errors that the app recovers from, so that they are seen. */
interface ErrorReporter {
  fun report(error: Throwable)
}
