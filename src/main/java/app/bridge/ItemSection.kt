package app.bridge

/** One section of a sectioned list: its items take one list position each, plus one for the section. */
class ItemSection(val items: List<*>)
