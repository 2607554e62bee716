/*
 * Lists the outcomes resolveOverlayChannelKeyAction returns for channel-row keys.
 */
package app.fenvarex.player

enum class OverlayChannelKeyAction {
    ACTIVATE_CHANNEL,
    NAVIGATE_TO_CATEGORIES,
    KEEP_FOCUS_AT_TOP,
    WRAP_TO_TOP,
    IGNORE
}
