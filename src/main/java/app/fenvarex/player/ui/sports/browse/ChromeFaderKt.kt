package app.fenvarex.player.ui.sports.browse

import android.view.View
import android.view.ViewParent
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Walks up from [focused] and returns the ancestor (or [focused] itself) that is
 * a direct child of [recycler], or null when focus is outside the recycler.
 */
private fun directChildContaining(
    recycler: RecyclerView,
    focused: View,
): View? {
    var node: View = focused
    var parent: ViewParent? = focused.parent
    while (parent != null) {
        // Identity check: node is the last View below the recycler on this path.
        if (parent === recycler) return node
        if (parent is View) node = parent
        parent = parent.parent
    }
    return null
}

private fun fadeTo(
    view: View,
    targetAlpha: Float,
    durationMs: Long,
) {
    // Cancel any running fade; skip starting a new one when already at the target.
    view.animate().cancel()
    // Cancel leaves alpha wherever the fade stopped, so a reversed fade resumes from that value.
    if (view.alpha == targetAlpha) return
    view.animate().alpha(targetAlpha).setDuration(durationMs).start()
}

/**
 * Registers a global focus listener that fades [chromeViews] out once the focused
 * row (1-based, counting grid rows by span count) reaches [fadeFromRow], and fades
 * them back in above it. When [resetScrollOnChromeShown] is true and the list is
 * scrolled, showing the chrome also smooth-scrolls back to the top.
 *
 * Returns the listener so it can later be removed with [removeChromeFader].
 */
fun RecyclerView.installChromeFader(
    fadeFromRow: Int,
    chromeViews: List<View>,
    fadeDurationMs: Long = 200L,
    resetScrollOnChromeShown: Boolean = false,
): ViewTreeObserver.OnGlobalFocusChangeListener {
    val fader =
        ViewTreeObserver.OnGlobalFocusChangeListener { _, newFocus ->
            if (newFocus == null) return@OnGlobalFocusChangeListener
            val child = directChildContaining(this@installChromeFader, newFocus)
                ?: return@OnGlobalFocusChangeListener
            val position = getChildAdapterPosition(child)
            // Views without a known adapter position leave the chrome unchanged.
            if (position == RecyclerView.NO_POSITION) return@OnGlobalFocusChangeListener
            // Non-grid layout managers count every item as its own row.
            val spanCount = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
            // Row is 1-based: with spanCount 4, position 9 is row 3, so fadeFromRow 3 hides the
            // chrome there while positions 0–7 show it.
            val showChrome = position / spanCount + 1 < fadeFromRow
            for (view in chromeViews) {
                fadeTo(view, if (showChrome) 1.0f else 0.0f, fadeDurationMs)
            }
            if (showChrome && resetScrollOnChromeShown && computeVerticalScrollOffset() > 0) {
                smoothScrollToPosition(0)
            }
        }
    viewTreeObserver.addOnGlobalFocusChangeListener(fader)
    return fader
}

fun RecyclerView.removeChromeFader(listener: ViewTreeObserver.OnGlobalFocusChangeListener?) {
    // A null listener, such as one never installed, is ignored.
    if (listener == null) return
    viewTreeObserver.removeOnGlobalFocusChangeListener(listener)
}
