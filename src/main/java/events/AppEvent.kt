package events

/** Something that happened in the app, handed to an [handlers.EventHandler]. */
class AppEvent
