package views

/** The state a screen's exit animation starts from. */
class BubbleState

/** The Compose list page. */
interface ListPageView
