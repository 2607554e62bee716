/*
 * Holds the id, name and logo address shown by FeaturedLeaguesAdapter.
 */
package app.fenvarex.player.adapters

data class FeaturedLeague(
    val id: String,
    val name: String,
    val logo: String
)
