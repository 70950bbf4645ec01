package callbacks

import android.app.Activity

/** A callback of [activity]; [kind] names it. */
class ActivityCallback(val activity: Activity, val kind: Int)
