// Stands in for an HTTP engine's internals: where a call gets its client and shared connection pool.
package client

import factory.ClientFactory
import okhttp3.ConnectionPool

class HttpClientProvider(val clientFactory: ClientFactory, val connectionPool: Lazy<ConnectionPool>)
