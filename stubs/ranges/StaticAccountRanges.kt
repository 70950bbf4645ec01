// Stands in for a payments SDK's card account ranges: a built-in table matched by number prefix.
package ranges

import state.ReadOnlyState

interface AccountRangeSource {
  suspend fun awaitResult(query: RangeQuery): Any?
  fun getFlow(): ReadOnlyState
}

class RangeQuery(val number: String)

/** Card numbers whose leading digits lie in [low]..[high] (both the same length) belong to [brand]. */
data class AccountRange(val low: String, val high: String, val brand: String)

class StaticAccountRanges {
  private val ranges = listOf(
    AccountRange("4", "4", "VISA"),
    AccountRange("51", "55", "MASTERCARD"),
    AccountRange("2221", "2720", "MASTERCARD"),
    AccountRange("34", "34", "AMEX"),
    AccountRange("37", "37", "AMEX"),
  )

  fun match(query: RangeQuery): AccountRange? = ranges.firstOrNull {
    val prefix = query.number.take(it.low.length)
    prefix.length == it.low.length && prefix in it.low..it.high
  }
}
