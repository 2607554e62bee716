/*
 * Holds league fields and picks which logo to display.
 */
package app.fenvarex.player

data class HeroLeague(
    val id: String?,
    val name: String?,
    val logo: String?,
    val imageUrl: String? = null
) {
    /**
     * A non-blank imageUrl wins, then a non-blank logo, else null.
     */
    fun displayLogo(): String? = imageUrl?.takeIf { it.isNotBlank() } ?: logo?.takeIf { it.isNotBlank() }
}
