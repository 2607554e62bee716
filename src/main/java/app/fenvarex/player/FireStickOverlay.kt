package app.fenvarex.player

import android.app.Activity
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.lang.ref.WeakReference

/**
 * A reusable, full-screen modal overlay for Fire TV / Android TV.
 *
 * Responsibilities:
 * - Draw a dim background over the entire screen.
 * - Trap focus inside the overlay so no background view can receive focus.
 * - Handle the BACK key (ACTION_UP) and dismiss the overlay.
 * - Restore focus to the pending focus view after dismiss.
 *
 * Usage:
 * ```
 * FireStickOverlay.show(activity, contentView)
 * ```
 */
object FireStickOverlay {

    /**
     * Held weakly because this object lives for the whole process and would otherwise keep a
     * finished activity alive.
     */
    private var activityRef: WeakReference<Activity>? = null
    private var overlayRootRef: WeakReference<FrameLayout>? = null
    private var onDismissListener: (() -> Unit)? = null
    /**
     * Only one saved value exists, so show() dismisses first to restore it before blocking and
     * saving again.
     */
    private var originalFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS

    /** View that gets focus again when the overlay is dismissed. */
    var pendingFocusView: WeakReference<View>? = null

    // ── Public API ──────────────────────────────────────────────────────────

    fun show(
        activity: Activity,
        contentView: View,
        onDismiss: (() -> Unit)? = null
    ) {
        // Returns before dismiss(), so an overlay already on screen stays as it is.
        if (activity.isFinishing || activity.isDestroyed) return

        // Remove any existing overlay first
        dismiss()

        // Must be set before prepareContentView, which reads this activity's display metrics to
        // size the content.
        activityRef = WeakReference(activity)
        onDismissListener = onDismiss

        // Block background focus
        blockBackgroundFocus(activity)

        // Build the overlay root
        val overlayRoot = createOverlayRoot(activity)

        // Create dim background
        val dimView = createDimView(activity)

        // Prepare content view FIRST (remove from parent, set params)
        // This ensures it has width/height before being added
        prepareContentView(contentView)

        // Add dim background
        overlayRoot.addView(dimView)

        // Add centered content
        overlayRoot.addView(contentView)

        // Add overlay to DecorView (fullscreen, above everything)
        attachToDecorView(activity, overlayRoot)

        // Keep a reference so we can remove it later
        overlayRootRef = WeakReference(overlayRoot)

        // Setup focus in next frame (after layout completes)
        setupInitialFocus(contentView)
    }

    /**
     * With nothing shown, every step but the pending focus request does nothing.
     */
    fun dismiss() {
        // Read before removing the root, whose detach clears references, and invoked last, so the
        // listener can call show() again without its new state being cleared.
        val listener = onDismissListener
        // Restored before requestFocus, because a view under a blocked content root cannot take
        // focus.
        restoreBackgroundFocus()
        pendingFocusView?.get()?.requestFocus()
        pendingFocusView = null

        removeOverlayFromParent()

        clearReferences()
        listener?.invoke()
    }

    // ── Internal ────────────────────────────────────────────────────────────

    /**
     * Custom FrameLayout that dismisses the overlay when the BACK key is released
     * and passes all other key events on to its children.
     */
    private fun createOverlayRoot(activity: Activity): FrameLayout {
        return object : FrameLayout(activity) {
            /**
             * Key events reach this root only while focus is inside the overlay.
             */
            override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                // Handle BACK key exactly once: on ACTION_UP only
                if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dismiss()
                    return true
                }
                // Let children handle DOWN events (e.g., button presses)
                return super.dispatchKeyEvent(event)
            }

            override fun onDetachedFromWindow() {
                super.onDetachedFromWindow()
                // Drops the held listener when the window goes away without dismiss().
                if (overlayRootRef?.get() === this) clearReferences()
            }
        }.apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // The root never takes focus itself, and FOCUS_AFTER_DESCENDANTS lets a child claim
            // focus first.
            isFocusable = false
            isFocusableInTouchMode = false
            descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        }
    }

    private fun createDimView(activity: Activity): View {
        return View(activity).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(DIM_BACKGROUND_COLOR)
            // Being clickable, it takes touches outside the content so they never reach the
            // background, and a tap dismisses.
            isClickable = true
            isFocusable = false
            setOnClickListener { dismiss() }
        }
    }

    private fun prepareContentView(contentView: View) {
        // Remove from old parent if any
        (contentView.parent as? ViewGroup)?.removeView(contentView)

        // Set layout params for content
        val existingParams = contentView.layoutParams
        val activity = activityRef?.get()
        val displayMetrics = activity?.resources?.displayMetrics

        // A positive explicit width is kept. Otherwise the content is measured up to half the
        // screen, e.g. 1920 px wide gives at most 960 px. Without an activity, it is measured
        // unconstrained.
        val width = when {
            existingParams != null && existingParams.width > 0 -> existingParams.width
            displayMetrics != null -> {
                val windowWidth = (displayMetrics.widthPixels * 0.5).toInt()
                contentView.measure(
                    View.MeasureSpec.makeMeasureSpec(windowWidth, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                contentView.measuredWidth
            }
            else -> {
                contentView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                contentView.measuredWidth
            }
        }

        // MATCH_PARENT and WRAP_CONTENT are not positive, so only a fixed pixel height survives.
        // Anything else becomes WRAP_CONTENT.
        val height = if (existingParams != null && existingParams.height > 0) {
            existingParams.height
        } else {
            FrameLayout.LayoutParams.WRAP_CONTENT
        }

        val contentParams = FrameLayout.LayoutParams(width, height).apply {
            gravity = Gravity.CENTER
        }
        contentView.layoutParams = contentParams
        // Makes taps on the content stop there instead of reaching the dim view, which would
        // dismiss.
        contentView.isClickable = true
    }

    private fun setupInitialFocus(contentView: View) {
        // Post ensures layout is complete before requesting focus
        contentView.post {
            val firstFocusable = findFirstFocusable(contentView)
            if (firstFocusable != null) {
                firstFocusable.requestFocus()
            } else {
                // If no focusable child, make contentView focusable and request focus
                contentView.isFocusable = true
                contentView.isFocusableInTouchMode = true
                contentView.requestFocus()
            }
        }
    }

    private fun attachToDecorView(activity: Activity, overlayRoot: FrameLayout) {
        val decorView = activity.window.decorView as? ViewGroup
        decorView?.addView(overlayRoot)
    }

    private fun removeOverlayFromParent() {
        // If the root has already been collected, there is nothing to remove.
        val overlayRoot = overlayRootRef?.get() ?: return
        (overlayRoot.parent as? ViewGroup)?.removeView(overlayRoot)
    }

    private fun blockBackgroundFocus(activity: Activity) {
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        if (contentView != null) {
            originalFocusability = contentView.descendantFocusability
            contentView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }
    }

    private fun restoreBackgroundFocus() {
        val activity = activityRef?.get() ?: return
        // A finishing or destroyed activity is left as is.
        if (activity.isFinishing || activity.isDestroyed) return
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        contentView?.descendantFocusability = originalFocusability
    }

    private fun clearReferences() {
        overlayRootRef = null
        activityRef = null
        onDismissListener = null
    }

    /**
     * Depth-first, parent before children, so a focusable container wins over its own children.
     */
    private fun findFirstFocusable(view: View): View? {
        if (view.isFocusable && view.visibility == View.VISIBLE) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val result = findFirstFocusable(view.getChildAt(i))
                if (result != null) return result
            }
        }
        return null
    }

    /**
     * Alpha 0x99 is 153 of 255. toInt() is needed because the literal exceeds Int.MAX_VALUE and is
     * typed as Long.
     */
    private const val DIM_BACKGROUND_COLOR = 0x99000000.toInt() // ~60% black
}
