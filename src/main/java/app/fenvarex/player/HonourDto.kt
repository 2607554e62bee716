/*
 * Holds an honour as three nullable strings, any may be absent.
 */
package app.fenvarex.player

data class HonourDto(
    val name: String?,
    val season: String?,
    val team: String?
)
