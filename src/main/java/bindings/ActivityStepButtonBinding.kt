package bindings

/** A plus or minus step button. */
typealias ActivityStepButtonBinding = ActivityButtonBinding
