/*
 * Holds one statistic line whose key, label, value and sub are all nullable strings.
 */
package app.fenvarex.player

data class PlayerStatLineDto(
    val key: String?,
    val label: String?,
    val value: String?,
    val sub: String?,
)
