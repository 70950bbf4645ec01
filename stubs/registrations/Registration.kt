// Stand-in for the remote-config SDK's listener registration.
package registrations

import realtime.RealtimeHandler
import updates.ListenerEntry

/** The handler and the exact entry that were added to it. */
class Registration(kind: Int, @JvmField val owner: RealtimeHandler, @JvmField val listener: ListenerEntry, flag: Boolean)
