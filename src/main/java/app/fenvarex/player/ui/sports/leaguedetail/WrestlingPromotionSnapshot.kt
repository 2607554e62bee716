/*
 * Holds everything shown for one wrestling promotion: its league, a headline event, upcoming and
 * past events, its roster split into all, featured and other wrestlers, and media cards for shows,
 * titles and videos. Every promotion uses the `WweStaticData` nested types, with labels naming
 * where the roster, video and title data came from.
 */
package app.fenvarex.player.ui.sports.leaguedetail

data class WrestlingPromotionSnapshot(
    val promotionName: String,
    val sourceNote: String,
    val league: WweStaticData.League,
    val hero: WweStaticData.Event,
    val nextEvents: List<WweStaticData.Event>,
    val pastEvents: List<WweStaticData.Event>,
    val superstars: List<WweStaticData.Superstar>,
    val featuredSuperstars: List<WweStaticData.Superstar>,
    val otherWrestlers: List<WweStaticData.Superstar>,
    val shows: List<WweStaticData.MediaCard>,
    val titles: List<WweStaticData.MediaCard>,
    val videos: List<WweStaticData.MediaCard>,
    val rosterSourceLabel: String,
    val videoSourceLabel: String,
    val titleSourceLabel: String,
)
