/*
 * Pairs an integer status with a nullable list of HighlightDto entries.
 */
package app.fenvarex.player

data class HighlightsResponse(
    val status: Int,
    val data: List<HighlightDto>?
)
