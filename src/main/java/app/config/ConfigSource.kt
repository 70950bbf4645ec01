package app.config

/** Remote-config values by key. */
interface ConfigSource {
  fun getValue(key: String): String?
}
