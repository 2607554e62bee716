/*
 * Wraps a nullable fighter list together with nullable total and filtered counts.
 */
package app.fenvarex.player

data class UfcRosterData(
    val fighters: List<UfcLiveRosterFighter>?,
    val total: Int?,
    val filtered: Int?,
)
