/*
 * Steers D-pad focus in the expanded channel list by intercepting focus searches. At either end it
 * sets the controller's isLoopingChannels flag, scrolls to the other end, and posts a companion
 * helper. That helper focuses the target and clears the flag loopDelayMillis later. While the flag
 * is set, every focus search keeps the current view, and child focus requests skip RecyclerView's
 * default scroll.
 */
package app.fenvarex.player.multiview

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Custom LinearLayoutManager that intercepts D-pad focus searches
 * within the multiview channel picker, adding support for wrap-around looping.
 */
class ChannelLayoutManager(
    private val controller: MultiviewController,
    activity: FragmentActivity,
) : LinearLayoutManager(activity) {

    override fun canScrollVertically(): Boolean = true

    override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
        // Keeping focus here stops repeated presses from starting a second wrap or moving focus
        // before the posted helper has run.
        if (controller.isLoopingChannels) return focused

        val currentPosition = getPosition(focused)
        // A view with no adapter position gets null, which leaves the search to the default path.
        if (currentPosition == -1) return null

        val itemCount = this.itemCount

        when (direction) {
            // Direction 33 wraps only from position 0. For example, with 40 items it jumps to
            // position 39, placed half the recycler's height from the top. Other positions fall
            // through to the final null, which is the default search.
            33 -> {
                if (currentPosition <= 0) {
                    controller.isLoopingChannels = true
                    val lastPosition = itemCount - 1
                    scrollToPositionWithOffset(lastPosition, controller.expandedChannelRecycler.height / 2)
                    controller.expandedChannelRecycler.post { focusPositionAndReleaseLoop(this, lastPosition, controller) }
                    return focused
                }
            }
            // At the last item, loading another page comes first and focus stays put. The list
            // wraps to position 0 only when no load can start.
            130 -> {
                if (currentPosition >= itemCount - 1) {
                    if (controller.hasMoreChannels && !controller.isLoadingMore) {
                        controller.loadMoreChannels()
                        return focused
                    }
                    controller.isLoopingChannels = true
                    scrollToPositionWithOffset(0, 0)
                    controller.expandedChannelRecycler.post { focusFirstAndReleaseLoop(this, controller) }
                    return focused
                }
                // If the next item is not laid out yet, the list scrolls it to mid-height and
                // focuses it in a posted step. A next item that is already laid out is left to the
                // default search by returning null.
                val nextPosition = currentPosition + 1
                if (nextPosition < itemCount) {
                    return if (findViewByPosition(nextPosition) == null) {
                        scrollToPositionWithOffset(nextPosition, controller.expandedChannelRecycler.height / 2)
                        controller.expandedChannelRecycler.post { focusPosition(this, nextPosition) }
                        focused
                    } else {
                        null
                    }
                }
                return focused
            }
            // Direction 17 reaches the final null and gets the default search. Direction 66 is
            // swallowed by keeping the current focus.
            17 -> {}
            66 -> return focused
            else -> return super.onInterceptFocusSearch(focused, direction)
        }
        return null
    }

    /**
     * Returning true while looping suppresses RecyclerView's own scroll to the child, which would
     * otherwise compete with the wrap's scroll.
     */
    override fun onRequestChildFocus(parent: RecyclerView, state: RecyclerView.State, child: View, focused: View?): Boolean {
        return if (controller.isLoopingChannels) true else super.onRequestChildFocus(parent, state, child, focused)
    }

    /**
     * These helpers run from runnables posted to the recycler. If the target is still not laid
     * out, findViewByPosition gives null and nothing is focused, but any scheduled release still
     * clears the flag.
     */
    companion object {
        fun releaseLoopAfterWrapLast(controller: MultiviewController) {
            controller.isLoopingChannels = false
        }

        fun focusFirstAndReleaseLoop(layoutManager: ChannelLayoutManager, controller: MultiviewController) {
            layoutManager.findViewByPosition(0)?.requestFocus()
            controller.expandedChannelRecycler.postDelayed({ releaseLoopAfterWrapFirst(controller) }, controller.loopDelayMillis)
        }

        fun releaseLoopAfterWrapFirst(controller: MultiviewController) {
            controller.isLoopingChannels = false
        }

        fun focusPosition(layoutManager: ChannelLayoutManager, position: Int) {
            layoutManager.findViewByPosition(position)?.requestFocus()
        }

        fun focusPositionAndReleaseLoop(layoutManager: ChannelLayoutManager, position: Int, controller: MultiviewController) {
            layoutManager.findViewByPosition(position)?.requestFocus()
            controller.expandedChannelRecycler.postDelayed({ releaseLoopAfterWrapLast(controller) }, controller.loopDelayMillis)
        }
    }
}
