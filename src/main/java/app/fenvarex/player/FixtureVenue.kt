/*
 * Names a fixture's venue; id defaults to null, but name and city must be given.
 */
package app.fenvarex.player

data class FixtureVenue(
    val id: String? = null,
    val name: String?,
    val city: String?
)
