package androidx.lifecycle

/** The component made anew, through its no-argument constructor, when its owner is recreated. */
class o_2
