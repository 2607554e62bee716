/*
 * League record with an untyped id, names, type, country, season and image sources.
 */
package app.fenvarex.player

data class LeagueItem(
    val id: Any?,
    val name: String?,
    val altName: String?,
    val type: String?,
    val logo: String?,
    val country: LeagueCountry?,
    val season: LeagueSeason?,
    val imageUrl: String? = null,
    val discipline: String? = null
) {
    /**
     * Returns imageUrl unless it is null or blank, then logo under the same rule, and otherwise
     * null.
     */
    fun displayLogo(): String? {
        return imageUrl?.takeIf { !it.isBlank() } 
            ?: logo?.takeIf { !it.isBlank() }
    }
}
