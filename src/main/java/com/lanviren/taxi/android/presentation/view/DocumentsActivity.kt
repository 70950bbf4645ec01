/*
 * Sets the documents layout on create, holds six lazy values from DocumentsViewFactory (kinds 0 to
 * 5, built on first read), and makes list row holders, each DocumentTypes value with its own row
 * layout inflated by the given inflater.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.ui.DocumentImageItemViewHolder
import app.ui.DocumentItemViewHolder
import app.ui.DocumentTextItemViewHolder
import app.ui.DocumentTypes
import app.ui.DocumentsViewFactory
import base.BaseActivity
import ssd.com.shilu.ana.juba.driver.R
import views.ViewInflater

/** The driver's documents: photos and text fields to supply. */
class DocumentsActivity : BaseActivity() {
  val titleText = lazy(DocumentsViewFactory(this, 0))
  val message = lazy(DocumentsViewFactory(this, 1))
  val helpButton = lazy(DocumentsViewFactory(this, 2))
  val list = lazy(DocumentsViewFactory(this, 3))
  val saveButton = lazy(DocumentsViewFactory(this, 4))
  val photoPicker = lazy(DocumentsViewFactory(this, 5))

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.documents)
  }

  /** The row holder of a document row [type]. */
  fun createDocumentViewHolder(type: DocumentTypes, inflater: ViewInflater): DocumentItemViewHolder = when (type) {
    // The when is an expression with no else, so these two branches cover every DocumentTypes
    // value; a new value fails to compile until it gets its branch here.
    DocumentTypes.IMAGE -> DocumentImageItemViewHolder(inflater.inflate(R.layout.document_image_item))
    DocumentTypes.TEXT -> DocumentTextItemViewHolder(inflater.inflate(R.layout.document_text_item))
  }
}
