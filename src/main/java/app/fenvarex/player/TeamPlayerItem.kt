/*
 * Holds one player's roster details; only id and name are non-null.
 */
package app.fenvarex.player

/**
 * age, number, photo, cutout and nationality have no defaults, so callers must pass them, even as
 * null.
 */
data class TeamPlayerItem(
    val id: String,
    val canonicalId: String? = null,
    val name: String,
    val age: Int?,
    val number: Int?,
    val photo: String?,
    val imageUrl: String? = null,
    val cutout: String?,
    val nationality: String?,
    val height: String? = null,
    val weight: String? = null,
    val college: String? = null,
    val experience: Int? = null,
    val birthDate: String? = null,
    val birthPlace: String? = null
)
