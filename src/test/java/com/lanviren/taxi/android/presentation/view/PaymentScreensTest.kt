package com.lanviren.taxi.android.presentation.view

import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.CreditCardsPlaceholder
import app.ui.MethodItemViewHolder
import app.ui.TopUpAmountList
import bindings.ActivityButtonBinding
import bindings.DatePickerBinding
import bindings.EditTextBinding
import bindings.ResourceTextBinding
import ks.DrawableImage
import lists.WaypointListBinding
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ssd.com.shilu.ana.juba.driver.R
import testing.*
import views.ImageItem
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class PaymentScreensTest {
  private fun texts(a: android.app.Activity, vararg ids: Int) = ids.map(a::textOf)

  @Test
  fun creditCardsPlaceholderSetsItsTextAndShowsAndEnablesTheWholeContainer() {
    val a = startScreen<CreditCardsActivity>()
    val placeholder = valueOf<CreditCardsPlaceholder>(a.placeholder)
    val box = a.findViewById<View>(R.id.cards_empty_placeholder)
    placeholder.setValue("No cards yet")
    placeholder.setVisible(false)
    placeholder.setEnabled(false)
    assertEquals("No cards yet", a.textOf(R.id.cards_empty_placeholder_text))
    assertEquals(View.GONE, box.visibility)
    assertFalse(box.isEnabled)
    placeholder.setVisible(true)
    placeholder.setEnabled(true)
    assertEquals(View.VISIBLE, box.visibility)
    assertTrue(box.isEnabled)
  }

  @Test
  fun expirationDateScreenShowsItsTextsAndDate() {
    val a = startScreen<ExpirationDateActivity>()
    valueOf<ActivityButtonBinding>(a.cancelButton).setValue("Cancel")
    valueOf<ResourceTextBinding>(a.pageTitle).setValue("Expiry date")
    valueOf<DatePickerBinding>(a.datePicker).setValue(GregorianCalendar(2031, 4, 1))
    valueOf<ResourceTextBinding>(a.hint).setValue("As printed on the card")
    valueOf<ActivityButtonBinding>(a.doneButton).setValue("Done")
    assertEquals(
      listOf("Cancel", "Expiry date", "As printed on the card", "Done"),
      texts(a, R.id.expiration_date_cancel_button, R.id.expiration_date_page_title, R.id.expiration_date_hint_message, R.id.expiration_date_done_button),
    )
    assertEquals(2031, a.findViewById<DatePicker>(R.id.date_picker).year)
  }

  @Test
  fun topUpScreensShowTheirValues() {
    val methods = startScreen<SelectTopUpMethodActivity>()
    valueOf<ActivityButtonBinding>(methods.cancelButton).setValue("Cancel")
    valueOf<WaypointListBinding>(methods.methods).setValue(oneRow<MethodItemViewHolder> { nameView.setValue("Card") })
    assertEquals("Cancel", methods.textOf(R.id.select_top_up_method_cancel))
    assertEquals(listOf("Card"), rowTexts(methods, R.id.select_top_up_method_methods, R.id.method_name))

    val topUp = startScreen<TopUpActivity>()
    valueOf<ResourceTextBinding>(topUp.pageTitle).setValue("Top up by card")
    valueOf<ImageItem>(topUp.cardIcon).setValue(DrawableImage(R.drawable.ic_camera))
    valueOf<TopUpAmountList>(topUp.amounts).setValue(listOf("10", "20"))
    valueOf<EditTextBinding>(topUp.customAmount).setValue("15")
    valueOf<ActivityButtonBinding>(topUp.continueButton).setValue("Continue")
    valueOf<ResourceTextBinding>(topUp.feeHint).setValue("No fee")
    assertEquals(listOf("Top up by card", "Continue", "No fee"), texts(topUp, R.id.top_up_by_card_title, R.id.top_up_by_card_continue_button, R.id.top_up_by_card_fee_hint))
    assertEquals(R.drawable.ic_camera, shadowOf(topUp.findViewById<ImageView>(R.id.top_up_by_card_choose_card_icon).drawable).createdFromResId)
    assertEquals(2, topUp.findViewById<LinearLayout>(R.id.top_up_by_card_amounts).childCount)
    assertEquals("15", topUp.findViewById<EditText>(R.id.top_up_by_card_custom_amount).text.toString())

    val status = startScreen<TopUpStatusActivity>()
    valueOf<ImageItem>(status.image).setValue(DrawableImage(R.drawable.ic_camera))
    valueOf<ResourceTextBinding>(status.money).setValue("10.00")
    valueOf<ResourceTextBinding>(status.mainText).setValue("Paid")
    valueOf<ResourceTextBinding>(status.secondaryText).setValue("Thanks")
    valueOf<ActivityButtonBinding>(status.doneButton).setValue("Done")
    assertEquals(listOf("10.00", "Paid", "Thanks", "Done"), texts(status, R.id.top_us_status_money, R.id.top_us_status_main_text, R.id.top_us_status_secondary_text, R.id.top_us_status_done_button))
    assertNotNull(status.findViewById<ImageView>(R.id.top_us_status_image).drawable)
  }
}
