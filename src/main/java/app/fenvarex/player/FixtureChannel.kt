/*
 * Holds a channel's id, name, logo and country, each of which may be null.
 */
package app.fenvarex.player

data class FixtureChannel(
    val id: String?,
    val name: String?,
    val logo: String?,
    val country: String?
)
