// Stand-in for Stripe's payment next-action handler registry: whether the payment sheet's handlers are wanted.
package paymentauth

class NextActionRegistry(val includePaymentSheetHandlers: Boolean)
