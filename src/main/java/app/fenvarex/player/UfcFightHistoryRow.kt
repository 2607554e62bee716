/*
 * Holds one past bout from a fighter's history as an immutable value, covering opponent, event,
 * method, round and outcome.
 */
package app.fenvarex.player

/**
 * Only opponentSlug and opponentImg may be null; every other field, including round and isWin,
 * must be supplied.
 */
data class UfcFightHistoryRow(
    val dateLine: String,
    val opponentName: String,
    val opponentSlug: String?,
    val opponentImg: String?,
    val opponentMeta: String,
    val eventTitle: String,
    val eventVenue: String,
    val methodKind: String,
    val methodDetail: String,
    val round: Int,
    val isWin: Boolean
)
