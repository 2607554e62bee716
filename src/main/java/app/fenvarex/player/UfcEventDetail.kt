/*
 * Holds the display-ready values for one event screen: title and headline strings, date and venue
 * lines, live state, a countdown split into days, hours, minutes and seconds, and three fight card
 * sections.
 */
package app.fenvarex.player

/**
 * Each card section pairs a header and a broadcast line with its list of rows; status and
 * liveGameId default to null, so callers may omit them.
 */
data class UfcEventDetail(
    val id: String,
    val titleTopLine: String,
    val titleAccent: String?,
    val matchupHeadline: String,
    val badgeText: String,
    val dateLine: String,
    val venueLine: String,
    val capacityLine: String?,
    val broadcastLine: String?,
    val backdropUrl: String?,
    val isLive: Boolean,
    val status: String? = null,
    val liveGameId: String? = null,
    val startTimeMs: Long?,
    val countdownDays: Int,
    val countdownHours: Int,
    val countdownMinutes: Int,
    val countdownSeconds: Int,
    val mainCardHeader: String,
    val mainCardBroadcastLine: String,
    val mainCard: List<UfcFightCardRow>,
    val prelimsHeader: String,
    val prelimsBroadcastLine: String,
    val prelims: List<UfcFightCardRow>,
    val earlyPrelimsHeader: String,
    val earlyPrelimsBroadcastLine: String,
    val earlyPrelims: List<UfcFightCardRow>,
    val broadcastChannels: List<UfcBroadcastChannel>,
    val ghostText: String,
)
