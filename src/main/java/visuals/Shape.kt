package visuals

/** The outline an image is cut to. */
enum class Shape { CIRCLE }
