package app.fenvarex.player

import android.content.pm.PackageManager
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.VerticalGridView

/**
 * Helper class for EPG focus handling and navigation.
 */
class EpgFocusHelper {

    companion object {

        /**
         * Sets up focus handling and key navigation for the vertical grid view (channel list).
         */
        fun setupVerticalGridView(
            epgRecycler: VerticalGridView,
            shouldAllowCircularScroll: (() -> Boolean)? = null,
            onLoadMore: (() -> Unit)? = null,
            getTotalSize: (() -> Int)? = null
        ) {
            // Configure for both TV and phone
            val isTelevision = epgRecycler.context.packageManager.hasSystemFeature(
                PackageManager.FEATURE_LEANBACK
            )

            // Configure layout manager (both TV and phone)
            epgRecycler.setNumColumns(1)
            epgRecycler.setVerticalSpacing(0)

            // TV-specific options for Leanback D-pad navigation
            if (isTelevision) {
                // Center the selected row: window and item alignment both at 50%, so the focused
                // channel stays mid-screen while scrolling.
                epgRecycler.setWindowAlignment(BaseGridView.WINDOW_ALIGN_BOTH_EDGE)
                epgRecycler.setWindowAlignmentOffset(0)
                epgRecycler.setWindowAlignmentOffsetPercent(50.0f)
                epgRecycler.setItemAlignmentOffset(0)
                epgRecycler.setItemAlignmentOffsetPercent(50.0f)
            }

            // Keep the default child drawing order
            epgRecycler.setFocusDrawingOrderEnabled(false)

            // Let descendants take focus before the grid itself
            epgRecycler.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS)

            // Add infinite scrolling support: pressing down at the last item goes to the first,
            // and pressing up at the first item goes to the last.
            epgRecycler.setOnKeyInterceptListener { event: KeyEvent ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyInterceptListener false

                // Only ACTION_DOWN is handled, so a held key acts on every repeat; the matching
                // ACTION_UP falls through to default handling.
                when (event.keyCode) {
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        val currentPosition = epgRecycler.selectedPosition
                        val currentSize = epgRecycler.adapter?.itemCount ?: 0
                        // Without getTotalSize the total equals the loaded count, so pagination
                        // never triggers.
                        val totalSize = getTotalSize?.invoke() ?: currentSize

                        // Check if we need to load more data (pagination)
                        if (currentPosition >= currentSize - 10 && currentSize < totalSize) {
                            // Fires whenever selection is within the last 10 loaded rows and more
                            // remain, e.g. 50 of 200 loaded fires at positions 40 to 49 on every
                            // press, so onLoadMore must tolerate repeated calls.
                            onLoadMore?.invoke()
                        }

                        // Check for circular navigation at the end
                        val shouldCircular = shouldAllowCircularScroll?.invoke() ?: true
                        // Wraps from the last loaded row, not the last overall row; return false
                        // from shouldAllowCircularScroll to block wrapping while pages remain. A
                        // null callback allows it.
                        if (currentPosition == currentSize - 1 && currentSize > 0 && shouldCircular) {
                            // At the last item, loop to the first item
                            epgRecycler.scrollToPosition(0)
                            // Focus the program list of the first row once layout happens
                            epgRecycler.post {
                                // Posted so the row can be laid out after scrollToPosition; if its
                                // holder is still null, focus is left unchanged.
                                val holder = epgRecycler.findViewHolderForAdapterPosition(0)
                                val programGrid = holder?.itemView
                                    ?.findViewById<HorizontalGridView>(R.id.program_list)
                                // A second post lets the inner program grid lay out its children;
                                // if the grid refuses focus, its first child is tried.
                                programGrid?.post {
                                    if (!programGrid.requestFocus()) {
                                        val first: View? = programGrid.getChildAt(0)
                                        if (first != null) {
                                            first.requestFocus()
                                        }
                                    }
                                }
                            }
                            // Consuming the key stops the grid also moving selection down.
                            true
                        } else {
                            false // Let default handling take place
                        }
                    }
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        val currentPosition = epgRecycler.selectedPosition
                        if (currentPosition == 0) {
                            val itemCount = epgRecycler.adapter?.itemCount ?: 0
                            val shouldCircular = shouldAllowCircularScroll?.invoke() ?: true
                            if (itemCount > 0 && shouldCircular) {
                                // Loop to the last item immediately
                                epgRecycler.scrollToPosition(itemCount - 1)
                                // Ensure focus follows once layout happens
                                epgRecycler.post {
                                    // itemCount was read at key time, so this targets the last row
                                    // loaded then; wrapping up never requests more data.
                                    val holder = epgRecycler.findViewHolderForAdapterPosition(itemCount - 1)
                                    val programGrid = holder?.itemView
                                        ?.findViewById<HorizontalGridView>(R.id.program_list)
                                    programGrid?.post {
                                        if (!programGrid.requestFocus()) {
                                            val child: View? = programGrid.getChildAt(0)
                                            if (child != null) {
                                                child.requestFocus()
                                            }
                                        }
                                    }
                                }
                                return@setOnKeyInterceptListener true
                            }
                        }
                        false // Default behavior otherwise
                    }
                    else -> false // Other keys are handled by default
                }
            }
        }
    }
}
