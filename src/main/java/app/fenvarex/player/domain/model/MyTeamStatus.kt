/*
 * Models a team's match state as one of three closed cases, so a when over MyTeamStatus needs no
 * else branch.
 */
package app.fenvarex.player.domain.model

/**
 * Live / upcoming / not-playing status for a team.
 */
sealed class MyTeamStatus {
    data class Live(
        val fixtureId: String,
        val homeName: String,
        val homeScore: Int?,
        val awayName: String,
        val awayScore: Int?
    ) : MyTeamStatus()

    data class Upcoming(
        val fixtureId: String,
        val displayTime: String
    ) : MyTeamStatus()

    /**
     * displayTime is optional and defaults to null.
     */
    data class NotPlaying(
        val displayTime: String? = null
    ) : MyTeamStatus()
}
