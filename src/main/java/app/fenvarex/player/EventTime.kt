/*
 * An event's elapsed and extra time, each nullable.
 */
package app.fenvarex.player

data class EventTime(
    val elapsed: Int?,
    val extra: Int?,
)
