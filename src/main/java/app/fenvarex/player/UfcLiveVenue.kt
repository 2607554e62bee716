/*
 * Holds nullable venue strings that all default to null, so a no-argument call builds an empty
 * venue.
 */
package app.fenvarex.player

data class UfcLiveVenue(
    val fullName: String? = null,
    val address: String? = null,
    val name: String? = null,
    val city: String? = null,
    val country: String? = null,
)
