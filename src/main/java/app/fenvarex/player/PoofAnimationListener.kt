/*
 * Ends a poof removal: when the Lottie animation finishes, it resets the poof view, lets the
 * activity update the row, then restores item focus.
 */
package app.fenvarex.player

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView

class PoofAnimationListener(
    private val poof: LottieAnimationView,
    private val onRemoved: () -> Unit,
    private val recyclerView: RecyclerView?,
    private val removedPosition: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        poof.visibility = View.GONE
        poof.removeAllAnimatorListeners()
        // Resets the 20 dp offset added in triggerPoofAndRemove, so a reused view starts in place.
        poof.translationY = 0f

        // After a 100 ms delay, onRemoved updates the list first, then descendant focus is
        // re-enabled.
        poof.postDelayed({
            onRemoved()

            recyclerView?.let { recycler ->
                val layoutManager = recycler.layoutManager as? LinearLayoutManager
                // Targets the item before the removed slot; removing position 3 focuses position
                // 2. Nothing is focused if that item has no laid-out view.
                val targetView = layoutManager?.findViewByPosition(removedPosition - 1)

                // Restore focusability, then focus the previous item
                recycler.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
                targetView?.requestFocus()
            }
        }, 100)
    }
}
