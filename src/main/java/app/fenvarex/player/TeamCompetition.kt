/*
 * Describes a competition by id and name, with optional image links.
 */
package app.fenvarex.player

data class TeamCompetition(
    val id: String,
    val canonicalId: String? = null,
    val name: String,
    val logo: String?,
    val imageUrl: String? = null,
) {
    /**
     * Returns a non-blank imageUrl first, then a non-blank logo; if both are blank or null,
     * returns null.
     */
    fun displayLogo(): String? = imageUrl?.takeUnless { it.isBlank() } ?: logo?.takeUnless { it.isBlank() }
}
