/*
 * Holds league details, with a fallback rule for choosing which logo image to show.
 */
package app.fenvarex.player

data class FixtureLeague(
    val id: String?,
    val canonicalId: String? = null,
    val name: String?,
    val country: String?,
    val logo: String?,
    val season: String?,
    val round: String?,
    val imageUrl: String? = null
) {
    /**
     * A whitespace-only imageUrl falls back to logo; null comes back only when both are null or
     * blank.
     */
    fun displayLogo(): String? {
        // Prefer imageUrl over logo field
        if (!imageUrl.isNullOrBlank()) {
            return imageUrl
        }
        // Fallback to logo field
        if (!logo.isNullOrBlank()) {
            return logo
        }
        return null
    }
}
