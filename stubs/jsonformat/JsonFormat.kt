// Stand-in for kotlinx-serialization's Json format: only the alternative-names switch.
package jsonformat

class JsonFormat(val useAlternativeNames: Boolean = true)

/** Other names a property or enum value is also read under. */
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class AlternativeNames(vararg val names: String)
