/*
 * One event's result held as text fields, with the round list defaulting to null when omitted.
 */
package app.fenvarex.player

data class GolfScorecardDto(val eventId: String?, val tournament: String?, val date: String?, val position: String?, val scoreToPar: String?, val totalStrokes: String?, val rounds: List<GolfScorecardRoundDto>? = null)
