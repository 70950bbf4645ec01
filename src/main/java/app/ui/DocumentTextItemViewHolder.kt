/*
 * Holds a document row whose content is a single DocumentTextField, found by id in the row view.
 */
package app.ui

import android.view.View
import documents.DocumentTextItem
import ssd.com.shilu.ana.juba.driver.R

class DocumentTextItemViewHolder constructor(itemView: View) : DocumentItemViewHolder(itemView), DocumentTextItem {
  val textField = DocumentTextField(itemView, R.id.document_text_item_textfield)
}
