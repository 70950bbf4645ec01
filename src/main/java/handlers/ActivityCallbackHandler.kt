package handlers

import android.app.Activity
import callbacks.ActivityCallback

/** Holds a screen's callback from the screen's construction on. */
class ActivityCallbackHandler(val activity: Activity, val callback: ActivityCallback)
