/*
 * Identifies a viewed game by id and sport, plus optional event identifiers.
 */
package app.fenvarex.player

data class ViewRequest(
    val gameId: String,
    val sport: String,
    val eventId: String? = null,
    val canonicalId: String? = null,
    val canonicalEventId: String? = null
)
