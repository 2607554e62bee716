/*
 * Builds the Intent that opens PlayerProfileActivity for a cricket search result, carrying its
 * identity key, name and team, with the sport fixed as cricket.
 */
package app.fenvarex.player.ui.sports.playerprofile

import android.content.Context
import android.content.Intent
import app.fenvarex.player.PlayerSearchResult
import app.fenvarex.player.identityKey

/**
 * Navigation handoff from cricket panels into the shared PlayerProfileActivity.
 */
object CricketPlayerNavigation {
    fun profileIntent(context: Context, player: PlayerSearchResult): Intent {
        val playerId = player.identityKey()
        return Intent(context, PlayerProfileActivity::class.java).apply {
            // The canonical id extra that follows prefers canonicalPlayerId, falls back to
            // canonicalId, and is left out entirely when both are null or blank.
            putExtra("playerId", playerId)
            (player.canonicalPlayerId ?: player.canonicalId)
                ?.takeIf(String::isNotBlank)
                ?.let { putExtra("canonicalPlayerId", it) }
            putExtra("playerName", player.playerName)
            putExtra("playerTeam", player.teamName)
            putExtra("playerSport", "cricket")
        }
    }
}
