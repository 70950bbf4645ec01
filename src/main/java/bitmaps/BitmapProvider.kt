package bitmaps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/** Loads a stored image by its key (a file name in the app's files). */
class BitmapProvider(private val context: Context) {
  fun load(key: String): Bitmap? = BitmapFactory.decodeFile(File(context.filesDir, key).path)
}
