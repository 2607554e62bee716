/*
 * Adjusts a media detail screen for phones and tablets. It pads the scroll view by the bottom
 * window inset, adds bottom padding to the image's ConstraintLayout parent and moves the action
 * row into a horizontal scroller. On compact-height windows it also shifts content so the actions
 * end above the viewport bottom. The fit pass is posted to the layout and runs again whenever the
 * description or action row moves vertically, and a shared flag keeps at most one pass queued.
 * Android TV, and layouts whose image parent is not a ConstraintLayout, are left alone.
 */
package app.fenvarex.player.ui.adaptive

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.fenvarex.player.R
import app.fenvarex.player.isAndroidTV
import kotlin.jvm.internal.Ref

object MobileMediaDetailLayout {

    fun configure(activity: Activity, content: View, imageId: Int, descriptionId: Int) {
        if (activity.isAndroidTV()) return
        val scrollView = content.findViewById<View>(R.id.scroll_view)
        MobileSafeArea.apply(scrollView, bottom = true)
        val displayDensity = activity.resources.displayMetrics.density
        // Density is floored at 1 so no dp size comes out below its dp value in pixels; at density
        // 2.0 the 32dp bottom padding becomes 64 px.
        val density = displayDensity.coerceAtLeast(1.0f).toFloat()
        val image = content.findViewById<View>(imageId)
        val parent = image.getParent()
        val layout = parent as? ConstraintLayout
        if (layout == null) return

        layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop(), layout.getPaddingRight(),
            (32 * density).toInt())

        // Must run before the listeners are attached: afterwards R.id.button_container resolves to
        // the new scroller, so both the listener and the fit pass watch and measure the scroller.
        wrapActionRowInScroller(activity, layout)

        if (AdaptiveUiInfo.current(activity).isCompactHeight) {
            val fitScheduled = Ref.BooleanRef()
            // Changes that keep top and bottom are ignored, so only vertical moves or resizes
            // reschedule a fit.
            var fitAction = View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                if (top == oldTop && bottom == oldBottom) return@OnLayoutChangeListener

                scheduleFit(fitScheduled, layout, scrollView, descriptionId, density)
            }
            content.findViewById<View>(descriptionId)?.addOnLayoutChangeListener(fitAction)
            layout.findViewById<View>(R.id.button_container)?.addOnLayoutChangeListener(fitAction)
            // Initial pass; the listeners cover later relayouts, including those caused by the
            // fit's own margin changes.
            scheduleFit(fitScheduled, layout, scrollView, descriptionId, density)
        }
    }

    // Posts at most one pending fit pass at a time.
    private fun scheduleFit(flag: Ref.BooleanRef, layout: ConstraintLayout, viewport: View,
                            descriptionId: Int, density: Float) {
        if (flag.element) return
        // Cleared inside the posted runnable before the fit runs, so a relayout caused by the fit
        // can queue one further pass.
        flag.element = true
        layout.post(Runnable {
            flag.element = false
            fitHeroActionsInFirstViewport(layout, viewport, descriptionId,
                dp(density, 20), dp(density, 8))
        })
    }

    // Raises the metadata and description blocks so the action row ends inside the visible viewport.
    private fun fitHeroActionsInFirstViewport(root: ConstraintLayout, viewport: View,
                                              descriptionId: Int, bottomInset: Int, contentGap: Int) {
        val actions = root.findViewById<View>(R.id.button_container)
        val metadata = root.findViewById<View>(R.id.item_media_metadata)
        val description = root.findViewById<View>(descriptionId)
        // Zero values mean layout has not happened yet; a later layout change reschedules the
        // pass.
        if (actions.getBottom() <= 0 || viewport.height <= 0) return

        val safeBottom = viewport.height - bottomInset
        val overlap = maxOf(0, actions.getBottom() - safeBottom)
        if (overlap == 0) return

        val metaParams = metadata.layoutParams as? ConstraintLayout.LayoutParams ?: return
        val descParams = description.layoutParams as? ConstraintLayout.LayoutParams ?: return
        val metadataOverlap = overlap
        // Metadata takes the full overlap, and the description takes only what it needs to stay
        // contentGap clear of the metadata's new top. Example: viewport 800, bottomInset 40 and
        // actions bottom 820 give overlap 60; metadata top 500 leaves 440, and description bottom
        // 430 plus gap 16 adds 6 to the description margin.
        val availableAbove = metadata.top - metadataOverlap
        val descriptionOverlap = maxOf(0, description.bottom + contentGap - availableAbove)
        metaParams.bottomMargin += metadataOverlap
        descParams.bottomMargin += descriptionOverlap
        // Reassigning the params applies the new margins and requests a layout.
        metadata.layoutParams = metaParams
        description.layoutParams = descParams
    }

    private fun wrapActionRowInScroller(activity: Activity, root: ConstraintLayout) {
        val buttons = root.findViewById<LinearLayout>(R.id.button_container) ?: return
        if (buttons.parent is HorizontalScrollView) return
        // The index and the original params are reused so the scroller keeps the row's drawing
        // order and constraints.
        val index = root.indexOfChild(buttons)
        val raw = buttons.layoutParams
        val params = raw as? ConstraintLayout.LayoutParams ?: return
        val buttonsId = buttons.id
        root.removeView(buttons)
        // The row hands its id to the scroller, so sibling constraints and lookups by
        // R.id.button_container keep working against the scroller.
        buttons.id = View.generateViewId()
        // MATCH_PARENT width with fillViewport stretches the row to the scroller's width when it
        // is narrower, and lets it scroll when it is wider.
        buttons.layoutParams = FrameLayout.LayoutParams(-1, -2)
        val scroller = HorizontalScrollView(activity).apply {
            setId(buttonsId)
            setClipChildren(false)
            setClipToPadding(false)
            setFillViewport(true)
            setHorizontalScrollBarEnabled(false)
            setOverScrollMode(View.OVER_SCROLL_NEVER)
            addView(buttons)
        }
        root.addView(scroller, index, params)
    }

    private fun dp(density: Float, value: Int): Int = (density * value).toInt()
}
