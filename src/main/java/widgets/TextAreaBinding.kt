package widgets

/** A multi-line text input. */
typealias TextAreaBinding = bindings.EditTextBinding
