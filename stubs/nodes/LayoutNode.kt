// Stands in for Compose UI's layout-node internals that position dispatch walks.
package nodes

import modifiers.ModifierNode
import vectors.NodeVector

/** A node that hands part of its work to [delegate] and the delegate's siblings (its child links). */
open class DelegatingNode(kindSet: Int, val delegate: ModifierNode?, child: ModifierNode? = null) : ModifierNode(kindSet, child)

interface PositionAwareNode {
  fun onPositioned(coordinates: Any)
}

enum class LayoutState { Measuring, Idle }

class LayoutNodeLayoutDelegate {
  var state = LayoutState.Idle
}

class NodeChain(val head: ModifierNode)

class LayoutNode(head: ModifierNode) {
  var activeCount = 1
  val layoutDelegate = LayoutNodeLayoutDelegate()
  val nodeChain = NodeChain(head)
  var isDeactivated = false
  var needsPositionDispatch = true
  var measurePending = false
  var layoutPending = false
  var placed = true
  private val childNodes = NodeVector(arrayOfNulls<LayoutNode>(16))

  fun isMeasurePending() = measurePending

  fun isLayoutPending() = layoutPending

  fun isPlaced() = placed

  fun children() = childNodes
}

object NodeUtils {
  @JvmStatic fun requireCoordinator(node: ModifierNode, kind: Int): Any = checkNotNull(node.coordinator) { "No coordinator for kind $kind" }

  /** Removes and returns the last node of [stack]; null when there is none. */
  @JvmStatic fun pop(stack: NodeVector?): ModifierNode? = if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1) as ModifierNode
}
