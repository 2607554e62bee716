/*
 * Describes one fighter as a value object in which every field is nullable.
 */
package app.fenvarex.player

/**
 * The last three fields default to null, so callers may omit them.
 */
data class UfcFighter(
    val rank: Int?,
    val id: String?,
    val name: String?,
    val nickname: String?,
    val imgUrl: String?,
    val record: String?,
    val division: String?,
    val country: String? = null,
    val lastResult: String? = null,
    val slug: String? = null
)
