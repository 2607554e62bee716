/*
 * Pairs an integer status with the added-bookmark details.
 */
package app.fenvarex.player

data class BookmarkAddedResponse(
    val status: Int,
    val data: BookmarkAddedDataResponse
)
