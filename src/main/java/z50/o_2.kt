package z50

/** A value that no branch of a `when` expects. */
class o_2(code: Int) : RuntimeException("Unexpected branch $code")
