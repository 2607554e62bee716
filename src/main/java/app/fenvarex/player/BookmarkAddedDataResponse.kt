/*
 * Holds the fields of one added bookmark; every property is nullable and defaults to null, so any
 * subset can be supplied.
 */
package app.fenvarex.player

data class BookmarkAddedDataResponse(
    val bookmark_id: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null,
    val user_id: String? = null,
    val media_type: String? = null,
    val media_id: String? = null,
    val personId: Int? = null,
    val sortOrder: Int? = null,
    val created: Boolean? = null
)
