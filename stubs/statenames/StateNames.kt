// Stand-in for the websocket client's connection state names.
package statenames

object StateNames {
  private val names = listOf("DISCONNECTED", "CONNECTING", "CONNECTED")

  @JvmStatic
  fun describe(state: Int) = names.getOrElse(state) { "UNKNOWN($it)" }
}
