// Stand-in for Compose UI's platform composition locals: the key of the platform value.
package platform

object PlatformLocals {
  @JvmField
  val localValue = Any()
}
