package pickers

import android.app.Activity
import images.CropShape

/** Picks a photo for [activity], cropped to [shape] and at most [maxWidth] x [maxHeight] pixels. */
class PhotoPicker(val activity: Activity, val maxWidth: Int, val maxHeight: Int, val shape: CropShape)
