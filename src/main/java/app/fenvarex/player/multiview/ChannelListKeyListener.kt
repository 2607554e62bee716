/*
 * Wraps D-pad Up and Down at the ends of the expanded channel list through a key listener that
 * each child view gets on attach and loses on detach. A wrap sets isLoopingChannels, scrolls to
 * the other end, and posts a focus step. That step clears the flag loopDelayMillis later.
 */
package app.fenvarex.player.multiview

import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Manages D-pad navigation and wrap-around looping within the Multiview channel list.
 */
class ChannelListKeyListener(private val controller: MultiviewController) : RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        view.setOnKeyListener { v, keyCode, event -> handleChannelListKey(controller, v, keyCode, event) }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        view.setOnKeyListener(null)
    }

    companion object {
        /**
         * Wraps D-pad navigation within the channel list recycler.
         * Up on first channel enters wrap mode and jumps to last item;
         * Down on last channel triggers a scroll to first and enters wrap mode.
         * Consumes Right.
         */
        fun handleChannelListKey(controller: MultiviewController, view: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
            // Only ACTION_DOWN is inspected, so the matching key-up always returns false. Item
            // count falls back to 0 when the recycler has no adapter.
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                val position = controller.expandedChannelRecycler.getChildAdapterPosition(view)
                val itemCount = controller.expandedChannelRecycler.adapter?.itemCount ?: 0
                when (keyCode) {
                    // With 20 items, Up at position 0 scrolls to 19, and Down at 19 or beyond
                    // scrolls to 0. Returning true consumes the key, so default focus movement
                    // does not run as well.
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        if (position == 0) {
                            controller.isLoopingChannels = true
                            controller.expandedChannelRecycler.scrollToPosition(itemCount - 1)
                            controller.expandedChannelRecycler.post { focusLastChannel(controller, itemCount) }
                            return true
                        }
                    }
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        if (position >= itemCount - 1) {
                            controller.isLoopingChannels = true
                            controller.expandedChannelRecycler.scrollToPosition(0)
                            controller.expandedChannelRecycler.post { focusFirstChannel(controller) }
                            return true
                        }
                    }
                    // On key-down, Right is consumed whatever the position, so default rightward
                    // focus movement never runs from an item.
                    KeyEvent.KEYCODE_DPAD_RIGHT -> return true
                }
            }
            return false
        }

        /**
         * The lookup runs in a posted step after the scroll request. If the holder is still
         * absent, nothing is focused, but the flag is cleared after the delay anyway.
         */
        fun focusFirstChannel(controller: MultiviewController) {
            controller.expandedChannelRecycler.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
            controller.expandedChannelRecycler.postDelayed({ releaseLoopAfterLast(controller) }, controller.loopDelayMillis)
        }

        /**
         * Both release helpers only clear the flag, whichever wrap direction scheduled them.
         */
        fun releaseLoopAfterLast(controller: MultiviewController) {
            controller.isLoopingChannels = false
        }

        fun focusLastChannel(controller: MultiviewController, itemCount: Int) {
            controller.expandedChannelRecycler.findViewHolderForAdapterPosition(itemCount - 1)?.itemView?.requestFocus()
            controller.expandedChannelRecycler.postDelayed({ releaseLoopAfterFirst(controller) }, controller.loopDelayMillis)
        }

        fun releaseLoopAfterFirst(controller: MultiviewController) {
            controller.isLoopingChannels = false
        }
    }
}
