package widgets

/** A toolbar's title text. */
typealias TitleBinding = bindings.ResourceTextBinding
