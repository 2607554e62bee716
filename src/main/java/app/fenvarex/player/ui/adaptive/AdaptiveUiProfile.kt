package app.fenvarex.player.ui.adaptive

/** A small UI-focused profile derived from the current Android window dimensions. */
data class AdaptiveUiProfile(
    val width: AdaptiveWidth,
    val height: AdaptiveHeight,
    val widthDp: Float,
    val heightDp: Float,
) {
    /**
     * Relies on AdaptiveWidth order: EXPANDED and wider qualify, but not with a compact height.
     */
    val supportsTwoPane: Boolean get() = width >= AdaptiveWidth.EXPANDED && height != AdaptiveHeight.COMPACT
    val usesNavigationRail: Boolean get() = width != AdaptiveWidth.COMPACT
    val isCompactHeight: Boolean get() = height == AdaptiveHeight.COMPACT
}
