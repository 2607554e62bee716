package app.fenvarex.player.multiview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Tracks the channel list's scroll state and loads more channels when the end of the list comes into view.
 */
class ChannelsScrollListener(private val controller: MultiviewController) : RecyclerView.OnScrollListener() {

    private val clearScrollingRunnable = Runnable { clearScrollingState(controller) }

    companion object {
        fun clearScrollingState(controller: MultiviewController) {
            controller.isScrollingChannels = false
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Dragging and settling both count as scrolling; only the idle state clears the flag, after a short delay.
        recyclerView.removeCallbacks(clearScrollingRunnable)
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            controller.isScrollingChannels = true
        } else {
            recyclerView.postDelayed(clearScrollingRunnable, 100L)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // No paging while looping, so jumping to the end does not fire a load.
        if (controller.isLoopingChannels) return
        // Paging only works with a LinearLayoutManager; any other layout manager loads nothing.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        // Loads when within 10 items of the end, e.g. with 50 items once the last visible index
        // reaches 40. isLoadingMore prevents duplicate requests.
        if (!controller.isLoadingMore && controller.hasMoreChannels && lastVisibleItem >= totalItemCount - 10) {
            controller.loadMoreChannels()
        }
    }
}
