package errors

/** A value that no branch of a `when` expects. */
class UnexpectedBranchException(code: Int) : RuntimeException("Unexpected branch $code")
