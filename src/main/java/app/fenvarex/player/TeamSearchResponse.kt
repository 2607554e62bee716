/*
 * Holds a status code and an optional list of team search results.
 */
package app.fenvarex.player

data class TeamSearchResponse(val status: Int, val data: List<TeamSearchResult>?)
