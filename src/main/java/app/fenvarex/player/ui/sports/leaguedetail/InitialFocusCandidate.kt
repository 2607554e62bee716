/*
 * Groups an anchor view and a target view with an integer top and left position.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.view.View

data class InitialFocusCandidate(
    val anchor: View,
    val target: View,
    val top: Int,
    val left: Int
)
