/*
 * Describes a league team whose fields are all nullable; displayLogo chooses which image reference
 * to show.
 */
package app.fenvarex.player

// ══════════════════════════════════════════
// League Stats
// ══════════════════════════════════════════

data class LeagueTeam(
    val id: String?,
    val name: String?,
    val logo: String?,
    val founded: String?,
    val venue: String?,
    val country: String?,
    val imageUrl: String? = null,
) {
    /**
     * Prefers imageUrl and falls back to logo, treating blank as missing: imageUrl " " with logo
     * "a.png" gives "a.png".
     */
    fun displayLogo(): String? {
        val primary = imageUrl?.takeIf { it.isNotBlank() }
        if (primary != null) return primary
        return logo?.takeIf {
            !it.isBlank()
        }
    }
}
