package reporting

import logging.Logger

/** Reports errors to the log. */
class DefaultErrorReporter : ErrorReporter {
  private val logger = Logger.getLogger(DefaultErrorReporter::class.java)

  override fun report(error: Throwable) {
    logger.error(error)
  }
}
