/*
 * Models one row of a standings table as a data class whose fields are all nullable. Columns for
 * goals, points, divisions, wild cards, drivers and golf leaderboards share the one type, so a row
 * fills only the fields its table uses.
 */
package app.fenvarex.player

data class SportsStanding @JvmOverloads constructor(
    val rank: Int?,
    val team: FixtureTeam?,
    val points: Int?,
    val played: Int?,
    val win: Int?,
    val draw: Int?,
    val loss: Int?,
    val goalsFor: Int?,
    val goalsAgainst: Int?,
    val goalsDiff: Int?,
    val form: String?,
    val description: String?,
    val pct: String?,
    val pointsFor: Int?,
    val pointsAgainst: Int?,
    val diff: Int?,
    val streak: String?,
    val division: String?,
    val conference: String?,
    val divisionOrder: Int?,
    val divisionRank: Int?,
    val divisionLeader: Boolean?,
    val gamesBack: String?,
    val wildCardRank: Int?,
    val wildCardGamesBack: String?,
    val wildCardLeader: Boolean?,
    val winningPercentage: String?,
    val clinched: Boolean?,

    val driver: Driver? = null,

    val season: Int? = null,
    val wins: Int? = null,
    val entryType: String? = null,
    val podiums: Int? = null,

    // A golf leaderboard row's score to par, holes-played text ("F", "12") and holes played, which the game
    // page's mini leaderboard shows.
    val score: String? = null,
    val thru: String? = null,
    val holesPlayed: Int? = null,
)
