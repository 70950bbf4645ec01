// Stand-in for the remote-config SDK's update listener.
package hooks

import callbacks.UpdateCallback

class UpdateListener(callback: UpdateCallback)
