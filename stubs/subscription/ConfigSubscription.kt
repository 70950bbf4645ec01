// Stand-in for the remote-config SDK's update subscription.
package subscription

import registrations.Registration

class ConfigSubscription(@JvmField val registration: Registration)
