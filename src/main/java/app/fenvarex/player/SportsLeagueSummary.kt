package app.fenvarex.player

/**
 * The id field is Any?, so callers cannot assume it is a number or a string.
 */
data class SportsLeagueSummary(
    val id: Any?,
    val canonicalId: String?,
    val name: String?,
    val type: String?,
    val logo: String?,
    val imageUrl: String? = null,
) {
    /** Prefers a non-blank [imageUrl], then a non-blank [logo], else null. */
    fun displayLogo(): String? = imageUrl?.takeIf { it.isNotBlank() } ?: logo?.takeIf { it.isNotBlank() }
}
