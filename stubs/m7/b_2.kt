// Stands in for GMS measurement's service wrapper: it holds the measurement service.
package m7

class b_2(@JvmField val b: Any)
