package swipe

/** A row that may be swiped away. */
interface Swipeable {
  fun canSwipe(): Boolean
}
