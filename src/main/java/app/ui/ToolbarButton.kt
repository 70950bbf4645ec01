package app.ui

/** The toolbar's right button. */
typealias ToolbarButton = bindings.ActivityButtonBinding
