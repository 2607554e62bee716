/*
 * Wraps an integer status together with a plain integer data value.
 */
package app.fenvarex.player

data class BookmarkRemovedResponse(
    val status: Int,
    val data: Int
)
