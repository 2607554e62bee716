/*
 * Holds one live event's details as an immutable value, and every field is nullable.
 */
package app.fenvarex.player

/**
 * The last three fields default to null, so callers may omit them.
 */
data class UfcLiveEventDetail(
    val id: String?,
    val name: String?,
    val shortName: String?,
    val date: String?,
    val venue: UfcLiveVenue?,
    val broadcasters: List<String>?,
    val status: String?,
    val statusDetail: String?,
    val mainCard: List<UfcLiveFightCardRow>?,
    val prelims: List<UfcLiveFightCardRow>?,
    val earlyPrelims: List<UfcLiveFightCardRow>?,
    val art: String? = null,
    val hasLive: Boolean? = null,
    val liveGameId: String? = null,
)
