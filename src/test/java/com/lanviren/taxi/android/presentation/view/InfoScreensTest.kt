package com.lanviren.taxi.android.presentation.view

import android.app.Activity
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.AboutFeatureItemViewHolder
import app.ui.AppearanceMenuItemViewHolder
import app.ui.ToolbarActivity
import app.ui.TransactionDetailsCommentTitle
import app.ui.TransactionDetailsItemViewHolder
import app.ui.TransactionItemViewHolder
import app.ui.TransactionsEmptyPlaceholder
import bindings.ActivityButtonBinding
import bindings.ResourceTextBinding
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
import views.ImageItem
import widgets.ProgressBinding

/** The texts of [textId] in the rows that the list [listId] of [a] lays out. */
internal fun rowTexts(a: Activity, listId: Int, textId: Int): List<String> {
  val list = a.findViewById<RecyclerView>(listId)
  list.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(800, EXACTLY))
  list.layout(0, 0, 480, 800)
  return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(textId).text.toString() }
}

/** A one-row list value whose row gets [bind]. */
internal inline fun <reified H> oneRow(crossinline bind: H.() -> Unit) = listOf(ListRow { (it as H).bind() })

@RunWith(RobolectricTestRunner::class)
class InfoScreensTest {
  @Test
  fun transactionsScreenShowsItsListAndPlaceholder() {
    val a = startScreen<TransactionsActivity>()
    valueOf<ResourceTextBinding>(a.pageTitle).setValue("Transactions")
    valueOf<WaypointListBinding>(a.transactions).setValue(oneRow<TransactionItemViewHolder> { dateView.setValue("1 May") })
    valueOf<TransactionsEmptyPlaceholder>(a.placeholder).setValue("Nothing yet")
    assertEquals(listOf("Transactions", "Nothing yet"), listOf(R.id.transactions_title, R.id.transactions_empty_placeholder_text).map(a::textOf))
    assertEquals(listOf("1 May"), rowTexts(a, R.id.transactions_list, R.id.transaction_date))
  }

  @Test
  fun theFilterStripIsTheHeldRecyclerViewScrolledSidewaysWithoutAutoScroll() {
    val a = startScreen<TransactionsActivity>()
    val strip = valueOf<WaypointListBinding>(a.filters)
    val held = valueOf<RecyclerView>(a.filterListView)
    assertSame(held, strip.view)
    assertFalse(strip.autoScroll)
    assertEquals(RecyclerView.HORIZONTAL, (held.layoutManager as LinearLayoutManager).orientation)
  }

  @Test
  fun transactionDetailsShowFieldsAndTheDividerFollowsTheCommentTitle() {
    val a = startScreen<TransactionDetailsActivity>()
    valueOf<ResourceTextBinding>(a.pageTitle).setValue("Payment")
    valueOf<WaypointListBinding>(a.fields).setValue(oneRow<TransactionDetailsItemViewHolder> { fieldName.setValue("Amount") })
    valueOf<ResourceTextBinding>(a.commentValue).setValue("Tip included")
    assertEquals(listOf("Payment", "Tip included"), listOf(R.id.page_title, R.id.transaction_details_comment_value).map(a::textOf))
    assertEquals(listOf("Amount"), rowTexts(a, R.id.transaction_details_fields, R.id.transaction_details_field_name))

    val title = valueOf<TransactionDetailsCommentTitle>(a.commentTitle)
    val divider = a.findViewById<View>(R.id.transaction_details_comment_divider)
    for ((visible, look) in listOf(false to View.GONE, true to View.VISIBLE)) {
      title.setVisible(visible)
      assertEquals(look, divider.visibility)
      assertEquals(look, title.view.visibility)
    }
  }

  @Test
  fun menuScreensShowTheirTitlesAndRows() {
    val appearance = startScreen<AppearanceActivity>()
    valueOf<ResourceTextBinding>(appearance.pageTitle).setValue("Appearance")
    valueOf<WaypointListBinding>(appearance.menu).setValue(oneRow<AppearanceMenuItemViewHolder> { textView.setValue("Dark") })
    assertEquals("Appearance", appearance.textOf(R.id.appearance_title))
    assertEquals(listOf("Dark"), rowTexts(appearance, R.id.appearance_menu_list, R.id.appearance_menu_item_text))

    val about = startScreen<AboutFeatureActivity>()
    valueOf<ResourceTextBinding>(about.pageTitle).setValue("What's new")
    valueOf<WaypointListBinding>(about.features).setValue(oneRow<AboutFeatureItemViewHolder> { textView.setValue("Chat") })
    assertEquals("What's new", about.textOf(R.id.about_feature_title))
    assertEquals(listOf("Chat"), rowTexts(about, R.id.about_feature_items, R.id.about_feature_item_text))
  }

  @Test
  fun viewImageShowsTheImageAndItsBackButtonLeavesTheScreen() {
    val a = startScreen<ViewImageActivity>()
    valueOf<Any>(a.back)
    valueOf<ImageItem>(a.image).setValue(DrawableImage(R.drawable.ic_camera))
    assertNotNull(a.findViewById<ImageView>(R.id.view_image_image).drawable)
    assertFalse(a.isFinishing)
    a.findViewById<View>(R.id.view_image_back_button).performClick()
    assertTrue(a.isFinishing)
  }

  @Test
  fun customIntegrationAndToolbarScreensShowTheirValues() {
    val custom = startScreen<CustomIntegrationActivity>()
    valueOf<ResourceTextBinding>(custom.content).setValue("Connected to the fleet")
    valueOf<ResourceTextBinding>(custom.state).setValue("Ready")
    assertEquals(listOf("Connected to the fleet", "Ready"), listOf(R.id.custom_integration_content, R.id.custom_integration_state).map(custom::textOf))

    val toolbar = startScreen<ToolbarActivity>()
    valueOf<ResourceTextBinding>(toolbar.toolbarTitle).setValue("Settings")
    val right = valueOf<ActivityButtonBinding>(toolbar.rightButton)
    right.setValue("Save")
    valueOf<ProgressBinding>(toolbar.progress).setVisible(false)
    assertEquals(listOf("Settings", "Save"), listOf(R.id.toolbar_title, R.id.toolbar_button_right).map(toolbar::textOf))
    assertEquals(ThemeColors.toolbarAction.resolve(toolbar), (right.view as TextView).currentTextColor)
    assertEquals(View.GONE, toolbar.findViewById<View>(R.id.toolbar_progress).visibility)
  }
}
