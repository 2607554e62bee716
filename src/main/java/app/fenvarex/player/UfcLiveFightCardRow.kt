/*
 * Describes one bout as an immutable value, with fighters, odds and result fields that may be
 * null.
 */
package app.fenvarex.player

/**
 * isMain and isTitle default to false rather than null.
 */
data class UfcLiveFightCardRow(
    val id: String?,
    val isMain: Boolean = false,
    val isTitle: Boolean = false,
    val weightClass: String?,
    val rounds: Int?,
    val fighters: List<UfcLiveFighter>?,
    val odds: UfcLiveOdds?,
    val status: String?,
    val winnerSlug: String?,
    val method: String?,
    val round: Int?,
    val time: String?,
    val liveGameId: String? = null,
)
