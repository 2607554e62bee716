/*
 * Holds a team's profile, where only name and sport are required; displayLogo chooses one image
 * URL from the two optional ones.
 */
package app.fenvarex.player

data class TeamProfileInfo(
    val id: String?,
    val canonicalId: String? = null,
    val name: String,
    val code: String?,
    val shortName: String?,
    val logo: String?,
    val imageUrl: String? = null,
    val sport: String,
    val country: String?,
    val founded: Int?,
    val nickname: String?,
    val conference: String?,
    val division: String?,
    val description: String?
) {
    /**
     * Prefers imageUrl over logo and treats blank strings as absent, so an empty imageUrl falls
     * through to logo, and null comes back when both are blank.
     */
    fun displayLogo(): String? {
        if (!imageUrl.isNullOrBlank()) return imageUrl
        if (!logo.isNullOrBlank()) return logo
        return null
    }
}
