/*
 * Holds a document row that shows an image: its name and required texts, plus a
 * DocumentImageViewHolder that draws the image state from the same row view.
 */
package app.ui

import android.view.View
import documents.DocumentImageItem
import ssd.com.shilu.ana.juba.driver.R
import bindings.ResourceTextBinding

class DocumentImageItemViewHolder constructor(itemView: View) : DocumentItemViewHolder(itemView), DocumentImageItem {

  val nameView = ResourceTextBinding(itemView, R.id.document_image_item_name)
  val requiredTextView = ResourceTextBinding(itemView, R.id.document_image_item_required_text)

  val imageHolder = DocumentImageViewHolder(itemView)
}
