package com.lanviren.taxi.android.presentation.view.listpage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The text style of the app's Compose screens. */
val LocalTaxiTextStyle = staticCompositionLocalOf { TextStyle.Default }

/** The app's look for Compose content: dark text of a readable size. */
@Composable
fun TaxiTheme(content: @Composable () -> Unit) =
  CompositionLocalProvider(LocalTaxiTextStyle provides TextStyle(color = Color(0xFF1B2A3A), fontSize = 16.sp), content = content)

/** Shows the page's content as text, nothing while it is empty; a click on it is the page's button. */
@Composable
fun ListPageScreen(state: MutableState<Any?>, onButtonClicked: () -> Unit) {
  val content = state.value ?: return
  BasicText(content.toString(), Modifier.clickable(onClick = onButtonClicked), LocalTaxiTextStyle.current)
}
