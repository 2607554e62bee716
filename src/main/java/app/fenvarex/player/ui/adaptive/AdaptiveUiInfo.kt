/*
 * Classifies the activity's current window into width and height classes. current measures the
 * window bounds in pixels and divides by the density, floored at 1, to get dp. fromDp then takes
 * the largest width bound not above that width. Among that width's entries it takes the largest
 * height bound not above the height, and maps both bounds to AdaptiveWidth and AdaptiveHeight.
 */
package app.fenvarex.player.ui.adaptive

import android.app.Activity

import androidx.window.layout.WindowMetricsCalculator

/** A window size class bound (androidx.window 1.4's WindowSizeClass; 1.3 has no dp breakpoints). */
private data class WindowSizeClass(val minWidthDp: Int, val minHeightDp: Int)

/** androidx.window 1.4's WindowSizeClass.BREAKPOINTS_V2: every width bound with every height bound. */
private val BREAKPOINTS_V2 = listOf(0, 600, 840, 1200, 1600).flatMap { w -> listOf(0, 480, 900).map { h -> WindowSizeClass(w, h) } }

object AdaptiveUiInfo {
    fun current(activity: Activity): AdaptiveUiProfile {
        val bounds = WindowMetricsCalculator.getOrCreate()
            .computeCurrentWindowMetrics(activity)
            .bounds
        val density = activity.resources.displayMetrics.density.coerceAtLeast(1f)
        val widthDp = bounds.width() / density
        val heightDp = bounds.height() / density
        return fromDp(widthDp, heightDp)
    }

    /** Maps window dimensions in dp to width and height classes using the window size class breakpoints. */
    internal fun fromDp(widthDp: Float, heightDp: Float): AdaptiveUiProfile {
        require(widthDp >= 0f && heightDp >= 0f) { "Window dimensions cannot be negative" }
        // Truncation decides borderline cases: 599.9 dp becomes 599, which matches width bound 0
        // and so COMPACT.
        val widthInt = widthDp.toInt()
        val heightInt = heightDp.toInt()
        val matchedWidth = BREAKPOINTS_V2
            .filter { it.minWidthDp <= widthInt }
            .maxOfOrNull { it.minWidthDp } ?: 0
        // Every width bound has a 0-height entry, so any non-negative height finds a match. For
        // example, 900×500 dp selects (840, 480), giving EXPANDED and MEDIUM.
        val clazz = BREAKPOINTS_V2
            .filter { it.minWidthDp == matchedWidth }
            .filter { it.minHeightDp <= heightInt }
            .maxByOrNull { it.minHeightDp }
            ?: WindowSizeClass(0, 0)

        val width = when {
            clazz.minWidthDp >= 1600 -> AdaptiveWidth.EXTRA_LARGE
            clazz.minWidthDp >= 1200 -> AdaptiveWidth.LARGE
            clazz.minWidthDp >= 840 -> AdaptiveWidth.EXPANDED
            clazz.minWidthDp >= 600 -> AdaptiveWidth.MEDIUM
            else -> AdaptiveWidth.COMPACT
        }
        val height = when {
            clazz.minHeightDp >= 900 -> AdaptiveHeight.EXPANDED
            clazz.minHeightDp >= 480 -> AdaptiveHeight.MEDIUM
            else -> AdaptiveHeight.COMPACT
        }
        // The untruncated dp values are kept so callers such as AdaptiveDialogSizer can convert
        // back to pixels.
        return AdaptiveUiProfile(width = width, height = height, widthDp = widthDp, heightDp = heightDp)
    }
}
