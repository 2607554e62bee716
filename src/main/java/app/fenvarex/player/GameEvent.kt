package app.fenvarex.player

/** Represents a single game event. */
data class GameEvent(
        val time: EventTime?,
        val team: FixtureTeam?,
        val player: EventPlayer?,
        val assist: EventPlayer?,
        val type: String?,
        val detail: String?
)
