// Stand-in for the remote-config SDK's update callback bound to its owner.
package callbacks

class UpdateCallback(owner: Any, kind: Int)
