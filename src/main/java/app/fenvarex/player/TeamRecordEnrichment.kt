/*
 * Holds optional extra team details, with record entries keyed by string.
 */
package app.fenvarex.player

data class TeamRecordEnrichment(
    val abbreviation: String?,
    val color: String?,
    val alternateColor: String?,
    val standingSummary: String?,
    val record: Map<String, TeamRecordEntry>?
)
