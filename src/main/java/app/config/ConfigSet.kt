/*
 * Wraps a remote config source in a logging ConfigHelper handed to ConfigBase, and keeps a
 * realtime update subscription in step with the listening flag. While listening, with no
 * subscription and nothing pending, updateConfigListener adds a listener entry to the source's
 * realtime handler and starts the handler. When listening is false, it removes that entry and
 * drops the subscription.
 */
package app.config

import app.bridge.BridgeHolder
import callbacks.UpdateCallback
import clients.ConfigClient
import common.Dependencies
import hooks.SourceHolder
import hooks.UpdateListener
import reactive.Callback
import registrations.Registration
import remote.RemoteConfigSource
import subscription.ConfigSubscription
import updates.ListenerEntry

@Suppress("UNCHECKED_CAST")
class ConfigSet(source: RemoteConfigSource, dependencies: Dependencies)
    : ConfigBase(ConfigHelper(source)) {

    @JvmField var configSubscription: ConfigSubscription? = null
    @JvmField val listeners = BridgeHolder(5)
    @JvmField val client = ConfigClient(11, SourceHolder(source), dependencies)
    @JvmField var callback: Callback? = null
    @JvmField var listening = false
    @JvmField var suspended = false
    @JvmField var pending = false
    @JvmField var changed = false

    fun updateConfigListener()
    {
        // Manage events listener
        if(listening)
        {
            if(configSubscription == null && !pending)
            {
                val configSource = client.holder.source
                val listener = UpdateListener(UpdateCallback(this, 1))
                val entry = ListenerEntry(configSource.config, listener)
                val handler = configSource.config.realtimeHandler
                // Adding the entry and starting the handler run under the handler's lock, the same
                // lock taken when the entry is removed.
                val registration = synchronized(handler) {
                    (handler.listeners as LinkedHashSet<Any?>).add(entry)
                    handler.start()
                    Registration(14, handler, entry, false)
                }
                configSubscription = ConfigSubscription(registration)
                return
            }
        }
        else
        {
            val conf_subscription = configSubscription
            if(conf_subscription != null)
            {
                val registration = conf_subscription.registration
                val handler = registration.owner
                val entry = registration.listener
                synchronized(handler) {
                    (handler.listeners as LinkedHashSet<Any?>).remove(entry)
                }
                // Clearing the subscription lets a later call with listening true register a fresh
                // entry.
                configSubscription = null
                return
            }
        }
    }
}
