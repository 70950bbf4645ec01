package app.config

/** Base of the remote config: its lookups go to the source it is given. */
abstract class ConfigBase(source: ConfigSource) : ConfigSource by source
