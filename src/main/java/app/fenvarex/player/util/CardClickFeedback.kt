package app.fenvarex.player.util

import android.animation.Animator
import android.animation.AnimatorInflater
import android.view.View
import app.fenvarex.player.R
import app.fenvarex.player.isAndroidTV

/**
 * Plays the card press spring animation on the view, TV only. A spring still
 * running on the same view is cancelled first.
 */
object CardClickFeedback {

    fun pressSpring(view: View) {
        if (!view.context.isAndroidTV()) return
        (view.getTag(R.id.tag_press_spring) as? Animator)?.cancel()
        val animator = AnimatorInflater.loadAnimator(view.context, R.animator.card_press_spring)
        animator.setTarget(view)
        // Stored on the view so the next press can find and cancel this spring before starting
        // another on the same target.
        view.setTag(R.id.tag_press_spring, animator)
        animator.start()
    }
}
