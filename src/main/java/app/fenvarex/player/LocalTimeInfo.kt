package app.fenvarex.player

/** A fixture's start in the viewer's zone: the date label the game page shows (SportsFixture.localStart). */
data class LocalTimeInfo(
    @get:JvmName("dateLabel") val dateLabel: String? = null,
)
