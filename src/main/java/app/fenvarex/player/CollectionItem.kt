package app.fenvarex.player

/**
 * availableCount is always present even when poster or backdrop paths are null.
 */
data class CollectionItem(
    val id: Int,
    val name: String,
    val posterPath: String?,
    val backdropPath: String?,
    val availableCount: Int
)
