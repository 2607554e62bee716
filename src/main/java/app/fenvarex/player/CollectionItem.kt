/*
 * Summarises a collection's id, name, images and count, exposed as JVM fields.
 */
package app.fenvarex.player

data class CollectionItem(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val posterPath: String?,
    @JvmField val backdropPath: String?,
    @JvmField val availableCount: Int
)
