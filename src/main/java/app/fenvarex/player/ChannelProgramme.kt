/*
 * Pairs an optional programme title with an optional start value.
 */
package app.fenvarex.player

data class ChannelProgramme(
    val title: String?,
    val start: Long?
)
