/*
 * Converts raw combat-sports feed models (event lists, event details, fight cards, fighter
 * profiles, roster, news and videos) into the display models the UI renders. Upcoming events are
 * first filtered to active ones and sorted by parsed start time. The hero event and its next-up
 * slots are then built from that list. Event details are assembled from three card segments,
 * mapped row by row, and rows lacking two fighters are dropped. Every date string goes through
 * parseEventInstant and then through formatters fixed to the system zone and locale. Nothing here
 * holds mutable state beyond a lazily built country-code table, but countdowns, staleness checks
 * and "ago" labels all read the current clock.
 */
package app.fenvarex.player.ui.sports.combat

import app.fenvarex.player.UfcEventCard
import app.fenvarex.player.UfcEventDetail
import app.fenvarex.player.UfcEventsData
import app.fenvarex.player.UfcFightCardRow
import app.fenvarex.player.UfcFightHistoryRow
import app.fenvarex.player.UfcFighterDetail
import app.fenvarex.player.UfcLiveEvent
import app.fenvarex.player.UfcLiveEventDetail
import app.fenvarex.player.UfcLiveFightCardRow
import app.fenvarex.player.UfcLiveFightHistory
import app.fenvarex.player.UfcLiveFighter
import app.fenvarex.player.UfcLiveFighterDetail
import app.fenvarex.player.UfcLiveNewsItem
import app.fenvarex.player.UfcLiveRosterFighter
import app.fenvarex.player.UfcLiveVenue
import app.fenvarex.player.UfcLiveVideo
import app.fenvarex.player.UfcNewsCard
import app.fenvarex.player.UfcNewsData
import app.fenvarex.player.UfcRosterCard
import app.fenvarex.player.UfcRosterData
import app.fenvarex.player.UfcVideoCard
import app.fenvarex.player.UfcVideosData
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.roundToInt

object CombatApiMapper {
    /**
     * An event with neither an ended nor a live status stays listed until 12 hours after its
     * parsed start; a start at 18:00 UTC keeps it active until 06:00 UTC the next day.
     */
    private const val EVENT_STALE_GRACE_HOURS = 12L
    /**
     * Matched against the trimmed, lowercased status, and checked before the clock, so an ended
     * status hides an event even when its start time is still in the future.
     */
    private val ENDED_EVENT_STATUSES =
        setOf("post", "final", "complete", "completed", "cancelled", "canceled")
    /**
     * Checked only after the ended statuses, so a live status keeps an event active whatever its
     * start time.
     */
    private val LIVE_EVENT_STATUSES = setOf("in", "live", "in_progress", "in progress")

    /**
     * Split of the time left until start; toEventDetail copies it field by field, and it is all
     * zeros when the event is live or its start time is unknown.
     */
    data class CountdownParts(val days: Int, val hours: Int, val minutes: Int, val seconds: Int)

    /**
     * featuredIndex must be a valid index of up, or the lookup throws. The first lockup line is
     * fighter one's lockup name, falling back to the uppercased matchup title. The second line is
     * fighter two's lockup name, "FIGHT CARD" when there are fewer than two fighters, and empty
     * otherwise. Portraits fall back from the fighter image to the matching side of vsImg.
     */
    fun heroEventFor(up: List<UfcLiveEvent>, featuredIndex: Int): CombatHeroEvent {
        val e = up[featuredIndex]
        val f0 = e.mainEvent?.fighters?.getOrNull(0)
        val f1 = e.mainEvent?.fighters?.getOrNull(1)
        val title = matchupTitle(e)
        val matchupName =
            CombatImageLoader.lockupName(f0).ifBlank { title.uppercase(Locale.US) }
        val titleBlurb =
            CombatImageLoader.lockupName(f1).ifBlank {
                // Reached only when fighter two's lockup name is blank; with two fighters present
                // it yields an empty second line rather than the card label.
                if (e.mainEvent?.fighters.orEmpty().size < 2) "FIGHT CARD" else ""
            }
        // The feed venue is joined with " · " here and with ", " for the chip; each falls back to
        // CombatImageLoader only when the venue text is blank.
        val eventVenue =
            venueText(e.venue, " · ").ifBlank { CombatImageLoader.venueLineFor(e) }
        // The assembled hero and its source event go to CombatImageLoader.enrichHero, and its
        // result is what callers receive.
        return CombatImageLoader.enrichHero(
            CombatHeroEvent(
                eyebrow = eventSeries(e),
                date = formatDate(e.date) ?: "",
                division = "",
                venueChip = venueText(e.venue, ", ").ifBlank { CombatImageLoader.venueChipFor(e) },
                lockupFighter1 = matchupName,
                lockupFighter2 = titleBlurb,
                venueLine = eventVenue,
                leftName = f0?.name ?: "",
                leftCountryCode = "",
                leftSubLabel = fighterSub(f0),
                leftRecord = f0?.record ?: "",
                leftImg = f0?.imgUrl ?: e.vsImg?.left ?: "",
                leftFlagUrl = f0?.flagUrl,
                rightName = f1?.name ?: "",
                rightCountryCode = "",
                rightSubLabel = fighterSub(f1),
                rightRecord = f1?.record ?: "",
                rightImg = f1?.imgUrl ?: e.vsImg?.right ?: "",
                rightFlagUrl = f1?.flagUrl,
                backdropUrl = e.art,
                featuredEventId = e.id ?: "",
                nextUp =
                    nextUpIndices(up, featuredIndex).map { idx ->
                        eventToNextUpItem(up[idx], idx)
                    }
            ),
            e
        )
    }

    /**
     * sortedBy treats a null Instant as smaller than any value, so events whose date does not
     * parse come first; the sort is stable, so ties keep feed order.
     */
    fun UfcEventsData.upcomingActive(): List<UfcLiveEvent> =
        upcoming.orEmpty()
            .filter { isActiveOrUpcomingEvent(it) }
            .sortedBy { parseEventInstant(it.date) }

    /**
     * Picks up to maxSlots events other than the featured one, leading with index 0 when another
     * event is featured. For count 5 and featured 2 the result is [0, 1]. For count 3 and featured
     * 0 it is [1, 2]. For count 2 and featured 1 the loop yields only [0], and the fallback then
     * appends 1.
     */
    fun nextUpIndices(upcomingCount: Int, featuredIndex: Int, maxSlots: Int = 2): List<Int> {
        val indices = mutableListOf<Int>()
        // The pre-add keeps the soonest event first; the loop's `i in indices` check then stops it
        // being added a second time.
        if (featuredIndex != 0 && upcomingCount > 0) indices.add(0)
        for (i in 0 until upcomingCount) {
            if (i == featuredIndex || i in indices) continue
            indices.add(i)
            if (indices.size >= maxSlots) break
        }
        // The featured event fills a slot only when too few others exist; with count 1 and
        // featured 0 the result is [0].
        if (indices.size < maxSlots && featuredIndex in 0 until upcomingCount &&
            featuredIndex !in indices
        ) {
            // The featured event goes first when it is index 0, since it is the soonest; otherwise
            // it goes after the others.
            if (featuredIndex == 0) indices.add(0, featuredIndex) else indices.add(featuredIndex)
        }
        // Trims any overshoot from the pre-add. With maxSlots 1 and featured 2, the list becomes
        // [0, 1] before break, and take leaves [0].
        return indices.take(maxSlots)
    }

    fun nextUpIndices(up: List<UfcLiveEvent>, featuredIndex: Int, maxSlots: Int = 2): List<Int> =
        nextUpIndices(up.size, featuredIndex, maxSlots)

    fun UfcEventsData.toHeroEvent(): CombatHeroEvent? = toHeroEventAt(0)

    /**
     * With no active upcoming events it falls back to the past list as given (unsorted), clamps
     * the index into range and clears nextUp. With active events, an out-of-range index returns
     * null instead of being clamped.
     */
    fun UfcEventsData.toHeroEventAt(featuredIndex: Int): CombatHeroEvent? {
        val up = upcomingActive()
        if (up.isEmpty()) {
            val past = this.past.orEmpty()
            if (past.isEmpty()) return null
            return heroEventFor(past, featuredIndex.coerceIn(0, past.lastIndex))
                .copy(nextUp = emptyList())
        }
        if (featuredIndex !in up.indices) return null
        return heroEventFor(up, featuredIndex)
    }

    /**
     * Title lines come from the text before the first colon, and each card segment keeps only rows
     * with two fighters. The countdown and live flag derive from the parsed start and status, and
     * the same broadcast channel is attached to every non-empty segment.
     */
    fun UfcLiveEventDetail.toEventDetail(): UfcEventDetail {
        val rawName = name ?: ""
        val (ghostLine, accentLine) = parseEventTitleLines(rawName)
        fun segmentRows(rows: List<UfcLiveFightCardRow>?) = rows.orEmpty().mapNotNull(::toFightCardRow)

        val main = segmentRows(mainCard)
        val prelims = segmentRows(this.prelims)
        val early = segmentRows(earlyPrelims)
        val startMs = parseStartMs(date)
        val statusLower = status?.lowercase()
        // Live when the lowercased status is exactly "in" or hasLive is true; the emitted status
        // is then forced to "in" so both signals agree downstream.
        val isLive = statusLower == "in" || hasLive == true
        val cd = countdownParts(startMs, isLive)
        // Null rather than empty when there are no non-blank broadcasters, so
        // broadcastLineForSegment can omit the channel.
        val watchChannel =
            broadcasters.orEmpty().joinToString(" · ").uppercase().takeIf { it.isNotBlank() }

        // Headline fallback order: a "vs" segment of the name, then the last names on the main
        // row, then the same main-card lookup again, then the uppercased text after the first
        // colon. That last step is empty when the name has no colon.
        val segmentHeadline =
            headlineFromEventName(this)
                ?: matchupFromMainCard(main)
                ?: mainSublink(main)
                ?: rawName.substringAfter(':', "").trim().uppercase()

        return UfcEventDetail(
            id = id ?: "",
            titleTopLine = ghostLine,
            titleAccent = accentLine,
            matchupHeadline = segmentHeadline,
            badgeText = eventBadgeText(rawName),
            dateLine = formatDate(date) ?: "",
            venueLine = venueText(venue, " · "),
            capacityLine = null,
            broadcastLine = watchChannel,
            backdropUrl = art,
            isLive = isLive,
            status = if (isLive) "in" else statusLower,
            liveGameId = liveGameId?.takeIf { it.isNotBlank() },
            startTimeMs = startMs,
            countdownDays = cd.days,
            countdownHours = cd.hours,
            countdownMinutes = cd.minutes,
            countdownSeconds = cd.seconds,
            mainCardHeader = "Main Card",
            mainCardBroadcastLine = broadcastLineForSegment(watchChannel, main.size),
            mainCard = main,
            prelimsHeader = "Prelims",
            prelimsBroadcastLine = broadcastLineForSegment(watchChannel, prelims.size),
            prelims = prelims,
            earlyPrelimsHeader = "Early Prelims",
            earlyPrelimsBroadcastLine = broadcastLineForSegment(watchChannel, early.size),
            earlyPrelims = early,
            broadcastChannels = emptyList(),
            ghostText = ghostWatermark(ghostLine, accentLine)
        )
    }

    /**
     * Wraps a list-level summary as a detail. When the main event has at least two fighters, it
     * becomes one synthetic five-round main-card row with id "main-<id>". Both prelim segments are
     * empty, and the rest is mapped by toEventDetail.
     */
    fun UfcLiveEvent.toEventDetailFromSummary(): UfcEventDetail {
        val fighters = mainEvent?.fighters.orEmpty()
        val main =
            if (fighters.size >= 2) {
                listOf(
                    UfcLiveFightCardRow(
                        id = "main-${id.orEmpty()}",
                        isMain = true,
                        isTitle = false,
                        weightClass = null,
                        rounds = 5,
                        fighters = fighters,
                        odds = null,
                        status = status,
                        winnerSlug = null,
                        method = null,
                        round = null,
                        time = null
                    )
                )
            } else {
                emptyList()
            }
        return UfcLiveEventDetail(
            id = id,
            name = name,
            shortName = shortName,
            date = date,
            venue = venue,
            broadcasters = broadcasters,
            status = status,
            statusDetail = statusDetail,
            mainCard = main,
            prelims = emptyList(),
            earlyPrelims = emptyList(),
            art = art
        ).toEventDetail()
    }

    /**
     * Upcoming events are taken in feed order without the active filter or sort that
     * upcomingActive applies, followed by past events, each flagged accordingly.
     */
    fun UfcEventsData.toCards(): List<UfcEventCard> =
        buildList {
            upcoming.orEmpty().forEach { add(toCard(it, past = false)) }
            past.orEmpty().forEach { add(toCard(it, past = true)) }
        }

    private fun isActiveOrUpcomingEvent(event: UfcLiveEvent): Boolean {
        // A null status becomes an empty string, which matches neither set, so the decision falls
        // to the start time.
        val status = event.status?.trim()?.lowercase().orEmpty()
        if (status in ENDED_EVENT_STATUSES) return false
        if (status in LIVE_EVENT_STATUSES) return true
        // A missing or unparseable date counts as upcoming, so such events are never dropped as
        // stale.
        val start = parseEventInstant(event.date) ?: return true
        return start >= Instant.now().minus(Duration.ofHours(EVENT_STALE_GRACE_HOURS))
    }

    /**
     * Splits at the first "vs" or "vs." surrounded by whitespace and keeps the last word of each
     * side; "A. Alpha vs. B. Bravo" becomes "ALPHA VS BRAVO". Text with no such split, or with a
     * blank side, comes back whole and uppercased.
     */
    private fun formatVsHeadline(text: String): String {
        val parts = text.split(Regex("""\s+vs\.?\s+"""), limit = 2)
        if (parts.size != 2) return text.uppercase()
        val left = parts[0].trim().substringAfterLast(' ')
        val right = parts[1].trim().substringAfterLast(' ')
        return matchupHeadlineFromNames(left, right) ?: text.uppercase()
    }

    private fun matchupFromMainCard(main: List<UfcFightCardRow>): String? {
        // Prefers the row flagged as main and otherwise uses the first row; an empty card yields
        // null.
        val headline = main.firstOrNull { it.isMain } ?: main.firstOrNull() ?: return null
        return matchupHeadlineFromNames(headline.leftLast, headline.rightLast)
    }

    private fun mainSublink(main: List<UfcFightCardRow>): String? = matchupFromMainCard(main)

    /**
     * Three fights on channel X give "3 fights · X", one fight gives "1 fight", and zero fights
     * give an empty line so empty segments show no broadcast text.
     */
    private fun broadcastLineForSegment(channel: String?, fightCount: Int): String {
        if (fightCount <= 0) return ""
        val label = if (fightCount == 1) "1 fight" else "$fightCount fights"
        return if (!channel.isNullOrBlank()) "$label · $channel" else label
    }

    /**
     * The remaining time is clamped at zero, so a start already passed shows all zeros. Each unit
     * is subtracted before the next is read; 90,061,000 ms left gives 1 day, 1 hour, 1 minute and
     * 1 second.
     */
    fun countdownParts(startMs: Long?, isLive: Boolean): CountdownParts {
        if (isLive || startMs == null) {
            return CountdownParts(0, 0, 0, 0)
        }
        var rem = max(0L, startMs - System.currentTimeMillis())
        val days = TimeUnit.MILLISECONDS.toDays(rem).toInt()
        rem -= TimeUnit.DAYS.toMillis(days.toLong())
        val hours = TimeUnit.MILLISECONDS.toHours(rem).toInt() % 24
        rem -= TimeUnit.HOURS.toMillis(hours.toLong())
        val minutes = TimeUnit.MILLISECONDS.toMinutes(rem).toInt() % 60
        rem -= TimeUnit.MINUTES.toMillis(minutes.toLong())
        val seconds = TimeUnit.MILLISECONDS.toSeconds(rem).toInt() % 60
        return CountdownParts(days, hours, minutes, seconds)
    }

    /**
     * Rendered in the device zone and locale captured by EVENT_DATE_FMT, then uppercased; null
     * when the string does not parse.
     */
    fun formatEventDateTime(iso: String?): String? {
        val instant = parseEventInstant(iso) ?: return null
        return EVENT_DATE_FMT.format(instant).uppercase(Locale.getDefault())
    }

    /**
     * Both names are needed; a blank or null side yields null so callers can move to their next
     * fallback.
     */
    fun matchupHeadlineFromNames(left: String?, right: String?): String? {
        val l = left?.trim().orEmpty()
        val r = right?.trim().orEmpty()
        if (l.isBlank() || r.isBlank()) return null
        return "$l VS $r".uppercase()
    }

    /**
     * Tries three ISO forms in turn: an instant, then a date-time with zone or offset, then a
     * local date-time read as UTC. Date-only or other text yields null instead of throwing.
     */
    fun parseEventInstant(s: String?): Instant? {
        val raw = s?.trim().orEmpty()
        if (raw.isBlank()) return null
        return runCatching { Instant.parse(raw) }.getOrNull()
            ?: runCatching { ZonedDateTime.parse(raw).toInstant() }.getOrNull()
            ?: runCatching {
                LocalDateTime.parse(raw, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                    .atZone(ZoneId.of("UTC"))
                    .toInstant()
            }.getOrNull()
    }

    private fun parseStartMs(iso: String?): Long? = parseEventInstant(iso)?.toEpochMilli()

    /**
     * Lowercases everything and capitalizes only the first character, so "ALPHA" becomes "Alpha"
     * and an empty string stays empty.
     */
    private fun titleCaseFirstLetter(text: String): CharSequence {
        val s = text.trim().lowercase(Locale.US)
        return if (s.isEmpty()) s else s[0].titlecase(Locale.US) + s.substring(1)
    }

    /**
     * Turns "ALPHA VS BRAVO" into "Alpha vs Bravo". A title without " VS " is returned as
     * matchupTitle produced it, usually uppercase.
     */
    fun storyMatchup(e: UfcLiveEvent): String =
        matchupTitle(e).let {
            if (it.contains(" VS ", ignoreCase = true)) {
                it.split(" VS ", ignoreCase = true).joinToString(" vs ") { p -> titleCaseFirstLetter(p) }
            } else it
        }

    /**
     * Fallback order: the "vs" segment of the name, then last names of the listed fighters, then
     * the uppercased shortName (or name) cut at the first colon. The whole uppercased text is used
     * if that cut is blank.
     */
    private fun matchupTitle(e: UfcLiveEvent): String {
        headlineFromEventName(e)?.let { return it }
        fighterMatchupTitle(e)?.let { return it }
        val raw = e.shortName ?: e.name ?: ""
        val head = raw.substringBefore(":").trim().uppercase()
        return head.ifBlank { raw.uppercase() }
    }

    private fun headlineFromEventName(e: UfcLiveEvent): String? {
        val name = e.name?.trim().orEmpty()
        if (name.isBlank()) return null
        // Prefers the text after the first colon when it contains " vs", and otherwise the whole
        // name; the whole name is also what substringAfter returns when there is no colon.
        val segment = name.substringAfter(':', name).trim().takeIf { it.contains(" vs", ignoreCase = true) }
            ?: name.takeIf { it.contains(" vs", ignoreCase = true) }
            ?: return null
        return formatVsHeadline(segment)
    }

    /**
     * Builds "LASTA VS LASTB" from the first two fighters only when both last names appear,
     * case-insensitively, in the event's name or shortName. Otherwise it returns null and
     * matchupTitle falls through to the raw name.
     */
    private fun fighterMatchupTitle(e: UfcLiveEvent): String? {
        val fighters = e.mainEvent?.fighters.orEmpty()
        val lastA = fighters.getOrNull(0)?.name?.trim()?.substringAfterLast(' ')
        val lastB = fighters.getOrNull(1)?.name?.trim()?.substringAfterLast(' ')
        if (lastA.isNullOrBlank() || lastB.isNullOrBlank()) return null
        val hay = "${e.name.orEmpty()} ${e.shortName.orEmpty()}".lowercase(Locale.US)
        if (!hay.contains(lastA.lowercase(Locale.US))) return null
        if (!hay.contains(lastB.lowercase(Locale.US))) return null
        return "$lastA VS $lastB".uppercase()
    }

    /**
     * Series label for the eyebrow and card badge. A full name containing the first prefix keeps
     * the text before its first colon. The two other prefixes are matched on either name, and the
     * full name is used unless it is blank. Other events fall back to the uppercased shortName,
     * then the full name cut at a colon.
     */
    private fun eventSeries(e: UfcLiveEvent): String {
        val full = e.name?.trim().orEmpty()
        val short = e.shortName?.trim().orEmpty()
        return when {
            full.contains("UFC ", ignoreCase = true) ->
                full.split(":").firstOrNull()?.trim()?.uppercase() ?: ""
            full.startsWith("PFL", ignoreCase = true) || short.startsWith("PFL", ignoreCase = true) ->
                (full.ifBlank { short }).substringBefore(":").trim().uppercase()
            full.startsWith("BKFC", ignoreCase = true) || short.startsWith("BKFC", ignoreCase = true) ->
                (full.ifBlank { short }).substringBefore(":").trim().uppercase()
            short.isNotBlank() -> short.uppercase()
            full.isNotBlank() -> full.substringBefore(":").trim().uppercase()
            else -> ""
        }
    }

    /**
     * The "freedom" check runs first and overrides the numbered check. A numbered match needs the
     * prefix followed by whitespace and a digit. Unmatched names show their uppercased text before
     * the first colon.
     */
    private fun eventBadgeText(name: String): String =
        when {
            "freedom" in name.lowercase() -> "NUMBERED PPV · AMERICA'S CARD"
            name.contains("UFC ", ignoreCase = true) && Regex("""UFC\s+\d""").containsMatchIn(name) -> "NUMBERED PPV"
            name.startsWith("PFL", ignoreCase = true) -> "PFL"
            name.startsWith("BKFC", ignoreCase = true) -> "BKFC"
            else -> name.substringBefore(":").trim().uppercase()
        }

    /**
     * Venue uses the same " · " join and CombatImageLoader fallback as the hero, so a hero and its
     * next-up entries format venues alike.
     */
    private fun eventToNextUpItem(ev: UfcLiveEvent, upcomingIndex: Int): CombatNextUpItem {
        return CombatNextUpItem(
            date = shortDate(ev.date) ?: "",
            title = matchupTitle(ev),
            venue = venueText(ev.venue, " · ").ifBlank { CombatImageLoader.venueLineFor(ev) },
            eventId = ev.id ?: "",
            upcomingIndex = upcomingIndex
        )
    }

    private fun formatDate(iso: String?): String? = formatEventDateTime(iso)

    /**
     * Month and day only, in the locale and zone captured by SHORT_DATE; null when the date does
     * not parse.
     */
    private fun shortDate(iso: String?): String? {
        val instant = parseEventInstant(iso) ?: return null
        return SHORT_DATE.format(instant).uppercase(Locale.getDefault())
    }

    /**
     * fullName and address win when either is non-blank. Otherwise the name is joined with "city,
     * country": a name "Hall" in "Reno" and "USA" with sep " · " gives "HALL · RENO, USA". A null
     * venue gives an empty string.
     */
    private fun venueText(v: UfcLiveVenue?, sep: String): String {
        v ?: return ""
        val parts =
            listOfNotNull(v.fullName?.takeIf { it.isNotBlank() }, v.address?.takeIf { it.isNotBlank() })
        if (parts.isNotEmpty()) return parts.joinToString(sep).uppercase()
        val loc = listOfNotNull(v.city?.takeIf { it.isNotBlank() }, v.country?.takeIf { it.isNotBlank() })
            .joinToString(", ")
        val parts2 = listOfNotNull(v.name?.takeIf { it.isNotBlank() }, loc.takeIf { it.isNotBlank() })
        return parts2.joinToString(sep).uppercase()
    }

    /**
     * Uppercased country and the rank as given, joined with " · "; a null fighter gives an empty
     * string.
     */
    private fun fighterSub(f: UfcLiveFighter?): String =
        listOfNotNull(
            f?.countryName?.takeIf { it.isNotBlank() }?.uppercase(),
            f?.rank?.takeIf { it.isNotBlank() }
        ).joinToString(" · ")

    /**
     * "20-3-1" becomes "20 – 3 – 1"; null becomes an empty string.
     */
    private fun formatRecord(raw: String?): String =
        raw?.replace("-", " – ")?.trim().orEmpty()

    private fun preferredName(f: UfcLiveFighter?): String? =
        f?.shortName?.takeUnless { it.isBlank() } ?: f?.name?.takeUnless { it.isBlank() }

    /**
     * Blank or null slugs never match, so a missing winner slug cannot mark a fighter with a blank
     * slug as the winner.
     */
    private fun sameSlug(a: String?, b: String?): Boolean {
        val left = a?.trim()?.lowercase().orEmpty()
        val right = b?.trim()?.lowercase().orEmpty()
        return left.isNotBlank() && left == right
    }

    /**
     * The winner is found by flag or slug, and the loser is the other named fighter, compared by
     * identity. Winner "Alpha", loser "Bravo" and method "ko" give "Alpha def. Bravo · KO".
     * Without a loser the label is "Winner: Alpha · KO", and without a winner it is only the
     * method, or null.
     */
    private fun eventResultLabel(
        e: UfcLiveEvent,
        f0: UfcLiveFighter?,
        f1: UfcLiveFighter?
    ): String? {
        val winnerSlug = e.result?.winnerSlug
        val pair = listOfNotNull(f0, f1)
        val winner = pair.firstOrNull { it.isWinner || sameSlug(it.slug, winnerSlug) }
        val loser = pair.firstOrNull { it !== winner && !it.name.isNullOrBlank() }
        val winnerName = preferredName(winner)
        val loserName = preferredName(loser)
        val method = e.result?.method?.takeUnless { it.isBlank() }?.uppercase()
        return when {
            winnerName != null && loserName != null ->
                listOf("$winnerName def. $loserName", method).filter { !it.isNullOrBlank() }.joinToString(" · ")
            winnerName != null ->
                listOf("Winner: $winnerName", method).filter { !it.isNullOrBlank() }.joinToString(" · ")
            !method.isNullOrBlank() -> method
            else -> null
        }
    }

    /**
     * The id falls back to the matchup lowercased with spaces turned into hyphens. The location
     * uses fullName without a blank check, plus the address. Backdrop prefers art, then the logo,
     * and a result label is computed only for past cards.
     */
    private fun toCard(e: UfcLiveEvent, past: Boolean): UfcEventCard {
        val f0 = e.mainEvent?.fighters?.getOrNull(0)
        val f1 = e.mainEvent?.fighters?.getOrNull(1)
        val matchup = storyMatchup(e)
        val id = e.id ?: matchup.lowercase().replace(" ", "-")
        val locationLabel =
            listOfNotNull(e.venue?.fullName, e.venue?.address?.takeUnless { it.isBlank() })
                .joinToString(" · ")
                .ifBlank { CombatImageLoader.venueLineFor(e) }
        return UfcEventCard(
            id = id,
            title = matchup,
            badge = eventSeries(e),
            dateLine = formatDate(e.date) ?: "",
            isPast = past,
            venueLine = locationLabel,
            fighterAName = f0?.name ?: "",
            fighterAImg =
                CombatImageLoader.resolvePortrait(f0?.imgUrl ?: e.vsImg?.left, f0),
            fighterASlug = f0?.slug,
            fighterBName = f1?.name ?: "",
            fighterBImg =
                CombatImageLoader.resolvePortrait(f1?.imgUrl ?: e.vsImg?.right, f1),
            fighterBSlug = f1?.slug,
            resultLabel = if (past) eventResultLabel(e, f0, f1) else null,
            backdropUrl = e.art?.takeUnless { it.isBlank() } ?: e.logo?.takeUnless { it.isBlank() }
        )
    }

    /**
     * Unlike the event-summary overload, only the text after the first colon is tested, or the
     * whole name when there is no colon.
     */
    private fun headlineFromEventName(detail: UfcLiveEventDetail): String? {
        val name = detail.name?.trim().orEmpty()
        if (name.isBlank()) return null
        val segment = name.substringAfter(':', name).trim()
        if (!segment.contains(" vs", ignoreCase = true)) return null
        return formatVsHeadline(segment)
    }

    /**
     * Splits a trailing number off the text before the first colon: "XYZ 300: A vs B" gives
     * ("XYZ", "300"), and "Fight Night: A vs B" gives ("FIGHT NIGHT", null). The regex needs
     * whitespace before the digits, so "XYZ300" stays whole.
     */
    private fun parseEventTitleLines(name: String): Pair<String, String?> {
        val prefix = name.substringBefore(':').trim()
        val numbered = Regex("""^(.*\s)(\d+)$""").find(prefix)
        return if (numbered != null) {
            numbered.groupValues[1].trim().uppercase() to numbered.groupValues[2]
        } else {
            prefix.uppercase() to null
        }
    }

    /**
     * Uses the accent number when present, else the last word of a multi-word title, else the
     * first 12 characters; ("FIGHT NIGHT", null) gives "NIGHT".
     */
    private fun ghostWatermark(ghostLine: String, accentLine: String?): String {
        val words = ghostLine.split(" ").filter { it.isNotBlank() }
        return accentLine?.takeIf { it.isNotBlank() }
            ?: if (words.size >= 2) words.last() else ghostLine.take(12)
    }


    /**
     * Returns null unless the row has at least two fighters, so toEventDetail silently drops
     * partial rows. Each name splits into given names and a last word, and the last words form the
     * fallback id.
     */
    private fun toFightCardRow(row: UfcLiveFightCardRow): UfcFightCardRow? {
        val list = row.fighters.orEmpty()
        val f0 = list.getOrNull(0) ?: return null
        val f1 = list.getOrNull(1) ?: return null
        val (left0, left1) = splitDisplayName(f0.name)
        val (right0, right1) = splitDisplayName(f1.name)
        val leftOdds = row.odds?.left
        val rightOdds = row.odds?.right
        val winnerSlug = row.winnerSlug?.takeUnless { it.isBlank() }
        val leftWon = f0.isWinner || sameSlug(f0.slug, winnerSlug)
        val rightWon = f1.isWinner || sameSlug(f1.slug, winnerSlug)
        // A row counts as decided when its status is exactly "post" (case-sensitive) or there is
        // any winner signal; this lets a loss show beside an opponent's win.
        val hasResult = row.status == "post" || leftWon || rightWon || winnerSlug != null
        return UfcFightCardRow(
            id = row.id ?: "$left1-$right1".lowercase(),
            isMain = row.isMain,
            isTitle = row.isTitle,
            weightClassLine = weightClassLine(row),
            oddsLeft = formatOddsLabel(leftOdds, f0),
            oddsRight = formatOddsLabel(rightOdds, f1),
            oddsLeftFavored = favoredSide(leftOdds, rightOdds) == 0,
            leftRank = f0.rank?.takeUnless { it.isBlank() },
            leftIsChampion = f0.isChampion,
            leftFirst = left0,
            leftLast = left1,
            leftRecord = formatRecord(f0.record),
            leftCountryCode = countryCodeFromFlagUrl(f0.flagUrl),
            leftCountryLine = fighterCountryLine(f0),
            leftImg = CombatImageLoader.resolvePortrait(f0.imgUrl, f0),
            leftFighterSlug = f0.slug?.takeUnless { it.isBlank() },
            leftResultLabel = resultPillLabel(hasResult, leftWon, rightWon),
            rightRank = f1.rank?.takeUnless { it.isBlank() },
            rightIsChampion = f1.isChampion,
            rightFirst = right0,
            rightLast = right1,
            rightRecord = formatRecord(f1.record),
            rightCountryCode = countryCodeFromFlagUrl(f1.flagUrl),
            rightCountryLine = fighterCountryLine(f1),
            rightImg = CombatImageLoader.resolvePortrait(f1.imgUrl, f1),
            rightFighterSlug = f1.slug?.takeUnless { it.isBlank() },
            rightResultLabel = resultPillLabel(hasResult, rightWon, leftWon),
            resultLine = fightResultLine(row.method, row.round, row.time),
            status = row.status,
            liveGameId = row.liveGameId?.takeUnless { it.isBlank() }
        )
    }

    /**
     * A win shows whenever the side won. A loss shows only for a decided row whose opponent won,
     * so a decided row with no winner gives null on both sides.
     */
    private fun resultPillLabel(hasResult: Boolean, won: Boolean, opponentWon: Boolean): String? =
        when {
            won -> "WIN"
            hasResult && opponentWon -> "LOSS"
            else -> null
        }

    /**
     * "Lightweight" with 5 rounds gives "Lightweight · 5 rounds". A missing class or round count
     * is simply omitted.
     */
    private fun weightClassLine(row: UfcLiveFightCardRow): String {
        val cls = row.weightClass?.trim().orEmpty()
        val rounds = row.rounds?.let { if (it == 5) "5 rounds" else "$it rounds" }
        return listOfNotNull(cls.takeUnless { it.isBlank() }, rounds).joinToString(" · ")
    }

    /**
     * Odds "-150" for a fighter named "A. Alpha" give "-150 Alpha"; blank odds give null so no
     * label is drawn.
     */
    private fun formatOddsLabel(line: String?, fighter: UfcLiveFighter): String? {
        if (line.isNullOrBlank()) return null
        val last = fighter.name?.trim()?.substringAfterLast(' ').orEmpty()
        return if (last.isNotBlank()) "$line $last" else line
    }

    /**
     * Strips "+" and compares as integers, and the smaller number is favored: "-150" against
     * "+130" favors the left. Ties go left. If either side does not parse, the result is null and
     * oddsLeftFavored becomes false.
     */
    private fun favoredSide(leftOdds: String?, rightOdds: String?): Int? {
        val left = leftOdds?.replace("+", "")?.toIntOrNull()
        val right = rightOdds?.replace("+", "")?.toIntOrNull()
        if (left != null && right != null) {
            return if (left <= right) 0 else 1
        }
        return null
    }

    /**
     * Built once, on first use, from the JDK's country list. Codes whose three-letter lookup
     * throws are skipped instead of failing the whole map.
     */
    private val ISO3_TO_ISO2: Map<String, String> by lazy {
        Locale.getISOCountries().mapNotNull { c ->
            runCatching { Locale("", c).isO3Country.lowercase(Locale.US) to c.lowercase(Locale.US) }
                .getOrNull()
        }.toMap()
    }

    /**
     * Only flag URLs under /countries/500/ with a three-letter lowercase code match. Three codes
     * are mapped explicitly, other ISO codes are looked up, and the rest keep their first two
     * letters.
     */
    private fun countryCodeFromFlagUrl(url: String?): String? {
        val m = Regex("""/countries/500/([a-z]{3})\.png""").find(url.orEmpty()) ?: return null
        val code3 = m.groupValues[1].lowercase()
        return when (code3) {
            "usa" -> "us"
            "gbr" -> "gb"
            "chn" -> "cn"
            else -> ISO3_TO_ISO2[code3] ?: code3.take(2)
        }
    }

    /**
     * Same format as fighterSub, but for a fighter known to be non-null on a card row.
     */
    private fun fighterCountryLine(f: UfcLiveFighter): String {
        val country = f.countryName?.takeUnless { it.isBlank() }?.uppercase()
        val rank = f.rank?.takeUnless { it.isBlank() }
        return listOfNotNull(country, rank).joinToString(" · ")
    }

    /**
     * ("ko/tko", 2, "3:14") gives "KO/TKO · R2 · 3:14". A round of zero or less, or a blank method
     * or time, is left out.
     */
    private fun fightResultLine(method: String?, round: Int?, time: String?): String {
        val m = method?.takeUnless { it.isBlank() }?.uppercase()
        val r = round?.takeIf { it > 0 }?.let { "R$it" }
        val t = time?.takeUnless { it.isBlank() }
        return listOfNotNull(m, r, t).joinToString(" · ")
    }

    /**
     * mapNotNull drops entries the matching toCard rejects for lacking a usable name, headline or
     * title.
     */
    fun UfcRosterData.toCards(): List<UfcRosterCard> =
        fighters.orEmpty().mapNotNull { toCard(it) }

    fun UfcNewsData.toCards(): List<UfcNewsCard> =
        items.orEmpty().mapNotNull { toCard(it) }

    fun UfcVideosData.toCards(): List<UfcVideoCard> =
        videos.orEmpty().mapNotNull { toCard(it) }

    /**
     * Null counts become zero. Decision wins are derived when missing: 20 wins with 8 KO and 5 SUB
     * give 7, floored at 0. Percentages are rounded against total wins, so 8 of 20 gives 40, and
     * they need not sum to 100. The record falls back to "wins – losses" only when some record
     * data exists.
     */
    fun UfcLiveFighterDetail.toFighterDetail(
        league: CombatLeagueKey = CombatLeagueKey.UFC
    ): UfcFighterDetail {
        val (first, last) = splitDisplayName(name)
        val wins = this.wins ?: 0
        val losses = this.losses ?: 0
        val draws = this.draws ?: 0
        val winsByKo = this.winsByKo ?: 0
        val winsBySub = this.winsBySub ?: 0
        val winsByDec = (this.winsByDec ?: (wins - winsByKo - winsBySub)).coerceAtLeast(0)
        val history = this.history.orEmpty()
        fun pct(part: Int): Int = if (wins > 0) ((part * 100f) / wins).roundToInt() else 0

        val hasRecord =
            (record?.isNotBlank() == true) || wins > 0 || losses > 0 || draws > 0
        return UfcFighterDetail(
            slug = slug.orEmpty(),
            firstName = first,
            lastName = last.ifBlank { first },
            nickname = nickname?.takeUnless { it.isBlank() },
            divisionLabel = fighterDivisionLabel(division, isChampion, weight, league),
            isChampion = isChampion,
            championSince = null,
            countryCode = flagCode?.takeUnless { it.isBlank() },
            countryName = country.orEmpty().ifBlank { "" },
            countryBirth = null,
            record = formatRecord(record).ifBlank { if (hasRecord) "$wins – $losses" else "" },
            undefeated = wins > 0 && losses == 0 && draws == 0,
            finishesBreakdown = "$winsByKo KO · $winsBySub SUB · $winsByDec DEC",
            portraitUrl = imgUrl.orEmpty(),
            age = age ?: 0,
            birthDateLine = dob?.takeUnless { it.isBlank() }?.let { "Born $it" }.orEmpty(),
            heightImperial = height.orEmpty(),
            heightMetric = heightImperialToCm(height),
            heightAvgLine = "",
            weightLbs = firstInt(weight),
            weightWalkingLine = "",
            reachInches = firstInt(reach),
            reachAvgLine = "",
            stance = stance?.takeUnless { it.isBlank() } ?: "—",
            stanceDisciplines = discipline?.takeUnless { it.isBlank() }.orEmpty(),
            totalFights = losses + wins + draws,
            totalWins = wins,
            koWins = winsByKo,
            koPct = pct(winsByKo),
            koLastLine = "",
            subWins = winsBySub,
            subPct = pct(winsBySub),
            subLastLine = "",
            decWins = winsByDec,
            decPct = pct(winsByDec),
            decLastLine = "",
            fightHistory = history.map { toFightHistoryRow(it) },
            highlights = emptyList(),
            news = emptyList(),
            nextEventLabel = null,
            lastFightEventLabel = history.firstOrNull()?.eventName
        )
    }

    /**
     * "A B C" gives ("A B", "C"), a single word gives (word, ""), and null or blank gives two
     * empty strings; runs of whitespace count as one gap.
     */
    private fun splitDisplayName(name: String?): Pair<String, String> {
        val parts = name?.trim()?.split(Regex("\\s+"))?.filter { it.isNotBlank() }.orEmpty()
        if (parts.isEmpty()) return "" to ""
        if (parts.size == 1) return parts[0] to ""
        return parts.dropLast(1).joinToString(" ") to parts.last()
    }

    /**
     * Division "Lightweight", a champion and weight "155 lbs" give "LIGHTWEIGHT CHAMPION · 155
     * LBS". A blank division uses the league's displayLabel, and a weight without digits adds
     * nothing.
     */
    private fun fighterDivisionLabel(
        division: String?,
        isChampion: Boolean,
        weight: String?,
        league: CombatLeagueKey
    ): String {
        val base = (division?.takeUnless { it.isBlank() } ?: league.displayLabel).uppercase()
        val champ = if (isChampion) " CHAMPION" else ""
        val lbs = firstInt(weight).takeIf { it > 0 }?.let { " · $it LBS" }.orEmpty()
        return base + champ + lbs
    }

    /**
     * Reads the first run of digits, so "6' 4\"" gives 6. No digits, null or a value too large for
     * Int gives 0.
     */
    private fun firstInt(s: String?): Int =
        s?.let { Regex("\\d+").find(it)?.value?.toIntOrNull() } ?: 0

    /**
     * Needs feet, an apostrophe and inches: "5' 11\"" is 71 inches, 180.34 cm, shown as "180cm".
     * Other formats give an empty string.
     */
    private fun heightImperialToCm(h: String?): String {
        if (h.isNullOrBlank()) return ""
        val m = Regex("""(\d+)\s*'\s*(\d+)""").find(h) ?: return ""
        val totalIn = m.groupValues[1].toInt() * 12 + m.groupValues[2].toInt()
        return "${Math.round(totalIn * 2.54).toInt()}cm"
    }

    /**
     * A missing opponent shows "—" with empty meta. The meta line joins country, rank and the
     * formatted record, skipping blanks.
     */
    private fun toFightHistoryRow(h: UfcLiveFightHistory): UfcFightHistoryRow {
        val opp = h.opponent
        fun oppLine(o: UfcLiveFighter?): String =
            listOfNotNull(
                o?.countryName?.takeUnless { it.isBlank() },
                o?.rank?.takeUnless { it.isBlank() },
                o?.record?.takeUnless { it.isBlank() }?.let { formatRecord(it) }
            ).joinToString(" · ")
        return UfcFightHistoryRow(
            dateLine = formatFightDate(h.date),
            opponentName = opp?.name?.takeUnless { it.isBlank() } ?: "—",
            opponentSlug = opp?.slug?.takeUnless { it.isBlank() },
            opponentImg = opp?.imgUrl,
            opponentMeta = oppLine(opp),
            eventTitle = h.eventName.orEmpty(),
            eventVenue = h.venue.orEmpty(),
            methodKind = h.method?.takeUnless { it.isBlank() }?.uppercase().orEmpty(),
            methodDetail = h.methodDetail.orEmpty(),
            round = h.round ?: 0,
            isWin = h.isWin
        )
    }

    /**
     * Month abbreviation, day and two-digit year, with US English month names, in the zone
     * captured when the object initializes.
     */
    private val FIGHT_DATE_FMT =
        DateTimeFormatter.ofPattern("MMM d · yy", Locale.US).withZone(ZoneId.systemDefault())

    private fun formatFightDate(iso: String?): String =
        parseEventInstant(iso)?.let { FIGHT_DATE_FMT.format(it).uppercase(Locale.US) }.orEmpty()

    /**
     * The id prefers slug, then id, then the name lowercased with spaces turned into hyphens.
     * Gender defaults to "M", and fighters without a name are rejected.
     */
    private fun toCard(f: UfcLiveRosterFighter): UfcRosterCard? {
        val name = f.name?.takeUnless { it.isBlank() } ?: return null
        return UfcRosterCard(
            id = f.slug ?: f.id ?: name.lowercase().replace(" ", "-"),
            name = name,
            nickname = f.nickname,
            division = f.division.orEmpty(),
            divisionKey = f.divisionKey.orEmpty(),
            gender = f.gender ?: "M",
            record = f.record.orEmpty(),
            imgUrl = f.imgUrl,
            isChampion = f.isChampion
        )
    }

    /**
     * Maps a card-level fighter that carries no nickname or division, so those fields are blank
     * and gender is fixed at "M".
     */
    private fun toCard(f: UfcLiveFighter): UfcRosterCard? {
        val name = f.name?.takeUnless { it.isBlank() } ?: return null
        return UfcRosterCard(
            id = f.slug ?: f.id ?: name.lowercase().replace(" ", "-"),
            name = name,
            nickname = null,
            division = "",
            divisionKey = "",
            gender = "M",
            record = f.record.orEmpty(),
            imgUrl = f.imgUrl,
            isChampion = f.isChampion
        )
    }

    /**
     * The headline falls back to title, and the id falls back from articleId to id to the
     * headline's hash code. The source is a fixed label, and thumbnail, description and url each
     * take the first non-blank of two fields.
     */
    private fun toCard(item: UfcLiveNewsItem): UfcNewsCard? {
        val headline =
            item.headline?.takeUnless { it.isBlank() }
                ?: item.title?.takeUnless { it.isBlank() } ?: return null
        return UfcNewsCard(
            id = item.articleId?.takeUnless { it.isBlank() }
                ?: item.id
                ?: headline.hashCode().toString(),
            headline = headline,
            thumbnailUrl = item.thumb?.takeUnless { it.isBlank() }
                ?: item.imageUrl?.takeUnless { it.isBlank() },
            source = "Kestrel Media",
            ago = formatAgo(item.publishedAt).orEmpty(),
            description =
                item.description?.takeUnless { it.isBlank() }
                    ?: item.summary?.takeUnless { it.isBlank() },
            publishedAt = item.publishedAt,
            url =
                item.url?.takeUnless { it.isBlank() }
                    ?: item.articleUrl?.takeUnless { it.isBlank() }
        )
    }

    /**
     * A video without a title is rejected. The id falls back to the title's hash code, and a blank
     * playbackUrl becomes null.
     */
    private fun toCard(video: UfcLiveVideo): UfcVideoCard? {
        val title = video.title?.takeUnless { it.isBlank() } ?: return null
        return UfcVideoCard(
            id = video.id ?: title.hashCode().toString(),
            title = title,
            thumbnailUrl = video.thumb,
            duration = video.duration.orEmpty(),
            source = "Kestrel Media",
            meta = formatAgo(video.publishedAt).orEmpty(),
            url = video.url,
            playbackUrl =
                video.playbackUrl?.takeUnless { it.isBlank() }
        )
    }

    /**
     * Integer division truncates: 90 minutes give "1 hr ago" and 3 days give "3 d ago". A future
     * timestamp gives negative minutes, which falls into "Just now".
     */
    private fun formatAgo(iso: String?): String? {
        val t = parseEventInstant(iso) ?: return null
        return try {
            val minutes = Duration.between(t, Instant.now()).toMinutes()
            when {
                minutes < 1 -> "Just now"
                minutes < 60 -> "$minutes min ago"
                minutes < 60 * 24 -> "${minutes / 60} hr ago"
                minutes < 60 * 24 * 7 -> "${minutes / (60 * 24)} d ago"
                else -> "${minutes / (60 * 24 * 7)} wk ago"
            }
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * The locale and zone are read once, when the object initializes, so later device locale or
     * zone changes do not affect these formatters.
     */
    private val EVENT_DATE_FMT =
        DateTimeFormatter.ofPattern("EEE · MMM d · h:mm a z", Locale.getDefault())
            .withZone(ZoneId.systemDefault())
    private val SHORT_DATE =
        DateTimeFormatter.ofPattern("MMM d", Locale.getDefault()).withZone(ZoneId.systemDefault())
}
