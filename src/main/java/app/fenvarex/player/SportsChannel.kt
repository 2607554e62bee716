/*
 * Identifies a channel by id and name, with a nullable logo string.
 */
package app.fenvarex.player

data class SportsChannel(
    val id: String,
    val name: String,
    val logo: String?
)
