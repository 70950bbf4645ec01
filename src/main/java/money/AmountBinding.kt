package money

/** A row's money amount text. */
typealias AmountBinding = bindings.ResourceTextBinding
