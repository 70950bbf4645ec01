// Stand-in for a reactive library's "do finally" operator on a single.
package operators

/** Runs [action] once the single ends, before the end is delivered. */
class FinallyOperator(@JvmField val action: Runnable)
