package icons

import icon.PinIcon

/** The bubble's route icons, drawn as the map pins of the same ends. */
enum class Icon(val pin: PinIcon) {
  PICKUP(PinIcon.PICKUP),
  DROPOFF(PinIcon.DROP_OFF),
}
