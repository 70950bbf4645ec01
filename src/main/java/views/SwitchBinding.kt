package views

/** A Boolean on a switch. */
typealias SwitchBinding = bindings.CheckBoxBinding
