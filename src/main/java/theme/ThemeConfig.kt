package theme

/** Theme settings that a BridgeHolder keeps beside the app's Resources. */
class ThemeConfig
