// Stands in for a payments SDK's analytics event.
package events

interface TrackedEvent {
  fun getParams(): LinkedHashMap<String, Any?>
  fun getSiteKey(): String
  fun getActionName(): String
  fun getValues(): Map<String, Any?>
}
