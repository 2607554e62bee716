/*
 * Wraps a single MediaItem together with a numeric status as one response value.
 */
package app.fenvarex.player

data class SeriesItemResponse(
    val status: Int,
    val data: MediaItem
)
