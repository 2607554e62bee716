/*
 * Holds a status code and an optional list of team search results.
 */
package app.fenvarex.player

data class SuggestedTeamsResponse(val status: Int, val data: List<TeamSearchResult>?)
