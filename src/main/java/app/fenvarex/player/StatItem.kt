/*
 * Holds a nullable type label together with a nullable value of any type.
 */
package app.fenvarex.player

data class StatItem(
    val type: String?,
    val value: Any?
)
