// Stands in for CameraX's use-case target names.
package targets

object TargetNames {
  private val names = listOf(1 to "PREVIEW", 2 to "VIDEO_CAPTURE", 4 to "IMAGE_CAPTURE")

  @JvmStatic fun of(targets: Int): String = names.filter { targets and it.first != 0 }.joinToString("|") { it.second }
}
