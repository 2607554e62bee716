/*
 * Pairs a status code with a list of Subtitle entries that is never null.
 */
package app.fenvarex.player

data class MovieItemSubtitlesResponse(
    val status: Int,
    val data: List<Subtitle>,
)
