package app.fenvarex.player.ui.sports.leaguedetail

import android.view.KeyEvent

/**
 * Tab navigation — explicit branches for LEFT (drawer escape) and RIGHT
 * (next tab). All other keys: don't intercept.
 *
 * Returns false when no tab button currently has focus.
 */
object TabRowFocusPolicy : LeagueFocusPolicy {
    override val name = "tab-row"

    override fun handleKey(activity: LeagueDetailActivity, event: KeyEvent): Boolean {
        // A null current focus, or a focused view that is not a tab button, leaves the key
        // unhandled.
        val currentIdx = activity.tabButtons.indexOf(activity.currentFocus ?: return false)
        if (currentIdx < 0) return false

        return when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (currentIdx == 0) {
                    activity.openDrawerExternally()
                } else {
                    activity.tabButtons[currentIdx - 1].requestFocus()
                }
                // LEFT is always consumed: the first tab opens the drawer, and any other tab moves
                // back one.
                true
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (currentIdx < activity.tabButtons.size - 1) {
                    activity.tabButtons[currentIdx + 1].requestFocus()
                }
                // RIGHT is consumed even on the last tab, so focus cannot leave the row to the
                // right.
                true
            }
            else -> false
        }
    }
}
