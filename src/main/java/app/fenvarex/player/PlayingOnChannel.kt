/*
 * Holds a channel's name, logo and country, each of which may be null.
 */
package app.fenvarex.player

data class PlayingOnChannel(
    val name: String?,
    val logo: String?,
    val country: String?
)
