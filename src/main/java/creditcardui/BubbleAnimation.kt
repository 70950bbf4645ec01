/*
 * Builds a ResourceTextBinding on the add-card screen for one of twenty-two view ids, chosen by
 * the index given at construction. Each call of invoke makes a new binding, so a Kotlin lazy
 * around it keeps the first one.
 */
package creditcardui

import bindings.ResourceTextBinding
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity
import ssd.com.shilu.ana.juba.driver.R

/** Builds the binding of the add-card view [index] names; 21 and every other index give the last view. */
class BubbleAnimation(private val activity: AddCreditCardActivity, private val index: Int) : () -> Any {
  /**
   * Negative indices and indices above 20 fall to the else branch and share add_credit_card_21
   * with index 21.
   */
  override fun invoke(): Any = ResourceTextBinding(activity, when (index) {
    0 -> R.id.add_credit_card_0
    1 -> R.id.add_credit_card_1
    2 -> R.id.add_credit_card_2
    3 -> R.id.add_credit_card_3
    4 -> R.id.add_credit_card_4
    5 -> R.id.add_credit_card_5
    6 -> R.id.add_credit_card_6
    7 -> R.id.add_credit_card_7
    8 -> R.id.add_credit_card_8
    9 -> R.id.add_credit_card_9
    10 -> R.id.add_credit_card_10
    11 -> R.id.add_credit_card_11
    12 -> R.id.add_credit_card_12
    13 -> R.id.add_credit_card_13
    14 -> R.id.add_credit_card_14
    15 -> R.id.add_credit_card_15
    16 -> R.id.add_credit_card_16
    17 -> R.id.add_credit_card_17
    18 -> R.id.add_credit_card_18
    19 -> R.id.add_credit_card_19
    20 -> R.id.add_credit_card_20
    else -> R.id.add_credit_card_21
  })
}
