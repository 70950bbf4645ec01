package testing

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Starts a screen as the system does: created, started, resumed and visible. */
inline fun <reified A : Activity> startScreen(): A = Robolectric.buildActivity(A::class.java).setup().get()

/** The value of one of a screen's lazy fields (the screens hold them as `Any`). */
@Suppress("UNCHECKED_CAST")
fun <T> valueOf(lazy: Any?): T = (lazy as Lazy<*>).value as T

/** The text a screen shows in the TextView with [id]. */
fun Activity.textOf(id: Int): String = findViewById<TextView>(id).text.toString()

/** A list row inflated from [layout], as a list inflates it. */
fun rowOf(layout: Int): View = RuntimeEnvironment.getApplication().let { LayoutInflater.from(it).inflate(layout, FrameLayout(it), false) }

/** The text a row shows in the TextView with [id]. */
fun View.textOf(id: Int): String = findViewById<TextView>(id)!!.text.toString()
