/*
 * Holds a status code and an optional list of player search results.
 */
package app.fenvarex.player

data class SuggestedPlayersResponse(val status: Int, val data: List<PlayerSearchResult>?)
