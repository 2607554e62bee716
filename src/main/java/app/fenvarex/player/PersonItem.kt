package app.fenvarex.player

/**
 * Data class for bookmarked actor/person
 */
data class PersonItem(
    val personId: Int,
    val name: String,
    val profilePath: String?,
    val sortOrder: Int = 0,
    val bookmarkedAt: String? = null
)
