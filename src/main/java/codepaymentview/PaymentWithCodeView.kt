package codepaymentview

/** The pay-with-code screen. */
interface PaymentWithCodeView
