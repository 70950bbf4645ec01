package app.ui

import android.app.Activity
import android.view.View
import bindings.ContainerItem

/** The offer screen's touch expander, shown or hidden like any container. */
class TouchExpander(screen: Activity, view: View) : ContainerItem(view)
