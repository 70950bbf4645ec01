package app.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ssd.com.shilu.ana.juba.driver.R

@RunWith(RobolectricTestRunner::class)
class AppRowsTest {
  private val ctx = RuntimeEnvironment.getApplication()

  private fun row(layout: Int) = LayoutInflater.from(ctx).inflate(layout, FrameLayout(ctx), false)

  private fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

  @Test
  fun regionRowsAndTextColorViewShowTheirValues() {
    val header = row(R.layout.region_picker_header_item)
    RegionPickerHeaderViewHolder(header).headerView.setValue("Africa")
    assertEquals("Africa", text(header, R.id.region_picker_list_item_header))
    val region = row(R.layout.region_picker_item)
    val item = RegionPickerItemViewHolder(region)
    item.countryNameView.setValue("Kenya")
    item.codeView.setValue("+254")
    assertEquals("Kenya", text(region, R.id.region_picker_list_item_country_name))
    assertEquals("+254", text(region, R.id.region_picker_list_item_code))

    val label = FrameLayout(ctx).apply { addView(TextView(ctx).apply { id = R.id.data_field_item_name }) }
    val colored = TextColorView(label, R.id.data_field_item_name)
    colored.setEnabled(false)
    assertEquals(ctx.getColor(R.color.technical_5), (colored.view as TextView).currentTextColor)
    assertTrue(colored.view.isEnabled)
    colored.setEnabled(true)
    assertEquals(ctx.getColor(R.color.technical_content_color), (colored.view as TextView).currentTextColor)
  }

  @Test
  fun selectedMarkShowsOnlyForASelectedActiveCard() {
    val card = row(R.layout.card_item)
    val holder = CardViewHolder(card)
    card.isSelected = true
    holder.nonActive.setVisible(false)
    assertEquals(View.VISIBLE, holder.selectedMark.visibility)
    holder.nonActive.setVisible(true)
    assertEquals(View.GONE, holder.selectedMark.visibility)
    assertEquals(View.VISIBLE, card.findViewById<View>(R.id.card_non_active_foreground)!!.visibility)
    card.isSelected = false
    holder.nonActive.setVisible(false)
    assertEquals(View.GONE, holder.selectedMark.visibility)
  }
}
