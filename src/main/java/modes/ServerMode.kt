package modes

/** The server the app signs in to: the demo one or production. */
enum class ServerMode { DEMO, PROD }
