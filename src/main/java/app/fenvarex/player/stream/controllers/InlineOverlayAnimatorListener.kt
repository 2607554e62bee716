/*
 * When the overlay's animation ends, this moves the category list to the session's current channel
 * and focuses that row. It works in two posted steps, so each step runs after the list has
 * finished laying out.
 */
package app.fenvarex.player.stream.controllers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class InlineOverlayAnimatorListener(
    private val controller: CategoryOverlayController,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Posting makes the scroll wait until the RecyclerView has finished any pending layout.
        controller.binding.categoryRecyclerView.post {
            scrollToCurrentChannel(controller)
        }
    }

    private companion object {
        fun scrollToCurrentChannel(controller: CategoryOverlayController) {
            val rv = controller.binding.categoryRecyclerView
            // With no laid-out children there is no row to focus, so the whole step is skipped.
            if (rv.childCount == 0) return
            // An out-of-range index falls back to 0. For example, currentChannelIndex 7 with 5
            // items, or -1, gives a target of 0.
            val target = if (controller.session.currentChannelIndex in 0 until (controller.binding.categoryRecyclerView.adapter?.itemCount ?: 0)) {
                controller.session.currentChannelIndex
            } else {
                0
            }
            // Target 0 is focused without a scroll.
            if (target > 0) {
                controller.binding.categoryRecyclerView.scrollToPosition(target)
            }
            // Focus is posted again so that the view holder exists after the scroll's layout; if
            // it is still not laid out, the lookup returns null and no row gets focus.
            controller.binding.categoryRecyclerView.post {
                focusItemAt(controller, target)
            }
        }

        fun focusItemAt(controller: CategoryOverlayController, position: Int) {
            controller.binding.categoryRecyclerView.findViewHolderForAdapterPosition(position)?.itemView?.requestFocus()
        }
    }
}
