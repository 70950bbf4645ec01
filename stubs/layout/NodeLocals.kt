// Stand-in for Compose UI's currentValueOf: reads a composition local at a node.
package layout

import drawing.LocalConsumerNode

object NodeLocals {
  @JvmStatic
  fun read(node: LocalConsumerNode, local: Any): Any? = node.provided[local]
}
