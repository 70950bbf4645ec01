package bindings

import android.app.Activity
import androidx.annotation.IdRes

/** The input of an amount. */
class AmountInputBinding(activity: Activity, @IdRes id: Int) : EditTextBinding(activity, id)
