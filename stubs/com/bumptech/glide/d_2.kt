// Stands in for an obfuscated analytics helper: the parameter map of a tracked event.
package com.bumptech.glide

import events.TrackedEvent

object d_2 {
  @JvmStatic
  fun o(event: TrackedEvent): LinkedHashMap<String, Any?> =
    linkedMapOf<String, Any?>("event" to event.getActionName(), "site_key" to event.getSiteKey()).apply { putAll(event.getValues()) }
}
