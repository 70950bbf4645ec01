/*
 * Shows the add-credit-card screen: onCreate runs the base setup, then inflates
 * R.layout.add_credit_card, and onExitAnimation applies the exit transition after the base
 * handling. The lazies each take a BubbleAnimation with its own index from 0 to 21, not in field
 * order, and each runs only when its field is first read.
 */
package com.lanviren.taxi.android.presentation.view.creditcards

import activityui.ActivityViews
import android.os.Bundle
import callbacks.ActivityCallback
import cardviews.AddCreditCardView
import creditcardui.BubbleAnimation
import handlers.ActivityCallbackHandler
import screens.DriverOnTheWayPickupContainerBinding
import ssd.com.shilu.ana.juba.driver.R
import views.BubbleState

class AddCreditCardActivity : DriverOnTheWayPickupContainerBinding(), AddCreditCardView {
  /**
   * The BubbleAnimation object itself is passed as the initializer function, so it is built with
   * the activity when the fields are set up, while its invoke runs once, under the default
   * synchronized lazy, on first access.
   */
  private val addCardPresenter = lazy(BubbleAnimation(this, 0))

  private val mapHandler = lazy(BubbleAnimation(this, 2))

  private val lazyField = lazy(BubbleAnimation(this, 5))

  private val lazyField1 = lazy(BubbleAnimation(this, 6))

  private val lazyField2 = lazy(BubbleAnimation(this, 7))

  private val lazyField3 = lazy(BubbleAnimation(this, 8))

  private val lazyField4 = lazy(BubbleAnimation(this, 9))

  private val lazyField5 = lazy(BubbleAnimation(this, 11))

  private val lazyField6 = lazy(BubbleAnimation(this, 12))

  private val lazyField7 = lazy(BubbleAnimation(this, 13))

  private val lazyField8 = lazy(BubbleAnimation(this, 10))

  private val lazyField9 = lazy(BubbleAnimation(this, 14))

  private val lazyField10 = lazy(BubbleAnimation(this, 15))

  private val lazyField11 = lazy(BubbleAnimation(this, 16))

  private val lazyField12 = lazy(BubbleAnimation(this, 17))

  private val lazyField13 = lazy(BubbleAnimation(this, 18))

  private val lazyField14 = lazy(BubbleAnimation(this, 19))

  private val lazyField15 = lazy(BubbleAnimation(this, 20))

  private val lazyField16 = lazy(BubbleAnimation(this, 21))

  private val lazyField17 = lazy(BubbleAnimation(this, 1))

  private val lazyField18 = lazy(BubbleAnimation(this, 3))

  private val lazyField19 = lazy(BubbleAnimation(this, 4))

  /**
   * Unlike the lazies, this handler and its ActivityCallback are created as soon as the activity
   * instance exists, before onCreate runs.
   */
  private val callbackHandler = ActivityCallbackHandler(this, ActivityCallback(this, 1))

  override fun onExitAnimation(exitAnim: BubbleState) {
    super.onExitAnimation(exitAnim)
    // Runs after super so the base exit handling is done before this screen's own transition is
    // applied.
    ActivityViews.applyExitTransition(this)
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ActivityViews.setContentLayout(this, R.layout.add_credit_card)
  }

  companion object {
    private const val DEFAULT_CODE = 0
  }
}
