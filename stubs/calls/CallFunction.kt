// Stands in for a reactive library's function type.
package calls

interface CallFunction {
  fun apply(input: Any?): Any?
}
