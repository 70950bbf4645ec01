/*
 * Adapts a Runnable to an animation listener that fires only when the animation starts.
 */
package animation

import android.view.animation.Animation

/** Runs [onStart] when the animation starts. */
class SimpleAnimationListener(private val onStart: Runnable) : Animation.AnimationListener {
  override fun onAnimationStart(animation: Animation) = onStart.run()

  /**
   * End and repeat events are no-ops.
   */
  override fun onAnimationEnd(animation: Animation) = Unit

  override fun onAnimationRepeat(animation: Animation) = Unit
}
