/*
 * Holds three team color strings, each of which may be null.
 */
package app.fenvarex.player

data class TeamColors(
    val primary: String?,
    val secondary: String?,
    val tertiary: String?
)
