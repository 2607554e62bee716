/*
 * Immutable value for a collection whose every field, including its parts list, may be null.
 */
package app.fenvarex.player

data class MediaCollection(
    val id: Int?,
    val name: String?,
    val posterPath: String?,
    val backdropPath: String?,
    val parts: List<CollectionPart>?,
)
