package androidx.fragment.app

/** A setup failure, carrying its cause. */
class y_2(cause: Throwable) : RuntimeException(cause)
