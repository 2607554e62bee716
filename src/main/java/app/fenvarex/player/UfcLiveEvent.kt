/*
 * Models one live event as a value object that nests venue, mainEvent, vsImg and result values.
 */
package app.fenvarex.player

/**
 * Every field is nullable, and broadcasters may be absent as a whole list; art and logo default to
 * null so callers may omit them.
 */
data class UfcLiveEvent(
    val id: String?,
    val name: String?,
    val shortName: String?,
    val date: String?,
    val venue: UfcLiveVenue?,
    val broadcasters: List<String>?,
    val mainEvent: UfcLiveMainEvent?,
    val vsImg: UfcLiveVsImg?,
    val status: String?,
    val statusDetail: String?,
    val result: UfcLiveResult?,
    val art: String? = null,
    val logo: String? = null
)
