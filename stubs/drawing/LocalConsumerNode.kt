// Stand-in for Compose UI's composition-local consumer node: the local values provided where it sits.
package drawing

class LocalConsumerNode(val provided: Map<Any, Any?>)
