package swipe

/** A row's own swipe state. */
class SwipeHelper
