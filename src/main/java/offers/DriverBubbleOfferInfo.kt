package offers

/** A row's value or status text. */
typealias DriverBubbleOfferInfo = bindings.ResourceTextBinding
