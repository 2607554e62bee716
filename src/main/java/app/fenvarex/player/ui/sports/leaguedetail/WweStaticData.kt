package app.fenvarex.player.ui.sports.leaguedetail

object WweStaticData {

    /**
     * Every field is a required, non-null string.
     */
    data class League(
        val name: String,
        val season: String,
        val formed: String,
        val country: String,
        val badgeUrl: String,
        val fanartUrl: String,
        val description: String
    )

    /** Weekly time window in Eastern Time. */
    data class LiveWindow(
        val dayOfWeekIso: Int, // 1=Mon…7=Sun
        val startHourEt: Int,
        val startMinuteEt: Int,
        val durationMinutes: Int
    )

    /**
     * Only the first six fields are required; the rest default, so a scheduled event needs no live
     * fields: isLive is false, liveSport is "wrestling", liveCategory is "fighting".
     */
    data class Event(
        val title: String,
        val kind: String,
        val dateLine: String,
        val metaLine: String,
        val imageUrl: String,
        val ctaLabel: String,
        val description: String = "",
        val eventType: String = "Wrestling Event",
        val startTime: String? = null,
        val venue: String? = null,
        val city: String? = null,
        val country: String? = null,
        val broadcast: String? = null,
        val featuredSuperstars: List<String> = emptyList(),
        val sourceLabel: String = "",
        val isLive: Boolean = false,
        val liveStatusLabel: String? = null,
        val liveGameId: String? = null,
        val liveSport: String = "wrestling",
        val liveCategory: String = "fighting"
    )

    /**
     * Only title, subtitle and imageUrl are required; an empty list or null in the other fields
     * stands for absent data.
     */
    data class MediaCard(
        val title: String,
        val subtitle: String,
        val imageUrl: String,
        val description: String = "",
        val category: String = "Wrestling",
        val sourceLabel: String = "",
        val facts: List<s4.d_2> = emptyList(),
        val infoPanels: List<s4.d_2> = emptyList(),
        /** Direct playback URL, if any. */
        val playbackUrl: String? = null,
        /** ISO date (YYYY-MM-DD). */
        val dateIso: String? = null,
        /** Optional weekly live time window. */
        val liveWindow: LiveWindow? = null
    )

    data class Superstar(
        val name: String,
        val role: String,
        val brand: String,
        val height: String,
        val weight: String,
        val hometown: String,
        val signatureMoves: String,
        val careerHighlights: List<String>,
        val bio: String,
        val imageUrl: String
    )

}
