package documents

import kj.ImageSource

/** A document photo slot: its status (0 none, 1 empty, 2 loading, 3 picture) and its picture. */
class DocumentImageState(val status: Int, val image: ImageSource?)
