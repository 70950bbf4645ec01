/*
 * Checks five payment screens by giving every Lazy field its own field name as text, then
 * comparing those names with the texts of the root layout's children. It also checks which of two
 * screens leaves a fade-out exit animation pending when it finishes.
 */
package com.lanviren.taxi.android.presentation.view

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import bindings.ResourceTextBinding
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity
import com.lanviren.taxi.android.presentation.view.flocash.FlocashPaymentActivity
import com.lanviren.taxi.android.presentation.view.flocash.PaymentAccountDetailsActivity
import com.lanviren.taxi.android.presentation.view.pix.PaymentWithCodeActivity
import com.lanviren.taxi.android.presentation.view.pix.PixDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.startScreen
import testing.valueOf

@RunWith(RobolectricTestRunner::class)
class PaymentScreensTest {
  /** Each lazy of the screen shows its own name on its own view, and every view of the layout gets one. */
  private inline fun <reified A : Activity> showsEveryLazy(views: Int) {
    val screen = startScreen<A>()
    // Each Lazy field is read as a ResourceTextBinding, whose setValue is then given the field's
    // name.
    val names = A::class.java.declaredFields.filter { it.type == Lazy::class.java }.map {
      it.isAccessible = true
      valueOf<ResourceTextBinding>(it.get(screen)).setValue(it.name)
      it.name
    }
    val root = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
    // The child count and the sorted texts together require a one-to-one match between fields and
    // views, in any order; a child that is not a TextView fails the cast.
    assertEquals(views, root.childCount)
    assertEquals(names.sorted(), root.children.map { (it as TextView).text.toString() }.sorted().toList())
  }

  @Test fun everyLazyBindsItsView() {
    showsEveryLazy<AddCreditCardActivity>(22)
    showsEveryLazy<FlocashPaymentActivity>(2)
    showsEveryLazy<PaymentAccountDetailsActivity>(9)
    showsEveryLazy<PaymentWithCodeActivity>(7)
    showsEveryLazy<PixDetailsActivity>(12)
  }

  @Test fun onlyAddCardFadesOutThroughItsExitHook() {
    val card = startScreen<AddCreditCardActivity>().apply { finish() }
    // Finishing the card screen leaves fade_out pending as its exit animation.
    assertEquals(android.R.anim.fade_out, shadowOf(card).pendingTransitionExitAnimationResourceId)
    val pix = startScreen<PixDetailsActivity>().apply { finish() }
    // The Pix screen is expected to have no exit animation pending, which reads as -1.
    assertEquals(-1, shadowOf(pix).pendingTransitionExitAnimationResourceId)
  }
}
