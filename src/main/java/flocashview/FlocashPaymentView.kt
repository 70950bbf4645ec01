package flocashview

/** The Flocash-payment screen. */
interface FlocashPaymentView
