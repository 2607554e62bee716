/*
 * Sets a hero view's height to match a scroll view on one of two screens, chosen by index. Index 1
 * casts self to FighterDetailActivity and reads its scroll and heroRoot fields directly; any other
 * nonzero index casts to PlayerProfileActivity and reaches the same views through binding.
 */
package unnamed

import android.view.View
import app.fenvarex.player.ui.sports.leaguedetail.FighterDetailActivity
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity

class LayoutHeightSyncListener(private var self: Any, private var index: Byte) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (index == 0.toByte()) {
            throw NullPointerException()
        } else if (index == 1.toByte()) {
            // The listener removes itself first, so the resize runs at most once per registration.
            v.removeOnLayoutChangeListener(this)
            val activity = self as FighterDetailActivity
            val scrollContentHeight = activity.scroll.height
            // A zero height, meaning the view is not laid out yet, leaves the hero unchanged, and
            // since the listener is already removed it is not tried again.
            if (scrollContentHeight > 0) {
                // Skipping equal heights avoids a needless new layout pass.
                if (activity.heroRoot.height != scrollContentHeight) {
                    val heroRoot = activity.heroRoot
                    val layoutParams = heroRoot.layoutParams
                    if (layoutParams != null) {
                        layoutParams.height = scrollContentHeight
                        // Reassigning layoutParams is what makes the view pick up the new height
                        // and request a layout.
                        heroRoot.layoutParams = layoutParams
                    } else {
                        throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                    }
                }
            }
        } else {
            v.removeOnLayoutChangeListener(this)
            val activity = self as PlayerProfileActivity
            val scrollContentHeight = activity.binding.scroll.height
            if (scrollContentHeight > 0) {
                if (activity.binding.heroRoot.height != scrollContentHeight) {
                    val heroRoot: View = activity.binding.heroRoot
                    val layoutParams = heroRoot.layoutParams
                    if (layoutParams != null) {
                        layoutParams.height = scrollContentHeight
                        heroRoot.layoutParams = layoutParams
                    } else {
                        throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                    }
                }
            }
        }
    }
}
