// Stand-in for a network library's "503 Service Unavailable" error.
package network

import java.io.IOException

class ServiceUnavailableException(message: String) : IOException(message)
