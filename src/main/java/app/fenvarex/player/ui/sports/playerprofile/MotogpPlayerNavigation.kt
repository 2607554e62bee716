/*
 * Turns MotoGP race results and standings rows into PlayerProfileActivity intents. Each returns
 * null when the row has no usable player id, so callers can skip navigation. Both feed
 * profileIntent, which tags the sport as motogp.
 */
package app.fenvarex.player.ui.sports.playerprofile

import android.content.Context
import android.content.Intent
import app.fenvarex.player.RaceResult
import app.fenvarex.player.SportsStanding
import app.fenvarex.player.playerIdentityKey

/**
 * Intent factory for opening MotoGP player profiles from race results and standings rows.
 */
object MotogpPlayerNavigation {
    fun fromRaceResult(context: Context, result: RaceResult): Intent? {
        // Only driver ids with the "pl_" prefix identify a player profile.
        val playerId = result.driver?.id?.trim().orEmpty()
            .takeIf { it.startsWith("pl_") }
            .orEmpty()
        // Example: a driver id of " team_7 " trims to "team_7", fails the prefix check and becomes
        // empty, so no intent is built.
        if (playerId.isBlank()) return null
        return profileIntent(
            context = context,
            playerId = playerId,
            name = result.driver?.name,
            team = result.team?.name
        )
    }

    fun fromStanding(context: Context, standing: SportsStanding): Intent? {
        // For standings, the team entry supplies both the player id and the shown name. The row's
        // description is passed as the team.
        val playerId = standing.team?.playerIdentityKey().orEmpty()
        if (playerId.isBlank()) return null
        return profileIntent(
            context = context,
            playerId = playerId,
            name = standing.team?.name,
            team = standing.description
        )
    }

    fun profileIntent(
        context: Context,
        playerId: String,
        name: String? = null,
        team: String? = null
    ): Intent = Intent(context, PlayerProfileActivity::class.java).apply {
        putExtra("playerId", playerId)
        putExtra("playerName", name)
        putExtra("playerTeam", team)
        putExtra("playerSport", "motogp")
    }
}
