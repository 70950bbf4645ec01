package mapping

/** An item shown on the map. */
class MapItem
