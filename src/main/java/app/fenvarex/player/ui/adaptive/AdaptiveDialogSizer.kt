/*
 * Computes a dialog width in pixels for the current activity. widthPx takes the window's dp width
 * and width class from AdaptiveUiInfo, converts back to pixels with the display density, and hands
 * everything to calculateWidthPx. On TV the result is a plain percentage of the window. On compact
 * windows it fills the window less its margins. Otherwise the percentage is clamped between dp
 * bounds, each capped at the window width minus margins.
 */
package app.fenvarex.player.ui.adaptive

import android.app.Activity

import app.fenvarex.player.isAndroidTV

import kotlin.math.roundToInt

object AdaptiveDialogSizer {
    fun widthPx(
        activity: Activity,
        legacyWidthPercent: Double,
        minDp: Int = 480,
        maxDp: Int = 560,
    ): Int {
        val uiProfile = AdaptiveUiInfo.current(activity)
        // The density is floored at 1, as in AdaptiveUiInfo, so multiplying the dp width back out
        // reproduces the measured pixel width.
        val density = activity.resources.displayMetrics.density.coerceAtLeast(1f)
        val windowWidthPx = (uiProfile.widthDp * density).roundToInt()
        return calculateWidthPx(
            windowWidthPx = windowWidthPx.coerceAtLeast(1),
            density = density,
            width = uiProfile.width,
            isTv = activity.isAndroidTV(),
            legacyWidthPercent = legacyWidthPercent,
            minimumWidthDp = minDp,
            maximumWidthDp = maxDp,
        )
    }

    /** Computes the dialog width in pixels from the window width, density and width class. */
    internal fun calculateWidthPx(
        windowWidthPx: Int,
        density: Float,
        width: AdaptiveWidth,
        isTv: Boolean,
        legacyWidthPercent: Double,
        minimumWidthDp: Int,
        maximumWidthDp: Int,
    ): Int {
        require(windowWidthPx > 0) { "Window width must be positive" }
        require(density > 0f) { "Density must be positive" }
        require(legacyWidthPercent > 0.0 && legacyWidthPercent <= 1.0) {
            "Dialog width percentage must be in (0, 1]"
        }
        require(minimumWidthDp > 0 && maximumWidthDp >= minimumWidthDp) {
            "Dialog width bounds are invalid"
        }

        // For example, a 1000 px window at 0.9 gives 900.
        val percentCap = (windowWidthPx * legacyWidthPercent).roundToInt()
        if (isTv) return percentCap

        val screenMarginDp = when (width) {
            AdaptiveWidth.COMPACT -> 16
            AdaptiveWidth.MEDIUM -> 24
            else -> 32
        }
        val margin = (screenMarginDp * density).roundToInt()
        // The margin is taken from both sides. For MEDIUM at density 2, the margin is 48, so a
        // 1000 px window gives 904.
        val windowMaximum = (windowWidthPx - margin * 2).coerceAtLeast(1)
        if (width == AdaptiveWidth.COMPACT) return windowMaximum

        val minimum = (minimumWidthDp * density).roundToInt().coerceAtMost(windowMaximum)
        val maximum = (maximumWidthDp * density).roundToInt().coerceAtMost(windowMaximum)
        // For EXPANDED at density 2 in a 2000 px window at 0.9, the cap is 1800 and the window
        // maximum is 1872. The bounds 960 and 1120 then clamp the result to 1120.
        return percentCap.coerceIn(minimum, maximum.coerceAtLeast(minimum))
    }
}
