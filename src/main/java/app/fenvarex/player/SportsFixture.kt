package app.fenvarex.player

// ─── Sports types ────────────────────────────────────────────────────

data class SportsFixture(
    val id: String?,
    val canonicalId: String? = null,
    val sport: String,
    val sportName: String?,
    val sportIcon: String?,
    val category: String? = null,
    val categoryName: String? = null,
    val categoryIcon: String? = null,
    val league: FixtureLeague?,
    val status: FixtureStatus?,
    val date: String?,
    val timestamp: Long?,
    val venue: FixtureVenue?,
    val home: FixtureTeam?,
    val away: FixtureTeam?,
    val scores: FixtureScores?,
    val competition: F1Competition?,
    val circuit: F1Circuit?,
    val race: RaceInfo?,
    val results: List<RaceResult>?,
    val categoryBackground: String? = null,
    val imageUrl: String? = null,
    val media: FixtureMedia? = null,
    val channels: List<FixtureChannel>? = null,
    /** The start in the viewer's zone as the backend labels it; the game page prefers its date label. */
    @get:JvmName("localStart") val localStart: LocalTimeInfo? = null
)
