package app.fenvarex.player.domain.model

/**
 * Collection info attached to a [BrowsableMedia]: a name, cover images and the total item count.
 */
data class BrowsableCollection(
    val id: Int,
    val name: String,
    val posterPath: String?,
    val backdropPath: String?,
    val itemCount: Int
)
