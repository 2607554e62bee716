/*
 * Wraps a status code with lists of past events grouped under string keys.
 */
package app.fenvarex.player

data class PastEventsResponse(
    val status : Int,
    val data   : Map<String, List<PastEventItem>>
)
