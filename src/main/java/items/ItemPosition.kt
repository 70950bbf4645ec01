package items

/** Where an item sits in a sectioned list: the section, then the index within it. */
class ItemPosition(val section: Int, val index: Int)

/** An item of a sectioned list. */
open class ListItem
