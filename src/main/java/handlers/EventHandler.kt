/*
 * A single-method interface, so a lambda can serve as the handler of each AppEvent.
 */
package handlers

import events.AppEvent

fun interface EventHandler {
  fun handle(event: AppEvent)
}
