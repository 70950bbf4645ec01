package app.ui

import androidx.activity.ComponentActivity

/** The screen's back action, as the toolbar back buttons run it. */
fun ComponentActivity.backButton() = Runnable { onBackPressedDispatcher.onBackPressed() }
