package accountview

/** The payment-account-details screen. */
interface PaymentAccountDetailsView
