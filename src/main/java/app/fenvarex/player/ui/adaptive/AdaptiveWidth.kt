package app.fenvarex.player.ui.adaptive

/** Available usable window width class for device-independent UI decisions. */
enum class AdaptiveWidth {
    /**
     * Keep these declared smallest to largest; AdaptiveUiProfile compares widths by order.
     */
    COMPACT, MEDIUM, EXPANDED, LARGE, EXTRA_LARGE
}
