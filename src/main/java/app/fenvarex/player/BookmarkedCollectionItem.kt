/*
 * Describes a collection with nullable image paths and available and total counts, with sortOrder
 * defaulting to 0.
 */
package app.fenvarex.player

data class BookmarkedCollectionItem(
    val id: Int,
    val name: String,
    val posterPath: String?,
    val backdropPath: String?,
    val availableCount: Int,
    val totalCount: Int,
    val sortOrder: Int = 0,
    val bookmarkedAt: String? = null
)
