package cardviews

/** The add-card screen. */
interface AddCreditCardView
