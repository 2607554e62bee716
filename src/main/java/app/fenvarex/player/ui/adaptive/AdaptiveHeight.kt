package app.fenvarex.player.ui.adaptive

/** Available usable window height class for device-independent UI decisions. */
enum class AdaptiveHeight {
    /**
     * MEDIUM starts at 480dp and EXPANDED at 900dp, as mapped in AdaptiveUiInfo.fromDp.
     */
    COMPACT, MEDIUM, EXPANDED
}
