// Stand-in for kotlinx-serialization-json's naming checks and JsonException.
package jsonsupport

import jsonformat.AlternativeNames
import jsonformat.JsonFormat
import serial.TypeDescriptor

object NamingRules {
  /** A format that reads no alternative names cannot take a descriptor that declares some. */
  @JvmStatic
  fun validate(json: JsonFormat, descriptor: TypeDescriptor) {
    if (!json.useAlternativeNames && (0 until descriptor.elementCount()).any { i -> descriptor.elementAnnotations(i).any { it is AlternativeNames } })
      throw JsonSchemaException("$descriptor declares alternative names, but the format does not use them")
  }
}

class JsonSchemaException(message: String) : IllegalArgumentException(message)
