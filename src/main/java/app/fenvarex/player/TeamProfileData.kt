/*
 * Holds one team's profile, with every field nullable, and gives display getters that turn blank
 * optional strings into null so callers need only one null check.
 */
package app.fenvarex.player

/**
 * The last six fields default to null, so they may be left out when the object is built.
 */
data class TeamProfileData(
    val category: String?,
    val categoryBackground: String?,
    val team: TeamProfileInfo?,
    val venue: TeamVenue?,
    val coach: TeamCoach?,
    val competitions: List<TeamCompetition>?,
    val colors: TeamColors?,
    val socials: TeamSocials?,
    val kits: List<TeamKit>?,
    val honours: List<TeamHonour>?,
    val media: TeamMedia?,
    val nextMatch: TeamFixtureItem?,
    val liveMatch: TeamFixtureItem?,
    val form: List<String>?,
    val recentResults: List<TeamResultItem>?,
    val upcomingFixtures: List<TeamFixtureItem>?,
    val squad: List<TeamPositionGroup>?,
    val record: Map<String, TeamRecordEntry>? = null,
    val standingSummary: String? = null,
    val abbreviation: String? = null,
    val accentColor: String? = null,
    val altColor: String? = null,
    val highlights: List<HighlightDto>? = null,
) {
    /**
     * Returns the record map as stored, so empty maps and a null map pass through unchanged.
     */
    fun displayRecord(): Map<String, TeamRecordEntry>? = record

    /**
     * An empty or whitespace-only summary such as "  " comes back as null, the same as a missing
     * one.
     */
    fun displayStandingSummary(): String? = standingSummary?.takeIf { it.isNotBlank() }

    fun displayAbbreviation(): String? = abbreviation?.takeIf { it.isNotBlank() }

    fun displayAccentColor(): String? = accentColor?.takeIf { it.isNotBlank() }

    fun displayAltColor(): String? = altColor?.takeIf { it.isNotBlank() }
}
