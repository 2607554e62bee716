/*
 * Describes a fixture's state, and all three boolean flags default to false.
 */
package app.fenvarex.player

data class FixtureStatus(
    val code: String?,
    val name: String?,
    val elapsed: Int?,
    val isLive: Boolean = false,
    val isFinished: Boolean = false,
    val isUpcoming: Boolean = false
)
