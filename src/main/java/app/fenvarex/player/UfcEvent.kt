/*
 * Event record with its names, a date string and its fighters, all of them nullable.
 */
package app.fenvarex.player

data class UfcEvent(
    val name: String?,
    val shortName: String?,
    val date: String?,
    val fighters: List<UfcEventFighter>?
)
