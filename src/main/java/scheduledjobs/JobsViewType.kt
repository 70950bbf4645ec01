package scheduledjobs

/** The row kinds of the scheduled jobs list. */
enum class JobsViewType { HEADER, JOB }
