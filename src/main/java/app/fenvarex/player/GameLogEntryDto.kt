/*
 * Holds one game log row; only date lacks a default, so any other field left out stays null.
 */
package app.fenvarex.player

data class GameLogEntryDto(
    val date: String?,
    val isHome: Boolean? = null,
    val opponentAbbr: String? = null,
    val opponentLogo: String? = null,
    val result: String? = null,
    val score: String? = null,
    val gameId: String? = null,
    val eventId: String? = null,
    val canonicalId: String? = null,
    val cells: List<String>? = null,
)
