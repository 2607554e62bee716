/*
 * Holds a league's name and logo; displayLogo prefers a non-blank imageUrl, then a non-blank logo,
 * else null.
 */
package app.fenvarex.player

data class HighlightLeagueDto(
    val name: String?,
    val logo: String?,
    val imageUrl: String? = null
) {
    fun displayLogo(): String? = when {
        !imageUrl.isNullOrBlank() -> imageUrl
        logo.isNullOrBlank() -> null
        else -> logo
    }
}
