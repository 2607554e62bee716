/*
 * Bundles one fixture with its optional events, lineups, statistics, players and further detail,
 * every field nullable.
 */
package app.fenvarex.player

/**
 * The last five fields default to null, so callers may omit them.
 */
data class SportsGameDetail(
    val fixture: SportsFixture?,
    val events: List<GameEvent>?,
    val lineups: List<TeamLineup>?,
    val statistics: List<TeamStatistic>?,
    val players: List<PlayerStatistic>?,
    val h2h: H2HData? = null,
    val timeline: List<TimelineEntry>? = null,
    val highlights: List<HighlightEntry>? = null,
    val momentum: GameMomentum? = null,
    val motogpSessions: List<MotogpSession>? = null
)
