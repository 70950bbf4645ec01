package composeui

/** Compose screens set their content layout as every screen does. */
typealias ComposeActivities = activityui.ActivityViews
