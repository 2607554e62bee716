/*
 * Data for one cast entry: name, character, optional numeric id and profile path.
 */
package app.fenvarex.player

data class CastMember(
    val id: Int? = null,
    val name: String,
    val character: String,
    val profilePath: String?,
)
