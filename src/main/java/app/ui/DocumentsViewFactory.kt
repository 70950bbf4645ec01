/*
 * Creates the documents screen's view objects, one per kind: the title and message texts, the help
 * and save buttons, and the document list, while any kind above 4 gets a photo picker.
 */
package app.ui

import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import images.CropShape
import lists.WaypointListBinding
import multitype.TypedItemAdapter
import pickers.PhotoPicker
import ssd.com.shilu.ana.juba.driver.R
import bindings.ActivityButtonBinding
import bindings.ResourceTextBinding

class DocumentsViewFactory(val activity: DocumentsActivity, val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        val a = activity

        return when (kind) {
            0 -> ResourceTextBinding(a, R.id.documents_title)
            1 -> ResourceTextBinding(a, R.id.documents_message)
            2 -> ActivityButtonBinding(a, R.id.documents_help)
            3 -> {
                // The adapter takes the types from DocumentTypes.ALL and asks the activity to
                // create a view holder for each item type.
                val types = DocumentTypes.ALL.toTypedArray()
                val adapter = TypedItemAdapter(types, activity::createDocumentViewHolder)
                WaypointListBinding(activity, R.id.documents_list, adapter, null, false, null)
            }
            4 -> ActivityButtonBinding(a, R.id.documents_save_button)
            else -> PhotoPicker(a, 1024, 1024, CropShape.RECTANGLE)
        }
    }
}
