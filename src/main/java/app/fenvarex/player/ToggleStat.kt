/*
 * Holds a tap count and the last tap time in milliseconds, both zero by default.
 */
package app.fenvarex.player

data class ToggleStat(
    val count: Int = 0,
    val lastTapMs: Long = 0
)
