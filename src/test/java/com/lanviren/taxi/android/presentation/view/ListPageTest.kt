/*
 * Starts ListPageActivity under Robolectric and reads its Compose content through the semantics
 * tree. No text shows until the private contentState is set. The text that is set then appears in
 * the taxi theme's text color, and hasCustomContent turns true only once the screen is fully
 * started.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Looper.getMainLooper
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.TextLayoutResult
import com.lanviren.taxi.android.presentation.view.listpage.ListPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ssd.com.shilu.ana.juba.driver.R
import testing.startScreen
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ListPageTest {
  /**
   * Collects the text-bearing nodes of a subtree, depth first, with each node before its children.
   */
  private fun SemanticsNode.texts(): List<SemanticsNode> =
    listOfNotNull(takeIf { SemanticsProperties.Text in config }) + children.flatMap { it.texts() }

  @Test fun showsItsStateInTaxiTheme() {
    val page = startScreen<ListPageActivity>()
    // The ComposeView's first child is the Compose root, whose semanticsOwner gives the unmerged
    // tree.
    val root = (page.findViewById<ComposeView>(R.id.compose_view).getChildAt(0) as ViewRootForTest).semanticsOwner
    assertEquals(emptyList<SemanticsNode>(), root.unmergedRootSemanticsNode.texts())
    @Suppress("UNCHECKED_CAST")
    val state = ListPageActivity::class.java.getDeclaredField("contentState").apply { isAccessible = true }.get(page) as MutableState<Any?>
    state.value = "Ride history"
    // Advancing the looper by 100 ms lets recomposition show the new state.
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
    val text = root.unmergedRootSemanticsNode.texts().single()
    assertEquals("Ride history", text.config[SemanticsProperties.Text].single().text)
    // GetTextLayoutResult fills the list with the laid-out text, which carries the resolved style.
    val layout = mutableListOf<TextLayoutResult>().also { text.config[SemanticsActions.GetTextLayoutResult].action!!(it) }
    assertEquals(Color(0xFF1B2A3A), layout.single().layoutInput.style.color)
  }

  @Test fun presenterCallbackRunsAfterResume() {
    // After create alone the flag is still false; it turns true once the screen is started through
    // startScreen.
    assertFalse(Robolectric.buildActivity(ListPageActivity::class.java).create().get().hasCustomContent)
    assertTrue(startScreen<ListPageActivity>().hasCustomContent)
  }
}
