// Stands in for a reactive library's do-on-success operator: its hook.
package operators

import functions.ValueConsumer

class PeekSource(val onSuccessHook: ValueConsumer)
