// Stand-in for the remote-config SDK's dependencies.
package common

class Dependencies
