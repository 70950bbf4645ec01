package app.ui

import bindings.EditTextBinding
import bindings.ResourceTextBinding

/** A region row's country name. */
typealias CountryNameBinding = ResourceTextBinding

/** A transaction row's date text. */
typealias DateTextBinding = ResourceTextBinding

/** A document row's text field. */
typealias DocumentTextField = EditTextBinding
