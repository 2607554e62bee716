package unnamed

import android.graphics.Rect
import android.view.View
import android.widget.ScrollView

/**
 * Focus-driven scrolling for a scroll view that ignores child rectangle requests (TvScrollView):
 * focus inside [topFadeView] scrolls back to the top, any other focused view is brought
 * [containerFraction] of the viewport down. Between the top and the scroll that brings
 * [bottomFadeView] to that line, [topFadeView] fades out and [bottomFadeView] fades in.
 */
fun ScrollView.setupCameraPan(containerFraction: Float, topFadeView: View, bottomFadeView: View) {
    viewTreeObserver.addOnGlobalFocusChangeListener { _, newFocus ->
        if (newFocus == null || generateSequence(newFocus) { it.parent as? View }.none { it == this }) {
            return@addOnGlobalFocusChangeListener
        }
        if (generateSequence(newFocus) { it.parent as? View }.any { it == topFadeView }) {
            smoothScrollTo(0, 0)
            return@addOnGlobalFocusChangeListener
        }
        val rect = Rect(0, 0, newFocus.width, newFocus.height)
        offsetDescendantRectToMyCoords(newFocus, rect)
        val contentHeight = if (childCount > 0) getChildAt(0).height else height
        val maxScroll = (contentHeight - height).coerceAtLeast(0)
        smoothScrollTo(0, (rect.top - (height * containerFraction).toInt()).coerceIn(0, maxScroll))
    }
    setOnScrollChangeListener { _, _, scrollY, _, _ ->
        val rect = Rect(0, 0, bottomFadeView.width, bottomFadeView.height)
        offsetDescendantRectToMyCoords(bottomFadeView, rect)
        val fullY = rect.top - (height * containerFraction).toInt()
        val progress = if (fullY > 0) (scrollY.toFloat() / fullY).coerceIn(0f, 1f) else 1f
        topFadeView.alpha = 1f - progress
        bottomFadeView.alpha = progress
    }
}
