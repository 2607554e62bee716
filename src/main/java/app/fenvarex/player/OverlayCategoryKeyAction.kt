/*
 * Lists the outcomes resolveOverlayCategoryKeyAction returns for category-row keys.
 */
package app.fenvarex.player

enum class OverlayCategoryKeyAction {
    ACTIVATE_CATEGORY,
    NAVIGATE_TO_CHANNELS,
    MOVE_DOWN,
    MOVE_UP,
    IGNORE
}
