/*
 * Holds three optional maps of string keys to integer counts.
 */
package app.fenvarex.player

data class InteractionData(
    val sport:  Map<String, Int>?,
    val league: Map<String, Int>?,
    val team:   Map<String, Int>?
)
