/*
 * Pairs an integer status with rankings data that may be null.
 */
package app.fenvarex.player

data class UfcRankingsResponse(val status: Int, val data: UfcRankingsData?)
