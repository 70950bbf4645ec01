package app.dispatch

import serial.ElementKind
import serial.TypeDescriptor

/** Describes an enum for serialization: its name and one element per constant, added in order. */
class DriverOnTheWayNextJobBinding(private val serialName: String, elementCount: Int) : TypeDescriptor {
  private val names = ArrayList<String>(elementCount)

  /** Enum constants are never optional, so [isOptional] adds nothing. */
  fun addElement(name: String, isOptional: Boolean) {
    names += name
  }

  override fun elementCount() = names.size
  override fun elementName(i: Int) = names[i]
  override fun elementAnnotations(i: Int) = emptyList<Annotation>()
  override fun kind() = ElementKind.ENUM
  override fun toString() = "$serialName(${names.joinToString()})"
}
