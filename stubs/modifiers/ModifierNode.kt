// Stands in for Compose UI's Modifier.Node: kind bits, the chain and the coordinator.
package modifiers

/** A node of a modifier chain; [aggregateKindSet] holds the kinds of this node and every node after it. */
open class ModifierNode(val kindSet: Int, val child: ModifierNode? = null) {
  var coordinator: Any? = null
  val aggregateKindSet: Int get() = kindSet or (child?.aggregateKindSet ?: 0)
}
