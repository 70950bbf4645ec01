package documents

import recycler.ItemHolder

/** A document row with a photo. */
interface DocumentImageItem : ItemHolder

/** A document row with a text field. */
interface DocumentTextItem : ItemHolder
