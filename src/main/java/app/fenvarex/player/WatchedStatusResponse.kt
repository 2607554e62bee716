/*
 * Holds one required watched flag, a Boolean with no default.
 */
package app.fenvarex.player

data class WatchedStatusResponse(
    val watched: Boolean
)
