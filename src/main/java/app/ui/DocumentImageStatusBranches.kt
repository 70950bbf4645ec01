package app.ui

/** The look of each document photo status, by status index: 1 empty, 2 loading, 3 picture. */
object DocumentImageStatusBranches {
  val branches = intArrayOf(1, 2, 3)
}
