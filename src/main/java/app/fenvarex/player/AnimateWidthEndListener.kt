/*
 * Turns an animator's end event into a plain callback, running the given action each time the
 * animation ends.
 */
package app.fenvarex.player

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimateWidthEndListener(
    private val endAction: () -> Unit,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        endAction.invoke()
    }
}
