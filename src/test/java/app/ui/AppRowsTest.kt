/*
 * Checks that small row and view holders write their values to their views: region picker rows, a
 * TextColorView that recolors text, the ladder subscription hint, a document image slot with three
 * looks, and a card's selected mark. Rows are built from layout ids with rowOf, and their texts
 * are read back by id.
 */
package app.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import documents.DocumentImageState
import ks.DrawableImage
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import testing.rowOf
import testing.textOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ssd.com.shilu.ana.juba.driver.R
import theme.ThemeHelper

@RunWith(RobolectricTestRunner::class)
class AppRowsTest {
  private val ctx = RuntimeEnvironment.getApplication()

  @Test
  fun regionRowsTextColorViewAndLadderHintShowTheirValues() {
    val header = rowOf(R.layout.region_picker_header_item)
    RegionPickerHeaderViewHolder(header).headerView.setValue("Africa")
    assertEquals("Africa", header.textOf(R.id.region_picker_list_item_header))
    val region = rowOf(R.layout.region_picker_item)
    val item = RegionPickerItemViewHolder(region)
    item.countryNameView.setValue("Kenya")
    item.codeView.setValue("+254")
    assertEquals("Kenya", region.textOf(R.id.region_picker_list_item_country_name))
    assertEquals("+254", region.textOf(R.id.region_picker_list_item_code))

    // The TextView sits inside a parent because TextColorView is given a container and finds the
    // text view by id inside it.
    val label = FrameLayout(ctx).apply { addView(TextView(ctx).apply { id = R.id.data_field_item_name }) }
    val colored = TextColorView(label, R.id.data_field_item_name)
    colored.setEnabled(false)
    assertEquals(ctx.getColor(R.color.technical_5), (colored.view as TextView).currentTextColor)
    // Disabling only recolors the text; the view itself stays enabled.
    assertTrue(colored.view.isEnabled)
    colored.setEnabled(true)
    assertEquals(ctx.getColor(R.color.technical_content_color), (colored.view as TextView).currentTextColor)

    val hint = rowOf(R.layout.driver_ladder_subscription_hint)
    val placeholder = TransactionsEmptyPlaceholder(hint)
    val colors = ThemeHelper.get(ctx).colors
    placeholder.setValue("Subscribe to climb the ladder")
    assertEquals("Subscribe to climb the ladder", placeholder.messageView.text.toString())
    // Normal text takes theme color 9, and disabled text takes color 5.
    assertEquals(colors.color(9), placeholder.messageView.currentTextColor)
    placeholder.setEnabled(false)
    assertEquals(colors.color(5), placeholder.messageView.currentTextColor)
  }

  @Test
  fun documentImageSlotHasThreeLooksAndSkipsAnUnchangedStatus() {
    val slot = rowOf(R.layout.document_image_item)
    val holder = DocumentImageViewHolder(slot)
    val button = slot.findViewById<ImageButton>(R.id.document_image_item_image)!!
    val icon = slot.findViewById<ImageView>(R.id.document_image_item_image_icon)!!
    // Gives the resource id that a view's drawable was made from, or null when the view has no
    // drawable.
    fun drawableOf(view: ImageView) = view.drawable?.let { shadowOf(it).createdFromResId }

    // A fresh slot already shows the empty look, so a first status 1 changes nothing.
    holder.setValue(DocumentImageState(1, null))
    assertEquals(R.drawable.ic_camera, drawableOf(icon))
    assertEquals(R.drawable.document_image_background_empty, shadowOf(button.background).createdFromResId)

    holder.setValue(DocumentImageState(2, null))
    // Status 2 swaps the icon and starts an animation on it.
    assertEquals(R.drawable.ic_onde, drawableOf(icon))
    assertNotNull(icon.animation)
    icon.clearAnimation()
    holder.setValue(DocumentImageState(2, null))
    // Repeating status 2 after the animation was cleared starts none, so an unchanged status does
    // no work.
    assertNull(icon.animation)

    // Status 3 with an image moves the picture into the button, switches to the filled background
    // and clears the icon.
    holder.setValue(DocumentImageState(3, DrawableImage(R.drawable.ic_avatar_placeholder)))
    assertEquals(R.drawable.ic_avatar_placeholder, drawableOf(button))
    assertEquals(R.drawable.document_image_background, shadowOf(button.background).createdFromResId)
    assertNull(icon.drawable)

    // A null state falls back to the empty look: camera icon, no picture and the empty background.
    holder.setValue(null)
    assertEquals(R.drawable.ic_camera, drawableOf(icon))
    assertNull(button.drawable)
    assertEquals(R.drawable.document_image_background_empty, shadowOf(button.background).createdFromResId)
  }

  @Test
  fun selectedMarkShowsOnlyForASelectedActiveCard() {
    val card = rowOf(R.layout.card_item)
    val holder = CardViewHolder(card)
    card.isSelected = true
    // The mark is read only after a setVisible call on nonActive, so each change of isSelected
    // here is followed by one.
    holder.nonActive.setVisible(false)
    assertEquals(View.VISIBLE, holder.selectedMark.visibility)
    holder.nonActive.setVisible(true)
    // A card marked non-active hides the mark even while selected, and shows its foreground.
    assertEquals(View.GONE, holder.selectedMark.visibility)
    assertEquals(View.VISIBLE, card.findViewById<View>(R.id.card_non_active_foreground)!!.visibility)
    card.isSelected = false
    holder.nonActive.setVisible(false)
    assertEquals(View.GONE, holder.selectedMark.visibility)
  }
}
