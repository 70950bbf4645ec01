package widgets

import android.app.Activity
import androidx.annotation.IdRes
import bindings.ContainerItem

/** Shows or hides a progress indicator. */
open class ProgressBinding(activity: Activity, @IdRes id: Int) : ContainerItem(activity, id)
