/*
 * Checks two behaviours of ConfigSet built over a RemoteConfig that holds one "fare" entry. Every
 * lookup writes one log line under the "ConfigHelper" tag, whether or not the key is found.
 * updateConfigListener adds its realtime listener only when listening is on and nothing is
 * pending, adds it just once however often it is called, and removes only its own entry when
 * listening is turned off.
 */
package app.config

import callbacks.UpdateCallback
import common.Dependencies
import hooks.UpdateListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import remote.RemoteConfigSource
import remoteconfig.RemoteConfig
import updates.ListenerEntry

@RunWith(RobolectricTestRunner::class)
class ConfigSetTest {
  private val config: RemoteConfig = RemoteConfig().apply { values["fare"] = "12" }
  private val set: ConfigSet = ConfigSet(RemoteConfigSource(config), Dependencies())

  @Test
  fun lookupsAreLoggedThroughKind0() {
    assertEquals("12", set.getValue("fare"))
    assertNull(set.getValue("tip"))
    assertEquals(listOf("Requested \"fare\" key from remote config. Result: \"12\"",
      "Requested \"tip\" key from remote config. Result is null"), ShadowLog.getLogsForTag("ConfigHelper").map { it.msg })
  }

  @Test
  fun updateConfigListenerRegistersOnceAndRemovesItsEntry() {
    val handler = config.realtimeHandler
    set.listening = true
    set.pending = true
    // With pending set, the call registers nothing even though listening is on.
    set.updateConfigListener()
    assertEquals(0, handler.listeners.size)
    set.pending = false
    set.updateConfigListener()
    // A second call with the same flags must not add a second listener.
    set.updateConfigListener()
    assertEquals(1, handler.listeners.size)
    assertTrue(handler.isStreaming)
    val other = ListenerEntry(config, UpdateListener(UpdateCallback(this, 1)))
    handler.listeners += other
    // other was added by hand, so turning listening off must leave it in place and drop only the
    // set's own entry.
    set.listening = false
    set.updateConfigListener()
    assertEquals(setOf(other), handler.listeners)
    assertNull(set.configSubscription)
  }
}
