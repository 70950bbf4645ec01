// Stands in for an analytics helper: the parameter map of a tracked event.
package events

object EventParams {
  @JvmStatic
  fun of(event: TrackedEvent): LinkedHashMap<String, Any?> =
    linkedMapOf<String, Any?>("event" to event.getActionName(), "site_key" to event.getSiteKey()).apply { putAll(event.getValues()) }
}
