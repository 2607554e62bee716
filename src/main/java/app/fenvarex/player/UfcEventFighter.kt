/*
 * Holds one fighter's nullable name, record and image URL; id and slug default to null.
 */
package app.fenvarex.player

data class UfcEventFighter(
    val name: String?,
    val record: String?,
    val imgUrl: String?,
    val id: String? = null,
    val slug: String? = null,
)
