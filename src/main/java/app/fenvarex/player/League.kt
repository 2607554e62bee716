/*
 * Carries league identity, name, description and image paths, all nullable.
 */
package app.fenvarex.player

data class League(
    val id: String?,
    val name: String?,
    val logoPath: String?,
    val description: String?,
    val backdropPath: String?
)
