// Stand-in for kotlinx-serialization's SerialDescriptor and SerialKind.
package serial

interface TypeDescriptor {
  fun elementCount(): Int
  fun elementName(i: Int): String
  fun elementAnnotations(i: Int): List<Annotation>
  fun kind(): ElementKind
}

enum class ElementKind { CLASS, ENUM }
