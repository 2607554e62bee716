/*
 * Groups ranking metadata with its rows; the row list may be null, though its elements may not.
 */
package app.fenvarex.player

data class GolfRankingsPayload(
    val ranking: GolfRankingMeta?,
    val rows: List<GolfRankingRow>?,
)
