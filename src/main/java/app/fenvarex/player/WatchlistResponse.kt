/*
 * Pairs an integer status with a non-null WatchlistDataResponse payload.
 */
package app.fenvarex.player

internal data class WatchlistResponse(val status: Int, val data: WatchlistDataResponse)
