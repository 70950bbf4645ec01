package app.ui

import android.widget.ProgressBar
import androidx.annotation.IdRes
import com.lanviren.taxi.android.presentation.view.EmergencyActivity
import widgets.ProgressBinding

/** The emergency countdown's progress bar; its value is the progress out of 100. */
class EmergencyProgressView(activity: EmergencyActivity, @IdRes id: Int) : ProgressBinding(activity, id) {
  fun setValue(value: Any?) {
    (view as ProgressBar).progress = value as Int
  }
}
