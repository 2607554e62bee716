/*
 * League leader's name plus two possible image sources.
 */
package app.fenvarex.player

data class LeagueLeader(
    val name: String?,
    val logo: String?,
    val imageUrl: String? = null
) {
    /**
     * Returns a non-blank imageUrl first, then a non-blank logo, else null.
     */
    fun displayLogo(): String? {
        return imageUrl?.takeIf { !it.isBlank() } 
            ?: logo?.takeIf { !it.isBlank() }
    }
}
