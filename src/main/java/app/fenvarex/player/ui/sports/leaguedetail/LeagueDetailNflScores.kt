/*
 * Renders the NFL part of a league schedule as a row of week chips above the score cards for the
 * selected week. renderNflScores drives the flow. It groups fixtures into week buckets using the
 * text parsed from each fixture's round. It keeps selectedNflWeekKey if that key still names a
 * bucket, and otherwise picks a default. It then rebuilds the chip row and lists the chosen
 * bucket's fixtures under day headers. The selection lives on LeagueDetailActivity; a chip click
 * writes it and asks LeagueScheduleUtils to reapply the current schedule state. Each card shows
 * team records built from the standing rows in the state's items, looked up by team id.
 */
package app.fenvarex.player.ui.sports.leaguedetail

// The NFL week chips and score cards of the league page's schedule (LeagueScheduleUtils' NFL branch calls
// renderNflScores with the Java LeagueDetailState; team logos and game clicks go through LeagueScheduleUtils).

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.fenvarex.player.HighlightPlayerActivity
import app.fenvarex.player.R
import app.fenvarex.player.SportsFixture
import app.fenvarex.player.SportsStanding
import com.bumptech.glide.Glide
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import unnamed.LeagueDetailState
import unnamed.LeagueScheduleUtils

/**
 * Focus wins over selection for the text colours, so a focused selected chip gets dark text. The
 * dot depends only on selection, and INVISIBLE keeps its space so chips don't change width. The
 * focused default reads the chip's current state, while the focus listener passes hasFocus
 * explicitly.
 */
internal fun LeagueDetailActivity.applyNflWeekChipStyle(
    chip: View,
    title: TextView,
    range: TextView,
    dot: TextView,
    bucketKey: String,
    focused: Boolean = chip.isFocused
) {
    val isSelected = bucketKey == selectedNflWeekKey
    when {
        focused -> {
            title.setTextColor(0xFF111827.toInt())
            range.setTextColor(0xFF374151.toInt())
            dot.setTextColor(0xFF111827.toInt())
        }
        isSelected -> {
            title.setTextColor(0xFFFFFFFF.toInt())
            range.setTextColor(0xFFCDD2E4.toInt())
            dot.setTextColor(0xFFFFFFFF.toInt())
        }
        else -> {
            title.setTextColor(0xFF6B7086.toInt())
            range.setTextColor(0xFF4A5068.toInt())
            dot.setTextColor(0xFFFFFFFF.toInt())
        }
    }
    dot.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
}

/**
 * Fills one inflated score card from a fixture. The zone and formatters are passed in so the
 * caller creates them once per render rather than once per card.
 */
internal fun LeagueDetailActivity.bindNflScoreCard(
    card: View,
    fx: SportsFixture,
    records: Map<String, String>,
    zone: ZoneId,
    kickDateFmt: DateTimeFormatter,
    kickTimeFmt: DateTimeFormatter
) {
    val awayLogo = card.findViewById<ImageView>(R.id.nflAwayLogo)
    val homeLogo = card.findViewById<ImageView>(R.id.nflHomeLogo)
    val awayName = card.findViewById<TextView>(R.id.nflAwayName)
    val homeName = card.findViewById<TextView>(R.id.nflHomeName)
    val awayRecord = card.findViewById<TextView>(R.id.nflAwayRecord)
    val homeRecord = card.findViewById<TextView>(R.id.nflHomeRecord)
    val awayScore = card.findViewById<TextView>(R.id.nflAwayScore)
    val homeScore = card.findViewById<TextView>(R.id.nflHomeScore)
    val kickoffDate = card.findViewById<TextView>(R.id.nflKickoffDate)
    val kickoffTime = card.findViewById<TextView>(R.id.nflKickoffTime)
    val broadcast = card.findViewById<TextView>(R.id.nflBroadcast)
    val btnPreview = card.findViewById<TextView>(R.id.nflBtnPreview)

    awayName.text = nflTeamShortName(fx.away?.name)
    homeName.text = nflTeamShortName(fx.home?.name)
    // A missing team, team id or record shows "0-0".
    awayRecord.text = fx.away?.id?.let { records[it] } ?: "0-0"
    homeRecord.text = fx.home?.id?.let { records[it] } ?: "0-0"

    // Without a logo URL the image is cleared explicitly instead of keeping whatever the view
    // held.
    LeagueScheduleUtils.getLogoUrl(this, fx.away)?.let { Glide.with(this).load(it).into(awayLogo) } ?: awayLogo.setImageDrawable(null)
    LeagueScheduleUtils.getLogoUrl(this, fx.home)?.let { Glide.with(this).load(it).into(homeLogo) } ?: homeLogo.setImageDrawable(null)

    // Status-aware score visibility.
    val statusCode = (fx.status?.code ?: fx.status?.name).orEmpty().uppercase(Locale.ROOT)
    val liveQuarters = setOf("LIVE", "Q1", "Q2", "Q3", "Q4", "OT", "HT")
    // Scores show for the live flag, a live code or a finished game. For example, code "Q3" with
    // isLive false still shows scores, while any code outside these sets with no flags hides both
    // scores.
    val isFinished = fx.status?.isFinished == true || statusCode in setOf("FT", "AET")
    val showScore = fx.status?.isLive == true || statusCode in liveQuarters || isFinished
    if (showScore) {
        awayScore.visibility = View.VISIBLE
        homeScore.visibility = View.VISIBLE
        // A non-blank scoreDisplay wins; otherwise the numeric score is used, with null shown as
        // 0.
        awayScore.text = fx.away?.scoreDisplay.takeUnless { it.isNullOrBlank() } ?: (fx.away?.score ?: 0).toString()
        homeScore.text = fx.home?.scoreDisplay.takeUnless { it.isNullOrBlank() } ?: (fx.home?.score ?: 0).toString()
    } else {
        awayScore.visibility = View.GONE
        homeScore.visibility = View.GONE
    }

    // A null date, or one without an offset, makes parse throw; runCatching turns that into null,
    // and both kickoff fields are left empty.
    val dt = runCatching {
        OffsetDateTime.parse(fx.date).atZoneSameInstant(zone).toLocalDateTime()
    }.getOrNull()
    kickoffDate.text = dt?.let { kickDateFmt.format(it).uppercase(Locale.US) }.orEmpty()
    kickoffTime.text = dt?.let { kickTimeFmt.format(it) }.orEmpty()

    // Takes up to two distinct non-blank channel names, so "X", "X", "Y", "Z" gives "X + Y". With
    // none it falls back to the venue name. If both are empty the view is hidden.
    var broadcastText = fx.channels
        ?.mapNotNull { it.name?.trim()?.takeIf(String::isNotEmpty) }
        ?.distinct()
        ?.take(2)
        ?.joinToString(" + ")
        .orEmpty()
    if (broadcastText.isBlank()) broadcastText = fx.venue?.name.orEmpty()
    broadcast.text = broadcastText
    broadcast.visibility = if (broadcast.text.isNullOrBlank()) View.GONE else View.VISIBLE

    // The trimmed URL is captured once, so the button's visibility and its click check agree.
    val mediaVideo = fx.media?.video?.trim().orEmpty()
    btnPreview.visibility = if (mediaVideo.isNotEmpty()) View.VISIBLE else View.GONE

    card.setOnClickListener { LeagueScheduleUtils.openGameDetail(this, fx) }
    btnPreview.setOnClickListener {
        if (mediaVideo.isNotEmpty()) {
            startActivity(
                Intent(this, HighlightPlayerActivity::class.java)
                    .putExtra("highlight_url", mediaVideo)
            )
        }
    }
}

/**
 * Rows without a team id are skipped, and null counts become 0. Draws appear only when positive:
 * 10 wins, 6 losses and 1 draw give "10-6-1", while 0 draws give "10-6". A later row for the same
 * id overwrites the earlier one.
 */
internal fun LeagueDetailActivity.buildNflRecordMap(standings: List<SportsStanding>): Map<String, String> {
    val records = LinkedHashMap<String, String>()
    standings.forEach { row ->
        val id = row.team?.id ?: return@forEach
        val wins = row.win ?: 0
        val losses = row.loss ?: 0
        val draws = row.draw ?: 0
        records[id] = if (draws > 0) "$wins-$losses-$draws" else "$wins-$losses"
    }
    return records
}

/**
 * A round that fails to parse gets its own "misc:<fixture id>" bucket labelled "GAMES" with order
 * 999. Sort orders are n for preseason and match weeks, 100+n for regular weeks and 999 for misc.
 * The stable sortedBy keeps first-seen order among ties, such as preseason week 3 and match 3.
 * Only the first label and order seen for a key are kept.
 */
internal fun LeagueDetailActivity.buildNflWeekBuckets(fixtures: List<SportsFixture>): List<NflWeekBucket> {
    val zone = ZoneId.systemDefault()
    val grouped = LinkedHashMap<String, MutableList<SportsFixture>>()
    val meta = LinkedHashMap<String, Pair<String, Int>>()

    fixtures.forEach { fx ->
        val parsed = parseNflWeek(fx.league?.round)
        val key = parsed?.first ?: "misc:${fx.id}"
        grouped.getOrPut(key) { ArrayList() }.add(fx)
        if (parsed != null) {
            meta.putIfAbsent(parsed.first, parsed.second to parsed.third)
        } else {
            meta.putIfAbsent(key, "GAMES" to 999)
        }
    }
    // An empty result makes renderNflScores hide the week row.
    if (grouped.isEmpty()) return emptyList()

    val rangeFmt = DateTimeFormatter.ofPattern("MMM. d", Locale.US)
    return grouped.map { (key, list) ->
        val (label, sortOrder) = meta[key] ?: (key to 999)
        // The range spans the earliest to latest local date: games on Sep 5 and Sep 9 give "Sep. 5
        // - Sep. 9". A single date is shown alone, and no parseable date gives an empty range.
        val dates = list.mapNotNull { nflFixtureLocalDate(it, zone) }.sorted()
        val dateRange = when {
            dates.isEmpty() -> ""
            dates.size == 1 -> rangeFmt.format(dates.first())
            else -> "${rangeFmt.format(dates.first())} - ${rangeFmt.format(dates.last())}"
        }
        NflWeekBucket(
            key = key,
            label = label,
            dateRange = dateRange,
            sortOrder = sortOrder,
            fixtures = list.sortedBy { nflFixtureLocalDate(it, zone) ?: LocalDate.MAX }
        )
    }.sortedBy { it.sortOrder }
}

/**
 * A full offset timestamp is converted to the zone's calendar date, so "2024-09-08T00:20:00Z" in
 * America/New_York becomes Sep 7. Otherwise the first ten characters are tried as an ISO date, and
 * null is returned when both fail.
 */
internal fun LeagueDetailActivity.nflFixtureLocalDate(fx: SportsFixture, zone: ZoneId): LocalDate? {
    val raw = fx.date ?: return null
    return runCatching { OffsetDateTime.parse(raw).toInstant().atZone(zone).toLocalDate() }.getOrNull()
        ?: runCatching { LocalDate.parse(raw.take(10)) }.getOrNull()
}

/**
 * Null or blank input returns ""; the result is uppercased, so "Los Angeles Rams" becomes "RAMS".
 */
internal fun LeagueDetailActivity.nflTeamShortName(full: String?): String {
    val n = full?.trim().orEmpty()
    if (n.isEmpty()) return ""
    // Full team names use the nickname (last word, e.g. "Rams");
    // abbreviations have no spaces and stay intact.
    val words = n.split(' ')
    return (words.lastOrNull() ?: n).uppercase(Locale.US)
}

/**
 * Returns the bucket key, label and sort order. Preseason patterns are checked first because
 * "preseason week 2" also matches the plain week pattern and would otherwise become "reg:2". For
 * example, "Regular Season - Week 5" gives ("reg:5", "WEEK 5", 105). A number too large for Int
 * returns null, and other text becomes a misc key built from the lowercased round, so identical
 * rounds share a bucket.
 */
internal fun LeagueDetailActivity.parseNflWeek(round: String?): Triple<String, String, Int>? {
    val raw = round?.trim().orEmpty()
    if (raw.isEmpty()) return null
    val lowered = raw.lowercase(Locale.US)
    val preseasonMatch = Regex("pre(?:-?season)?\\s*week\\s*(\\d+)").find(lowered)
        ?: Regex("preseason\\s*(\\d+)").find(lowered)
    preseasonMatch?.let { m ->
        val n = m.groupValues[1].toIntOrNull() ?: return null
        return Triple("pre:$n", "PRESEASON WEEK $n", n)
    }
    Regex("week\\s*(\\d+)").find(lowered)?.let { m ->
        val n = m.groupValues[1].toIntOrNull() ?: return null
        return Triple("reg:$n", "WEEK $n", 100 + n)
    }
    Regex("match\\s*(\\d+)").find(lowered)?.let { m ->
        val n = m.groupValues[1].toIntOrNull() ?: return null
        return Triple("m:$n", "MATCH $n", n)
    }
    return Triple("misc:${lowered}", raw.uppercase(Locale.US), 999)
}

/**
 * Uses the device date. It picks the first bucket, in the order given, with a fixture dated from
 * today minus 3 days to today plus 4, inclusive. If today is Sep 10, a game on Sep 7 qualifies but
 * one on Sep 6 does not. Failing that, it picks the first bucket with an upcoming or live game,
 * then the last bucket, and returns null only for an empty list.
 */
internal fun LeagueDetailActivity.pickDefaultNflWeekKey(buckets: List<NflWeekBucket>): String? {
    val today = LocalDate.now()
    val zone = ZoneId.systemDefault()
    val active = buckets.firstOrNull { bucket ->
        bucket.fixtures.any { fx ->
            val d = nflFixtureLocalDate(fx, zone) ?: return@any false
            !d.isBefore(today.minusDays(3)) && !d.isAfter(today.plusDays(4))
        }
    }
    active?.key?.let { return it }
    buckets.firstOrNull { bucket ->
        bucket.fixtures.any { it.status?.isUpcoming == true || it.status?.isLive == true }
    }?.key?.let { return it }
    return buckets.lastOrNull()?.key
}

internal fun LeagueDetailActivity.populateNflScoreCards(state: LeagueDetailState, fixtures: List<SportsFixture>) {
    val container = binding.fixturesContainer
    // Clearing first stops a re-render from duplicating headers and cards.
    container.removeAllViews()
    if (fixtures.isEmpty()) return

    val zone = ZoneId.systemDefault()
    val dateFmt = DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.US)
    val kickDateFmt = DateTimeFormatter.ofPattern("MMM d", Locale.US)
    val kickTimeFmt = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
    val density = resources.displayMetrics.density
    val cardGap = (10 * density).toInt()

    val records = buildNflRecordMap(state.items.orEmpty().filterIsInstance<SportsStanding>())
    // Fixtures whose date can't be parsed are left out of the card list. groupBy keeps the sorted
    // order, so day headers run chronologically.
    val scored = fixtures.mapNotNull { fx -> nflFixtureLocalDate(fx, zone)?.let { fx to it } }
        .sortedBy { it.second.atStartOfDay() }
    val grouped = scored.groupBy { it.second }

    grouped.forEach { (day, dayFix) ->
        val header = layoutInflater.inflate(R.layout.item_league_fixture_date_header, container, false) as TextView
        // Formats the header as, for example, "Sunday, September 8".
        header.text = dateFmt.format(day)
        container.addView(header)

        dayFix.map { it.first }.forEach { fx ->
            val card = layoutInflater.inflate(R.layout.item_nfl_score_card, container, false)
            bindNflScoreCard(card, fx, records, zone, kickDateFmt, kickTimeFmt)
            (card.layoutParams as LinearLayout.LayoutParams).topMargin = cardGap
            container.addView(card)
        }
    }
}

internal fun LeagueDetailActivity.populateNflWeekNav(buckets: List<NflWeekBucket>, selectedKey: String?) {
    val nav = binding.weekNavContainer
    nav.removeAllViews()
    val density = resources.displayMetrics.density
    // The chip row is rebuilt on each render; chips are spaced 10dp apart, with no margin after
    // the last one.
    val spacingPx = (10 * density).toInt()

    buckets.forEachIndexed { index, bucket ->
        val chip = layoutInflater.inflate(R.layout.item_nfl_week_chip, nav, false)
        val title = chip.findViewById<TextView>(R.id.nflWeekTitle)
        val range = chip.findViewById<TextView>(R.id.nflWeekRange)
        val dot = chip.findViewById<TextView>(R.id.nflWeekDot)
        title.text = bucket.label
        range.text = bucket.dateRange
        chip.tag = bucket.key
        applyNflWeekChipStyle(chip, title, range, dot, bucket.key)
        chip.setOnClickListener {
            // The click stores the bucket key as the shared selection and reapplies the view
            // model's current state, cast to LeagueDetailState.
            selectedNflWeekKey = bucket.key
            LeagueScheduleUtils.applyScheduleState(this, getViewModel().state.value as LeagueDetailState)
        }
        chip.setOnFocusChangeListener { _, hasFocus ->
            applyNflWeekChipStyle(chip, title, range, dot, bucket.key, hasFocus)
        }
        val lp = chip.layoutParams as LinearLayout.LayoutParams
        if (index < buckets.lastIndex) lp.marginEnd = spacingPx
        nav.addView(chip)
    }

    // Posting the scroll waits for layout, so the chips have their final left positions.
    binding.weekNavScroll.post { scrollWeekNavToKey(buckets, nav, this, selectedKey) }
}

private fun scrollWeekNavToKey(
    buckets: List<NflWeekBucket>,
    nav: LinearLayout,
    activity: LeagueDetailActivity,
    selectedKey: String?
) {
    // An unknown or null key falls back to the first chip. The chip is scrolled to sit 24dp from
    // the left edge, never below 0. At density 2, a chip at left 500px scrolls to 452px.
    val index = buckets.indexOfFirst { it.key == selectedKey }.let { if (it < 0) 0 else it }
    val target = nav.getChildAt(index) ?: return
    val padding = (24 * activity.resources.displayMetrics.density).toInt()
    activity.binding.weekNavScroll.smoothScrollTo((target.left - padding).coerceAtLeast(0), 0)
}

internal fun LeagueDetailActivity.renderNflScores(state: LeagueDetailState, fixtures: List<SportsFixture>) {
    val buckets = buildNflWeekBuckets(fixtures)
    // With no buckets, the week row is hidden and old cards are removed.
    if (buckets.isEmpty()) {
        binding.weekNavScroll.visibility = View.GONE
        binding.fixturesContainer.removeAllViews()
        return
    }

    val validKey = selectedNflWeekKey
    // A selection that still names a bucket is kept across re-renders; otherwise the default is
    // picked.
    if (validKey == null || buckets.none { it.key == validKey }) {
        selectedNflWeekKey = pickDefaultNflWeekKey(buckets)
    }

    binding.weekNavScroll.visibility = View.VISIBLE
    populateNflWeekNav(buckets, selectedNflWeekKey)

    val bucket = buckets.firstOrNull { it.key == selectedNflWeekKey }
    populateNflScoreCards(state, bucket?.fixtures ?: emptyList())
}
