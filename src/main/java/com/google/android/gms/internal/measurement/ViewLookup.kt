package com.google.android.gms.internal.measurement

import android.view.View
import android.view.ViewGroup

/** Finds a view by id below a root, searching each child's tree in turn. */
object ViewLookup {
  @JvmStatic
  fun findChild(root: View, id: Int): View? =
    (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findViewById(id) } }
}
