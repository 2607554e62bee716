package app.fenvarex.player.ui.glass

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.BlurDialog
import app.fenvarex.player.R

/**
 * Shared glass-dialog helper.
 *
 * Dialogs that need the frosted-glass look can call
 * [GlassDialog.showCustomDialog] instead of [BlurDialog.showCustomDialog]
 * directly — the glass background is applied when [applyGlassBackground]
 * is true (the default).
 */
object GlassDialog {

    /**
     * Shows a glass-panel dialog. Applies the `bg_glass_panel` drawable to
     * [view] when [applyGlassBackground] is true, then delegates to
     * [BlurDialog.showCustomDialog].
     *
     * @param widthPercent      fraction of screen width (default 0.5)
     * @param heightPercent     optional maximum height as a fraction of screen height.
     *                          When set, the view tagged `glass_scroll_clamp` (or else the
     *                          first [RecyclerView], [ScrollView] or [NestedScrollView]
     *                          inside [view]) is clamped to this height.
     * @param applyGlassBackground set background drawable on [view] (default true)
     * @param setupFocus        optional callback handed to [BlurDialog.showCustomDialog].
     */
    fun showCustomDialog(
        activity: Activity,
        view: View,
        widthPercent: Double = 0.5,
        heightPercent: Double? = null,
        applyGlassBackground: Boolean = true,
        setupFocus: ((View) -> Unit)? = null,
    ): AlertDialog {
        // The background goes on the content view itself before the dialog is shown.
        if (applyGlassBackground) {
            view.setBackgroundResource(R.drawable.bg_glass_panel)
        }
        if (heightPercent != null) {
            val screenH = activity.resources.displayMetrics.heightPixels
            // For example, a 1080 px tall screen at 0.7 gives a 756 px limit.
            val maxPx   = (screenH * heightPercent).toInt()
            // Prefer an explicitly tagged scroll view; fall back to first found.
            val target = view.findViewById<View>(R.id.glass_scroll_clamp)
                ?: findFirstScrollable(view)
            // With no tagged or scrollable view, heightPercent has no effect.
            if (target != null) attachHeightClamp(target, maxPx)
        }
        // Only width and setupFocus are passed on; background and height handling are done here.
        return BlurDialog.showCustomDialog(activity, view, widthPercent, setupFocus)
    }

    // ── Private helpers ──────────────────────────────────────────────────────

    /**
     * Registers a pre-draw listener that shrinks [view] to [maxPx] if its
     * height (measured height for non-RecyclerViews) exceeds that limit.
     * The listener removes itself after a single firing.
     */
    private fun attachHeightClamp(view: View, maxPx: Int) {
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // A RecyclerView uses its laid-out height; other views use their measured height.
                val h = when (view) {
                    is RecyclerView -> view.height
                    else -> view.measuredHeight
                }
                // The clamp only shrinks. A view already within maxPx keeps its height.
                if (h > maxPx) {
                    view.layoutParams = view.layoutParams.also { it.height = maxPx }
                    view.requestLayout()
                }
                // Fires once, so content that grows after the first draw is not clamped again.
                view.viewTreeObserver.removeOnPreDrawListener(this)
                // Returning true lets this frame draw.
                return true
            }
        })
    }

    /**
     * Depth-first search for the first [RecyclerView], [ScrollView], or
     * [NestedScrollView] inside [root].
     * Returns null if none is found.
     */
    private fun findFirstScrollable(root: View): View? {
        // The root is checked first, so a scrollable root is returned without searching inside it.
        // Children are searched depth-first in order.
        if (root is RecyclerView || root is ScrollView || root is NestedScrollView) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                findFirstScrollable(root.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
