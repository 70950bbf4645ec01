/*
 * Starts money, card, top-up, transaction and info screens under Robolectric and checks that each
 * screen's lazy bindings put values onto the right views. The put helper feeds values by
 * reflection through each binding's setValue. The row helper builds one-row list values whose bind
 * runs on the typed holder. The rowTexts helper lays out a RecyclerView so its rows exist before
 * their texts are read. Other checks cover placeholder visibility and enabled state, a horizontal
 * filter strip that shares the screen's held RecyclerView, a divider tied to a title, toolbar
 * colors and the back action.
 */
package com.lanviren.taxi.android.presentation.view

import android.app.Activity
import android.view.View
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.*
import bindings.ContainerItem
import ks.DrawableImage
import lists.ListRow
import lists.WaypointListBinding
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ssd.com.shilu.ana.juba.driver.R
import testing.*
import theme.ThemeColors
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class MoneyAndInfoScreensTest {
  /** Gives each lazy's binding its value, through its setValue. */
  private fun put(vararg values: Pair<Any, Any?>) = values.forEach { (lazy, value) ->
    valueOf<Any>(lazy).let { it.javaClass.getMethod("setValue", Any::class.java).invoke(it, value) }
  }

  private fun Activity.texts(vararg ids: Int) = ids.map(::textOf)

  /** A one-row list value whose row holder gets [bind]. */
  private inline fun <reified H> row(crossinline bind: H.() -> Unit) = listOf(ListRow { (it as H).bind() })

  /** The texts of [textId] in the rows that the list [listId] lays out. */
  private fun Activity.rowTexts(listId: Int, textId: Int): List<String> {
    // A zero measure spec is UNSPECIFIED, and it is the layout into 480 by 800 that makes the
    // adapter create child rows; before it the list has no children.
    val list = findViewById<RecyclerView>(listId).apply { measure(0, 0); layout(0, 0, 480, 800) }
    return List(list.childCount) { list.getChildAt(it).findViewById<TextView>(textId).text.toString() }
  }

  private fun Activity.imageOf(id: Int) = findViewById<ImageView>(id).drawable

  /**
   * One drawable is used for every card icon, status image and viewed image below.
   */
  private val card = DrawableImage(R.drawable.ic_camera)

  @Test
  fun creditCardsPlaceholderSetsItsTextAndShowsAndEnablesTheWholeContainer() {
    val a = startScreen<CreditCardsActivity>()
    // valueOf reads the placeholder binding out of the screen's lazy.
    val placeholder = valueOf<CreditCardsPlaceholder>(a.placeholder)
    val box = a.findViewById<View>(R.id.cards_empty_placeholder)
    placeholder.setValue("No cards yet")
    assertEquals("No cards yet", a.textOf(R.id.cards_empty_placeholder_text))
    // Off and then on, the container's visibility and enabled state both follow the value.
    for (on in listOf(false, true)) {
      placeholder.setVisible(on)
      placeholder.setEnabled(on)
      assertEquals(if (on) View.VISIBLE else View.GONE, box.visibility)
      assertEquals(on, box.isEnabled)
    }
  }

  @Test
  fun cardAndTopUpScreensShowTheirValues() {
    val date = startScreen<ExpirationDateActivity>()
    put(date.cancelButton to "Cancel", date.pageTitle to "Expiry date", date.hint to "As on the card",
      date.doneButton to "Done", date.datePicker to GregorianCalendar(2031, 4, 1))
    assertEquals(listOf("Cancel", "Expiry date", "As on the card", "Done"), date.texts(R.id.expiration_date_cancel_button,
      R.id.expiration_date_page_title, R.id.expiration_date_hint_message, R.id.expiration_date_done_button))
    assertEquals(2031, date.findViewById<DatePicker>(R.id.date_picker).year)

    val methods = startScreen<SelectTopUpMethodActivity>()
    // The row runs setValue on the method holder's name view once the list binds it.
    put(methods.cancelButton to "Cancel", methods.methods to row<MethodItemViewHolder> { nameView.setValue("Card") })
    assertEquals("Cancel", methods.textOf(R.id.select_top_up_method_cancel))
    // The list is read after layout, so only rows that fit in 800 pixels would be counted.
    assertEquals(listOf("Card"), methods.rowTexts(R.id.select_top_up_method_methods, R.id.method_name))

    val topUp = startScreen<TopUpActivity>()
    // The amounts list becomes one TextView per entry inside a LinearLayout, in order.
    put(topUp.pageTitle to "By card", topUp.cardIcon to card, topUp.amounts to listOf("10", "20"),
      topUp.customAmount to "15", topUp.continueButton to "Continue", topUp.feeHint to "No fee")
    assertEquals(listOf("By card", "15", "Continue", "No fee"), topUp.texts(R.id.top_up_by_card_title,
      R.id.top_up_by_card_custom_amount, R.id.top_up_by_card_continue_button, R.id.top_up_by_card_fee_hint))
    // Only the presence of the icon is checked, not which drawable it shows.
    assertNotNull(topUp.imageOf(R.id.top_up_by_card_choose_card_icon))
    val amounts = topUp.findViewById<LinearLayout>(R.id.top_up_by_card_amounts)
    assertEquals(listOf("10", "20"), List(amounts.childCount) { (amounts.getChildAt(it) as TextView).text.toString() })

    val status = startScreen<TopUpStatusActivity>()
    put(status.image to card, status.money to "10.00", status.mainText to "Paid", status.secondaryText to "Thanks",
      status.doneButton to "Done")
    assertEquals(listOf("10.00", "Paid", "Thanks", "Done"), status.texts(R.id.top_us_status_money,
      R.id.top_us_status_main_text, R.id.top_us_status_secondary_text, R.id.top_us_status_done_button))
    assertNotNull(status.imageOf(R.id.top_us_status_image))
  }

  @Test
  fun transactionsShowListAndPlaceholderAndTheFilterStripIsTheHeldListWithoutAutoScroll() {
    val a = startScreen<TransactionsActivity>()
    put(a.pageTitle to "Transactions", a.placeholder to "Nothing yet",
      a.transactions to row<TransactionItemViewHolder> { dateView.setValue("1 May") },
      a.filters to row<TransactionFilterViewHolder> { textView.setValue("Card") })
    assertEquals(listOf("Transactions", "Nothing yet"), a.texts(R.id.transactions_title, R.id.transactions_empty_placeholder_text))
    assertEquals(listOf("1 May"), a.rowTexts(R.id.transactions_list, R.id.transaction_date))

    // filters and filterListView are separate lazies that hold the same RecyclerView.
    val strip = valueOf<WaypointListBinding>(a.filters)
    val held = valueOf<RecyclerView>(a.filterListView)
    assertSame(held, strip.view)
    // The strip has auto-scroll off and a horizontal layout manager.
    assertFalse(strip.autoScroll)
    assertEquals(RecyclerView.HORIZONTAL, (held.layoutManager as LinearLayoutManager).orientation)
    // Laid out 80 pixels high, the strip's first child is the filter's TextView itself.
    assertEquals("Card", (held.apply { measure(0, 0); layout(0, 0, 480, 80) }.getChildAt(0) as TextView).text)
  }

  @Test
  fun transactionDetailsShowFieldsAndTheDividerFollowsTheCommentTitle() {
    val a = startScreen<TransactionDetailsActivity>()
    put(a.pageTitle to "Payment", a.commentValue to "Tip included",
      a.fields to row<TransactionDetailsItemViewHolder> { fieldName.setValue("Amount") })
    assertEquals(listOf("Payment", "Tip included"), a.texts(R.id.page_title, R.id.transaction_details_comment_value))
    assertEquals(listOf("Amount"), a.rowTexts(R.id.transaction_details_fields, R.id.transaction_details_field_name))

    val title = valueOf<ContainerItem>(a.commentTitle)
    // The divider is expected to share the comment title's visibility, both when it is hidden and
    // when it is shown.
    for ((visible, look) in listOf(false to View.GONE, true to View.VISIBLE)) {
      title.setVisible(visible)
      assertEquals(look, a.findViewById<View>(R.id.transaction_details_comment_divider).visibility)
      assertEquals(look, title.view.visibility)
    }
  }

  @Test
  fun menuImageIntegrationAndToolbarScreensShowTheirValues() {
    val look = startScreen<AppearanceActivity>()
    // Each menu screen is checked through its title and its one laid-out row.
    put(look.pageTitle to "Appearance", look.menu to row<AppearanceMenuItemViewHolder> { textView.setValue("Dark") })
    assertEquals("Appearance", look.textOf(R.id.appearance_title))
    assertEquals(listOf("Dark"), look.rowTexts(R.id.appearance_menu_list, R.id.appearance_menu_item_text))

    val about = startScreen<AboutFeatureActivity>()
    put(about.pageTitle to "New", about.features to row<AboutFeatureItemViewHolder> { textView.setValue("Chat") })
    assertEquals("New", about.textOf(R.id.about_feature_title))
    assertEquals(listOf("Chat"), about.rowTexts(R.id.about_feature_items, R.id.about_feature_item_text))

    val image = startScreen<ViewImageActivity>()
    // ViewImageActivity takes the drawable and shows it in view_image_image.
    put(image.image to card)
    assertNotNull(image.imageOf(R.id.view_image_image))

    val custom = startScreen<CustomIntegrationActivity>()
    put(custom.content to "Fleet link", custom.state to "Ready")
    assertEquals(listOf("Fleet link", "Ready"), custom.texts(R.id.custom_integration_content, R.id.custom_integration_state))

    val bar = startScreen<ToolbarActivity>()
    put(bar.toolbarTitle to "Settings", bar.rightButton to "Save")
    // Hiding the progress container leaves the toolbar_progress view GONE.
    valueOf<ContainerItem>(bar.progress).setVisible(false)
    assertEquals(listOf("Settings", "Save"), bar.texts(R.id.toolbar_title, R.id.toolbar_button_right))
    // The right button's text takes the toolbarAction color resolved against this activity.
    assertEquals(ThemeColors.toolbarAction.resolve(bar), bar.findViewById<TextView>(R.id.toolbar_button_right).currentTextColor)
    assertEquals(View.GONE, bar.findViewById<View>(R.id.toolbar_progress).visibility)
  }

  @Test
  fun theBackButtonRunsTheScreensBackAction() {
    val a = startScreen<CustomIntegrationActivity>()
    // Reading back forces the lazy, so its binding exists when the back button is clicked.
    valueOf<Any>(a.back)
    a.findViewById<View>(R.id.view_image_back_button).performClick()
    // isFinishing after the click shows that the back action finished the screen.
    assertTrue(a.isFinishing)
  }
}
