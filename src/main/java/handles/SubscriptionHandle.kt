package handles

/** The handle a subscriber gets for one subscription. */
interface SubscriptionHandle
