package images

/** The shape a picked photo is cropped to. */
enum class CropShape { RECTANGLE }
