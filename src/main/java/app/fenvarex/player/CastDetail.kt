/*
 * Holds a person's details; only id, name, biography, profilePath and knownFor must be passed, and
 * the rest default to null.
 */
package app.fenvarex.player

data class CastDetail(
    val id: Int?,
    val name: String?,
    val biography: String?,
    val profilePath: String?,
    val knownFor: List<String>?,
    val birthday: String? = null,
    val placeOfBirth: String? = null,
    val gender: String? = null,
    val alsoKnownAs: List<String>? = null,
    val movies: List<MediaItem>? = null,
    val series: List<MediaItem>? = null
)
