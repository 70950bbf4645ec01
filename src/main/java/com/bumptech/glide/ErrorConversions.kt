package com.bumptech.glide

/** Gives any failure as a payment-library error: a RuntimeException, wrapping what is not one. */
object ErrorConversions {
  @JvmStatic
  fun toStripeException(error: Throwable): RuntimeException = error as? RuntimeException ?: RuntimeException(error.message, error)
}
