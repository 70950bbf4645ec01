// Stand-in for Stripe's error reporter: failures are written to the log under the app's package name.
package reporting

import android.content.Context
import android.util.Log

object ReporterFactory {
  @JvmStatic
  fun create(context: Context) = FailureReporter(context.packageName)
}

class FailureReporter(private val source: String) {
  fun report(event: FailureEvent, error: Throwable) {
    Log.w(TAG, "$event in $source", error)
  }

  companion object {
    const val TAG = "FailureReporter"
  }
}

enum class FailureEvent { PAYMENT_SHEET_AUTHENTICATORS_NOT_FOUND }
