/*
 * Pads or offsets a view by the current window insets on the chosen sides, resolving start and end
 * against the view's layout direction. Each method records the view's base padding or margins
 * once, installs an insets listener that recomputes from that base, and requests an inset dispatch
 * so the listener runs right away.
 */
package app.fenvarex.player.ui.adaptive

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat

object MobileSafeArea {

    fun apply(view: View, start: Boolean = false, top: Boolean = false,
              end: Boolean = false, bottom: Boolean = false) {
        // Captured before the listener so every dispatch starts from the same base: with bottom
        // padding 16 and a bottom inset of 48, each pass sets 64 rather than growing.
        val padStart = view.getPaddingStart()
        val padding = view.getPaddingTop()
        val padEnd = view.getPaddingEnd()
        val padBottom = view.getPaddingBottom()
        ViewCompat.setOnApplyWindowInsetsListener(view) { target, windowInsets ->
            val insets = windowInsets.getInsets(647)
            val isRtl = target.layoutDirection == View.LAYOUT_DIRECTION_RTL
            // The left/right pair swaps in RTL so start and end follow the layout direction.
            val startInset = if (isRtl) insets.right else insets.left
            val endInset = if (isRtl) insets.left else insets.right
            target.setPaddingRelative(
                padStart + (if (start) startInset else 0),
                padding + (if (top) insets.top else 0),
                padEnd + (if (end) endInset else 0),
                padBottom + (if (bottom) insets.bottom else 0))
            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }
        // Asks for a fresh dispatch so the listener runs even if insets were already delivered to
        // this view.
        ViewCompat.requestApplyInsets(view)
    }

    fun applyMargins(view: View, start: Boolean = false, top: Boolean = false,
                     end: Boolean = false, bottom: Boolean = false) {
        val params = view.getLayoutParams()
        // Without margin params no listener is installed and the view is left unchanged.
        val margins = params as? ViewGroup.MarginLayoutParams ?: return
        val marginStart = margins.getMarginStart()
        val marginTop = margins.topMargin
        val marginEnd = margins.getMarginEnd()
        val marginBottom = margins.bottomMargin
        ViewCompat.setOnApplyWindowInsetsListener(view) { target, windowInsets ->
            val insets = windowInsets.getInsets(647)
            val isRtl = target.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val startInset = if (isRtl) insets.right else insets.left
            val endInset = if (isRtl) insets.left else insets.right
            val targetMargins = target.layoutParams as? ViewGroup.MarginLayoutParams
            if (targetMargins != null) {
                // Unflagged sides keep the margin the view has at dispatch time, so only the
                // requested sides are overwritten.
                val newStart = if (start) marginStart + startInset else targetMargins.getMarginStart()
                val newTop = if (top) marginTop + insets.top else targetMargins.topMargin
                val newEnd = if (end) marginEnd + endInset else targetMargins.getMarginEnd()
                val newBottom = if (bottom) marginBottom + insets.bottom else targetMargins.bottomMargin
                targetMargins.setMarginStart(newStart)
                targetMargins.topMargin = newTop
                targetMargins.setMarginEnd(newEnd)
                targetMargins.bottomMargin = newBottom
                target.layoutParams = targetMargins
            }
            windowInsets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
