package app.fenvarex.player.multiview

import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Consumes key events on the channel list items while focus is inside the expanded
 * channel list, and consumes Up/Down presses while a wrap-around loop is running.
 */
class ChannelsKeyListener(private val controller: MultiviewController) : RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        view.setOnKeyListener { v, keyCode, event -> shouldConsumeChannelKey(controller, v, keyCode, event) }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        view.setOnKeyListener(null)
    }

    companion object {
        fun shouldConsumeChannelKey(controller: MultiviewController, view: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
            val focusedView = controller.activity.currentFocus
            // While focus is anywhere inside the expanded channel list, every key event on these
            // items is consumed.
            return if (focusedView != null && controller.isViewInRecyclerView(focusedView, controller.expandedChannelRecycler)) {
                true
            } else {
                // Outside that list, only Up/Down key-downs are consumed, and only while a
                // wrap-around loop is running.
                controller.isLoopingChannels && keyEvent.action == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN)
            }
        }
    }
}
