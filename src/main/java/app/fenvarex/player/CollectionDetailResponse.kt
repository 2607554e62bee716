/*
 * Wraps one CollectionDetail together with an integer status value.
 */
package app.fenvarex.player

data class CollectionDetailResponse(
    val status: Int,
    val data: CollectionDetail
)
