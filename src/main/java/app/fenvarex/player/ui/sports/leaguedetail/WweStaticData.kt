/*
 * Defines plain data records for a wrestling promotion page (league, events, media cards, roster
 * members and weekly live windows) and normalizes an incoming promotion snapshot into them.
 * normalizedForWrestlingPage is the one public function: it settles the promotion name first, then
 * passes that name into the private per-record normalizers. Those normalizers trim text through
 * clean and cleanOr, drop records whose title or name is blank, and turn blank optional text into
 * null. The hero event must be resolved before the league, because the league uses the hero image
 * as its fanart fallback. Source labels are overwritten with fixed text whatever the input says.
 */
package app.fenvarex.player.ui.sports.leaguedetail

object WweStaticData {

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
     * Most fields have defaults; normalizedEvent later fills kind, eventType, ctaLabel and
     * liveSport from each other or from fixed fallbacks when they are blank.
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
     * facts and infoPanels hold label/value pairs; during normalization any pair with a blank side
     * is discarded.
     */
    data class MediaCard(
        val title: String,
        val subtitle: String,
        val imageUrl: String,
        val description: String = "",
        val category: String = "Wrestling",
        val sourceLabel: String = "",
        val facts: List<Pair<String, String>> = emptyList(),
        val infoPanels: List<Pair<String, String>> = emptyList(),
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

/**
 * Null becomes an empty string, so callers can treat null and whitespace-only input the same way.
 */
private fun clean(value: String?): String = value.orEmpty().trim()

/**
 * Returns the trimmed value, or the trimmed fallback when the value is blank, for example
 * cleanOr("  ", " Main ") gives "Main". If both are blank or null, the result is empty.
 */
private fun cleanOr(value: String?, fallback: String?): String {
    val cleaned = clean(value)
    return cleaned.ifBlank { clean(fallback) }
}

/**
 * Trims both sides of each pair and skips the pair if either side ends up blank, keeping the order
 * of the rest.
 */
private fun cleanedPairs(pairs: List<Pair<String, String>>?): List<Pair<String, String>> =
    pairs.orEmpty()
        .mapNotNull { (key, value) ->
            val cleanKey = clean(key)
            val cleanValue = clean(value)
            if (cleanKey.isBlank() || cleanValue.isBlank()) null else cleanKey to cleanValue
        }

/**
 * Returns null for a missing event or a blank title, so the mapNotNull callers just skip it. When
 * ctaLabel is blank it becomes "Watch Live" for live events and "View" otherwise.
 */
private fun normalizedEvent(
    event: WweStaticData.Event?,
    promotion: String,
    defaultKind: String
): WweStaticData.Event? {
    if (event == null) return null
    val title = clean(event.title)
    if (title.isBlank()) return null
    // kind falls back to eventType, then to defaultKind, and eventType then falls back to the
    // resolved kind. With kind blank and eventType "Special", both become "Special"; with both
    // blank and defaultKind "Upcoming", both become "Upcoming".
    val kind = cleanOr(event.kind, cleanOr(event.eventType, defaultKind))
    // Optional fields become null when they are blank after trimming.
    return event.copy(
        title = title,
        kind = kind,
        dateLine = clean(event.dateLine),
        metaLine = clean(event.metaLine),
        imageUrl = clean(event.imageUrl),
        ctaLabel = cleanOr(event.ctaLabel, if (event.isLive) "Watch Live" else "View"),
        description = clean(event.description),
        eventType = cleanOr(event.eventType, kind),
        startTime = clean(event.startTime).takeIf { it.isNotBlank() },
        venue = clean(event.venue).takeIf { it.isNotBlank() },
        city = clean(event.city).takeIf { it.isNotBlank() },
        country = clean(event.country).takeIf { it.isNotBlank() },
        broadcast = clean(event.broadcast).takeIf { it.isNotBlank() },
        featuredSuperstars = event.featuredSuperstars.orEmpty().mapNotNull {
            // Trims each featured name and drops blank entries, keeping the order of the rest.
            clean(it).takeIf(String::isNotBlank)
        },
        sourceLabel = "Harborline Media",
        liveStatusLabel = clean(event.liveStatusLabel).takeIf { it.isNotBlank() },
        liveGameId = clean(event.liveGameId).takeIf { it.isNotBlank() },
        liveSport = cleanOr(event.liveSport, promotion.lowercase()),
        liveCategory = cleanOr(event.liveCategory, "fighting")
    )
}

/**
 * Returns null when no event can fill the hero slot. Otherwise it returns a copy in which every
 * nested record is normalized under one resolved promotion name.
 */
fun WrestlingPromotionSnapshot.normalizedForWrestlingPage(
    fallbackPromotionName: String
): WrestlingPromotionSnapshot? {
    // A blank fallback name is itself replaced by a fixed default, so promotionName is never
    // empty.
    val promotionName = cleanOr(this.promotionName, fallbackPromotionName.ifBlank { "WWE" })
    val nextEvents = this.nextEvents.orEmpty()
        .mapNotNull { normalizedEvent(it, promotionName, "Upcoming") }
    val pastEvents = this.pastEvents.orEmpty()
        .mapNotNull { normalizedEvent(it, promotionName, "Completed") }
    // Hero order is the payload's own hero, then the first upcoming event, then the first past
    // event; if none exists, the whole snapshot is rejected. These lists are already normalized,
    // so an entry with a blank title cannot become the hero.
    val hero = normalizedEvent(this.hero, promotionName, "Wrestling Event")
        ?: nextEvents.firstOrNull()
        ?: pastEvents.firstOrNull()
        ?: return null

    val normalizedSuperstars = this.superstars.orEmpty()
        .mapNotNull { normalizedSuperstar(it, promotionName) }
    val featuredFromPayload = this.featuredSuperstars.orEmpty()
        .mapNotNull { normalizedSuperstar(it, promotionName) }
    // When the payload has no valid featured superstars, the first eight normalized roster entries
    // are used instead; a 20-member roster yields members 1 to 8.
    val featuredSuperstars = featuredFromPayload.ifEmpty {
        normalizedSuperstars.take(8)
    }

    // league is built from hero.imageUrl, so the hero must already be resolved here.
    return copy(
        promotionName = promotionName,
        sourceNote = "Harborline Media",
        league = normalizedLeague(this.league, promotionName, hero.imageUrl),
        hero = hero,
        nextEvents = nextEvents,
        pastEvents = pastEvents,
        superstars = normalizedSuperstars,
        featuredSuperstars = featuredSuperstars,
        otherWrestlers = this.otherWrestlers.orEmpty()
            .mapNotNull { normalizedSuperstar(it, promotionName) },
        shows = this.shows.orEmpty()
            .mapNotNull { normalizedMediaCard(it, promotionName, "Wrestling Show") },
        titles = this.titles.orEmpty()
            .mapNotNull { normalizedMediaCard(it, promotionName, "Championship") },
        videos = this.videos.orEmpty()
            .mapNotNull { normalizedMediaCard(it, promotionName, "Video Highlight") },
        rosterSourceLabel = "profiles",
        videoSourceLabel = "videos",
        titleSourceLabel = "title histories"
    )
}

/**
 * Always returns a League, even for null input. name defaults to the promotion name, country to
 * "Global" and fanartUrl to the given fallback, while other blank fields stay empty.
 */
private fun normalizedLeague(
    league: WweStaticData.League?,
    promotion: String,
    fallbackFanartUrl: String?
): WweStaticData.League =
    WweStaticData.League(
        name = cleanOr(league?.name, promotion),
        season = clean(league?.season),
        formed = clean(league?.formed),
        country = cleanOr(league?.country, "Global"),
        badgeUrl = clean(league?.badgeUrl),
        fanartUrl = cleanOr(league?.fanartUrl, fallbackFanartUrl),
        description = clean(league?.description)
    )

/**
 * Clamps each field into range instead of rejecting the window: day 9 becomes 7, hour 25 becomes
 * 23 and minute -5 becomes 0. Duration only has a lower bound of zero.
 */
private fun normalizedLiveWindow(window: WweStaticData.LiveWindow): WweStaticData.LiveWindow =
    window.copy(
        dayOfWeekIso = window.dayOfWeekIso.coerceIn(1, 7),
        startHourEt = window.startHourEt.coerceIn(0, 23),
        startMinuteEt = window.startMinuteEt.coerceIn(0, 59),
        durationMinutes = window.durationMinutes.coerceAtLeast(0)
    )

/**
 * Drops a null card or one with a blank title. defaultCategory fills a blank category, playbackUrl
 * and dateIso become null when blank, and a present liveWindow is clamped.
 */
private fun normalizedMediaCard(
    card: WweStaticData.MediaCard?,
    promotion: String,
    defaultCategory: String
): WweStaticData.MediaCard? {
    if (card == null) return null
    val title = clean(card.title)
    if (title.isBlank()) return null
    return card.copy(
        title = title,
        subtitle = clean(card.subtitle),
        imageUrl = clean(card.imageUrl),
        description = clean(card.description),
        category = cleanOr(card.category, defaultCategory),
        sourceLabel = "Harborline Media",
        facts = cleanedPairs(card.facts),
        infoPanels = cleanedPairs(card.infoPanels),
        playbackUrl = clean(card.playbackUrl).takeIf { it.isNotBlank() },
        dateIso = clean(card.dateIso).takeIf { it.isNotBlank() },
        liveWindow = card.liveWindow?.let(::normalizedLiveWindow)
    )
}

/**
 * Drops a null entry or one with a blank name; highlights are trimmed and blank ones removed.
 */
private fun normalizedSuperstar(
    superstar: WweStaticData.Superstar?,
    promotion: String
): WweStaticData.Superstar? {
    if (superstar == null) return null
    val name = clean(superstar.name)
    if (name.isBlank()) return null
    // role falls back to "<promotion> Roster", and brand then falls back to that resolved role.
    // With promotion "X" and both fields blank, both become "X Roster".
    val role = cleanOr(superstar.role, "$promotion Roster")
    return superstar.copy(
        name = name,
        role = role,
        brand = cleanOr(superstar.brand, role),
        height = clean(superstar.height),
        weight = clean(superstar.weight),
        hometown = clean(superstar.hometown),
        signatureMoves = clean(superstar.signatureMoves),
        careerHighlights = superstar.careerHighlights.orEmpty()
            .mapNotNull { clean(it).takeIf(String::isNotBlank) },
        bio = clean(superstar.bio),
        imageUrl = clean(superstar.imageUrl)
    )
}
