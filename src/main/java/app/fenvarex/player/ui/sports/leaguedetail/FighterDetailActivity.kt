/*
 * Shows a combat-sports fighter profile on a TV-style scrolling screen. onCreate resolves the
 * league and slug from the intent, binds a seed that buildFighter assembles from the extras, then
 * requests the league's fighter endpoint and binds again with the mapped response. bindFighter is
 * the single rendering path: it fills the hero and each section, hides parts that have no data,
 * and clears its containers first so it can run more than once. Focus uses per-card highlight
 * listeners plus explicit next-focus ids that link the career band to the fight-history rows, and
 * pendingCall lets onDestroy cancel an outstanding request.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fenvarex.player.R
import app.fenvarex.player.UfcFighterDetail
import app.fenvarex.player.UfcFighterResponse
import app.fenvarex.player.sharedGson
import app.fenvarex.player.ui.sports.combat.CombatApiMapper
import app.fenvarex.player.ui.common.TvScrollView
import com.bumptech.glide.Glide
import kotlin.math.roundToInt
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import unnamed.ApiCallback
import unnamed.AppPreferences
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import unnamed.BaseDrawerActivity
import unnamed.CareerTileFocusListener
import unnamed.ClickActionListener
import unnamed.ContentAdapter
import unnamed.CountryCodes
import unnamed.FocusHighlightListener3
import fonts.FontLoader
import unnamed.PlaybackUtils
import app.fenvarex.player.ui.sports.combat.CombatLeagueKey
import unnamed.MediaKey
import unnamed.Token
import unnamed.setupCameraPan

/**
 * Fighter profile screen. The hero and sections are first seeded from the
 * intent extras (slug, name, meta line, portrait) and then filled from the
 * league's `fighter/<slug>` endpoint.
 *
 * Intent extras:
 *   • EXTRA_FIGHTER_SLUG        — fighter slug; without it only the empty chrome is shown.
 *   • EXTRA_FIGHTER_NAME        — display name; falls back to the slug.
 *   • EXTRA_FIGHTER_IMAGE       — portrait URL.
 *   • EXTRA_FIGHTER_META        — sub line shown as the division until data loads.
 *   • EXTRA_COMBAT_LEAGUE       — league key; defaults to UFC, unknown keys close the screen.
 *   • EXTRA_COMBAT_LEAGUE_LABEL — league label for the hero breadcrumb.
 *
 * Sections: hero, Fighter Profile, Career Snapshot, Fight History,
 * Highlights, Mentioning {Name}.
 */
class FighterDetailActivity : BaseDrawerActivity() {

    /**
     * Assigned in onCreate before anything else uses it; requestHeroFocus and the hero-height sync
     * both depend on it, so neither may run before onCreate's view lookups.
     */
    private lateinit var scrollView: TvScrollView
    /**
     * Hero container; onCreate forces its height to the scroll view's height, and requestHeroFocus
     * makes it the initial focus target.
     */
    private lateinit var heroRoot: View
    /**
     * Request for the fighter endpoint; it stays null when no request was issued (offline or an
     * unbuildable URL), and onDestroy cancels it when set.
     */
    private var pendingCall: Call? = null
    /**
     * Default until onCreate replaces it with the resolved key; getLeagueLabel falls back to its
     * displayLabel, and the endpoint route and the response mapper both read it, so it must be
     * assigned before either runs.
     */
    var league: CombatLeagueKey = CombatLeagueKey.UFC

    /** Build one of the small rounded "chip" pills used in the hero stat strip. */
    fun createChip(
        iconChar: String?,
        countryCode: String?,
        value: String,
        label: String?,
    ): LinearLayout {
        // Every size below is a dp value scaled to pixels; at density 2.0, for example, the 34 dp
        // chip height becomes 68 px and the 12 dp side padding becomes 24 px.
        val dp = resources.displayMetrics.density
        val chip = LinearLayout(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                (34 * dp).toInt(),
            ).apply { marginEnd = (8 * dp).toInt() }
            background = getDrawable(R.drawable.ufc_hero_chip_bg)
            gravity = Gravity.CENTER_VERTICAL
            orientation = LinearLayout.HORIZONTAL
            setPaddingRelative((12 * dp).toInt(), 0, (12 * dp).toInt(), 0)
        }

        // A flag for the country code takes precedence over iconChar; the country chip passes a
        // null icon, so when no flag can be produced it shows only its text.
        val flagEmoji = CountryCodes.toFlagEmoji(countryCode)
        if (flagEmoji != null) {
            val tv = TextView(this).apply {
                layoutParams = LinearLayout.LayoutParams((20 * dp).toInt(), (13 * dp).toInt()).apply {
                    marginEnd = (8 * dp).toInt()
                }
                gravity = Gravity.CENTER
                text = flagEmoji
                textSize = 14f
            }
            chip.addView(tv)
        } else if (iconChar != null) {
            val tv = TextView(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply { marginEnd = (8 * dp).toInt() }
                typeface = FontLoader.loadFont(this@FighterDetailActivity, R.font.fa_solid_900)
                text = iconChar
                setTextColor(0xFF6495ED.toInt())
                textSize = 10f
                includeFontPadding = false
            }
            chip.addView(tv)
        }

        // The value text is always added; the separator and label are only appended after it when
        // a label exists.
        chip.addView(TextView(this).apply {
            text = value
            typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
            setTextColor(Color.WHITE)
            textSize = 11f
            includeFontPadding = false
        })

        // A null or blank label adds neither the dot separator nor the label; a weight chip with
        // value "185 lbs" and label "84 kg" reads "185 lbs · 84 kg", while a chip with a blank
        // label shows only its value.
        if (label != null && !label.isBlank()) {
            chip.addView(TextView(this).apply {
                text = " · "
                setTextColor(0xFF9AA0B4.toInt())
                textSize = 11f
                includeFontPadding = false
            })
            // Kept to a single line with an end ellipsis, so a long label is cut off instead of
            // widening the fixed-height pill.
            chip.addView(TextView(this).apply {
                text = label
                typeface = Typeface.create("sans-serif", Typeface.NORMAL)
                setTextColor(0xFFCDD2E4.toInt())
                textSize = 11f
                includeFontPadding = false
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            })
        }
        return chip
    }

    /** Legend line "count · label (pct%)" with the count coloured and bold. */
    fun buildCountLabel(count: Int, pct: Int, color: Int, label: String): SpannableStringBuilder {
        // Worked example: count 12, pct 40 and label KO/TKO give "12 · KO/TKO (40%)"; because the
        // count comes first, both spans cover indices 0 to 2, exactly its digits.
        val line = "$count · $label ($pct%)"
        val sb = SpannableStringBuilder(line)
        val countStr = count.toString()
        // Exclusive-exclusive spans do not grow when text is inserted at their edges; the builder
        // is returned with no further edits.
        sb.setSpan(
            ForegroundColorSpan(color),
            0, countStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        sb.setSpan(
            StyleSpan(Typeface.BOLD),
            0, countStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return sb
    }

    /** Recursively collects every TextView below [view] into [out]. */
    fun collectTextViews(view: View, out: ArrayList<TextView>) {
        // TextView subclasses such as Button are collected too; the walk is depth-first in child
        // order, so callers can pair this list index by index with colours read from it
        // afterwards.
        if (view is TextView) {
            out.add(view)
            return
        }
        // A view that is neither a TextView nor a ViewGroup adds nothing.
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                collectTextViews(view.getChildAt(i), out)
            }
        }
    }

    /** Hides a call-to-action and strips its focus and click behaviour. */
    fun disableView(view: View) {
        // Focusable, clickable and the listener are cleared along with the visibility, so the view
        // stays inert even if something later makes it visible again.
        view.visibility = View.GONE
        view.isFocusable = false
        view.isClickable = false
        view.setOnClickListener(null)
    }

    /** Turns an icon-font code point into its glyph string. */
    fun iconGlyph(codePoint: Int): String = String(Character.toChars(codePoint))

    /** League label for the hero breadcrumb: the passed label if present, else the league's own. */
    fun getLeagueLabel(): String {
        // A blank label counts as missing, so an extra that holds only spaces still falls back to
        // the league's displayLabel.
        val passed = intent.getStringExtra(EXTRA_COMBAT_LEAGUE_LABEL)?.takeUnless { it.isBlank() }
        return passed ?: league.displayLabel
    }

    /** Build the initial [UfcFighterDetail] from the extras, or null when no name can be derived. */
    fun buildFighter(slug: String): UfcFighterDetail? {
        // The trimmed name extra wins; otherwise a title-cased name is built from the slug.
        val rawName = intent.getStringExtra(EXTRA_FIGHTER_NAME)?.trim()?.takeUnless { it.isBlank() }
        // Worked example: slug "first-last" with no name extra becomes "First Last"; a slug such
        // as "---" reduces to an empty string, the elvis return then makes buildFighter return
        // null, and onCreate shows the spinner instead of a seed.
        val displayName = rawName
            ?: slug.replace('-', ' ').split(' ').filterNot { it.isBlank() }
                .joinToString(" ") { it.replaceFirstChar { c -> c.uppercase() } }
                .takeUnless { it.isBlank() }
            ?: return null
        // Splits on any whitespace run, so "First Last Jr" gives first "First" and last "Last Jr";
        // a one-word name leaves last empty, and the hero then shows only the first name.
        val parts = Regex("\\s+").split(displayName).filterNot { it.isBlank() }
        val first = parts.firstOrNull().orEmpty()
        val last = parts.drop(1).joinToString(" ")
        // The meta extra becomes the division label; without it the league label is used, and that
        // text also feeds the division crumb in bindFighter.
        val meta = intent.getStringExtra(EXTRA_FIGHTER_META)?.trim()?.takeUnless { it.isBlank() }
        // Only names, division line and portrait are known up front; stats stay empty.
        return UfcFighterDetail(
            slug, first, last, null, meta ?: getLeagueLabel(),
            false, null, null, "", null,
            "", false, "", intent.getStringExtra(EXTRA_FIGHTER_IMAGE).orEmpty(), 0,
            "", "", "", "", 0,
            "", 0, "", "", "",
            0, 0, 0, 0, "",
            0, 0, "", 0, 0,
            "", emptyList(), emptyList(), emptyList(), null,
            null,
        )
    }

    // ─── Hero focus helper ──────────────────────────────────────────────────

    /** Makes the hero card focusable and moves focus to it once the scroll view has laid out. */
    fun requestHeroFocus() {
        // Both flags are set because requestFocus has no effect on a view that cannot take focus;
        // post defers the request until after the current UI message, by which point the content
        // bound in the same pass is attached.
        heroRoot.isFocusable = true
        heroRoot.isFocusableInTouchMode = true
        scrollView.post { heroRoot.requestFocus() }
    }

    // ─── Bind ───────────────────────────────────────────────────────────────

    /** Populate every section from the supplied [UfcFighterDetail]; sections without data are hidden. */
    fun bindFighter(fighter: UfcFighterDetail) {
        // ── Hero ────────────────────────────────────────────────────────
        findViewById<TextView>(R.id.heroCrumbLeague).text = getLeagueLabel()
        // Only the text before the first "·" is kept, trimmed, with its first letter uppercased;
        // for example "lightweight · #3 ranked" becomes "Lightweight".
        findViewById<TextView>(R.id.heroCrumbDivision).text =
            fighter.divisionLabel.split("·").firstOrNull()?.trim()?.replaceFirstChar { c -> c.uppercase() }
                ?: getLeagueLabel()
        // Blank parts are dropped before joining, so a fighter with no last name gets no trailing
        // space.
        findViewById<TextView>(R.id.heroCrumbName).text =
            listOf(fighter.firstName, fighter.lastName).filterNot { it.isBlank() }.joinToString(" ")

        // Champion corner pill — shown only for titleholders.
        val championCorner = findViewById<View>(R.id.heroChampCorner)
        // The since value is appended after a dot separator only when it is non-null, giving
        // either "CHAMPION" or "CHAMPION · " followed by that value.
        if (fighter.isChampion) {
            championCorner.visibility = View.VISIBLE
            findViewById<TextView>(R.id.heroChampLabel).text =
                "CHAMPION" + (fighter.championSince?.let { " · $it" } ?: "")
        } else {
            championCorner.visibility = View.GONE
        }

        findViewById<TextView>(R.id.heroDivisionLabel).text = fighter.divisionLabel
        // A null or blank nickname hides the line; otherwise the nickname is wrapped in curly
        // quotes.
        findViewById<TextView>(R.id.heroNickname).apply {
            fighter.nickname?.takeUnless { it.isBlank() }?.let {
                visibility = View.VISIBLE
                text = "\u201c$it\u201d"
            } ?: run { visibility = View.GONE }
        }
        findViewById<TextView>(R.id.heroFirstName).text = fighter.firstName
        findViewById<TextView>(R.id.heroLastName).text = fighter.lastName

        // Record block — hidden when no record is known.
        val recordLabel = fighter.record
        // The whole record row is hidden when the record is blank; its three texts are written
        // only when the row is shown, so on a blank record they keep their earlier contents, out
        // of sight.
        val showRecord = !recordLabel.isBlank()
        findViewById<View>(R.id.heroRecordRow).visibility =
            if (showRecord) View.VISIBLE else View.GONE
        if (showRecord) {
            findViewById<TextView>(R.id.heroBigRecord).text = recordLabel
            findViewById<TextView>(R.id.heroRecordLabel).text =
                if (fighter.undefeated) "UNDEFEATED" else "RECORD"
            findViewById<TextView>(R.id.heroRecordSub).text = fighter.finishesBreakdown
        }

        // Stat chips — the first three go to row 1, the rest to row 2; missing values are skipped.
        val chipRow1 = findViewById<LinearLayout>(R.id.heroChipRow)
        val chipRow2 = findViewById<LinearLayout>(R.id.heroChipRow2)
        // Clearing first lets bindFighter run twice (seed, then endpoint data) without duplicating
        // chips.
        chipRow1.removeAllViews(); chipRow2.removeAllViews()
        // listOfNotNull drops each chip whose source value is blank, zero or negative, and the
        // survivors keep the order country, age, height, weight, reach, stance. The age label is
        // the birth line without its "Born " prefix, cut to 12 characters. Weight example: 155 lbs
        // × 0.453592 = 70.31, which rounds to "70 kg".
        val chips = listOfNotNull<LinearLayout>(
            fighter.countryName.takeIf { !it.isBlank() }?.let { createChip(iconChar = null, countryCode = fighter.countryCode, value = it, label = fighter.countryBirth) },
            fighter.age.takeIf { it > 0 }?.let { createChip(iconGlyph(61949), null, "$it yrs", fighter.birthDateLine.removePrefix("Born ").take(12)) },
            fighter.heightImperial.takeIf { !it.isBlank() }?.let { createChip(iconGlyph(62792), null, it, fighter.heightMetric) },
            fighter.weightLbs.takeIf { it > 0 }?.let { createChip(iconGlyph(62614), null, "$it lbs", "${(it * 0.453592f).roundToInt()} kg") },
            fighter.reachInches.takeIf { it > 0 }?.let { createChip(iconGlyph(62263), null, "$it\"", "reach") },
            fighter.stance.takeIf { !it.isBlank() && it != "—" }?.let { createChip(iconGlyph(63198), null, it, fighter.stanceDisciplines) },
        )
        // With five chips, indices 0 to 2 fill row 1 and 3 to 4 fill row 2; with three or fewer,
        // row 2 stays empty and is hidden below.
        chips.forEachIndexed { i, view ->
            if (i < 3) chipRow1.addView(view) else chipRow2.addView(view)
        }
        chipRow1.visibility = if (chipRow1.childCount > 0) View.VISIBLE else View.GONE
        chipRow2.visibility = if (chipRow2.childCount > 0) View.VISIBLE else View.GONE

        // CTAs are hidden and inert.
        disableView(findViewById(R.id.heroCtaPlay))
        disableView(findViewById(R.id.heroCtaNext))
        findViewById<TextView>(R.id.heroCtaNextLabel).text = "Next: " + (fighter.nextEventLabel ?: "TBA")
        disableView(findViewById(R.id.heroCtaFollow))

        // Hero portrait
        val portraitView = findViewById<ImageView>(R.id.heroPortrait)
        // A blank URL clears the image, so a rebind cannot leave an earlier portrait showing.
        if (!fighter.portraitUrl.isBlank()) {
            Glide.with(this).load(fighter.portraitUrl)
                .into(portraitView)
        } else {
            portraitView.setImageDrawable(null)
        }

        // ── Fighter Profile ─────────────────────────────────────────────
        run {
            val sectionLabel = findViewById<View>(R.id.sectionFighterProfileLabel)
            sectionLabel.findViewById<TextView>(R.id.ufcSecIcon).text = iconGlyph(61568)
            sectionLabel.findViewById<TextView>(R.id.ufcSecTitle).text = "Fighter Profile"
            sectionLabel.findViewById<TextView>(R.id.ufcSecMore).text = "vitals"

            // The tiles are rebuilt from scratch on each bind, the same way as the chip rows.
            val row = findViewById<LinearLayout>(R.id.fighterProfileTilesRow)
            row.removeAllViews()
            val dp = resources.displayMetrics.density
            val gapW = (14 * dp).toInt()

            // These use the same filters as the hero chips, so a value shown as a chip also gets a
            // tile; an em-dash stance is treated as missing.
            val heightText = fighter.heightImperial.takeIf { !it.isBlank() }
            val weightVal = fighter.weightLbs.takeIf { it > 0 }
            val reachVal = fighter.reachInches.takeIf { it > 0 }
            val stanceVal = fighter.stance.takeIf { !it.isBlank() && it != "—" }
            val ageVal = fighter.age.takeIf { it > 0 }

            // Each tile reads sourceId as its label, key as its value, label as the small unit
            // line, category as the sub line, and weight as the value's text size.
            val tiles = listOfNotNull<MediaKey>(
                heightText?.let { MediaKey("Height", it, fighter.heightMetric, fighter.heightAvgLine, 30f) },
                weightVal?.let { MediaKey("Weight", it.toString(), "lbs", fighter.weightWalkingLine, 30f) },
                reachVal?.let { MediaKey("Reach", it.toString(), "in", fighter.reachAvgLine, 30f) },
                stanceVal?.let { MediaKey("Stance", it, null, fighter.stanceDisciplines, 22f) },
                ageVal?.let { MediaKey("Age", it.toString(), "yrs", fighter.birthDateLine, 30f) },
            )
            if (tiles.isEmpty()) findViewById<View>(R.id.sectionFighterProfile).visibility = View.GONE
            else {
                findViewById<View>(R.id.sectionFighterProfile).visibility = View.VISIBLE
                tiles.forEachIndexed { tileIndex, tile ->
                    val card = layoutInflater.inflate(R.layout.view_ufc_fighter_stat_tile, row, false).apply {
                        // Zero width with weight 1 splits the row evenly: five tiles each take a
                        // fifth of the width left after four 14 dp gaps, because only tiles after
                        // the first get the start margin.
                        layoutParams = LinearLayout.LayoutParams(0, (132 * dp).toInt(), 1f).apply {
                            if (tileIndex > 0) marginStart = gapW
                        }
                    }
                    card.findViewById<TextView>(R.id.ufcStatTileLabel).text = tile.sourceId
                    card.findViewById<TextView>(R.id.ufcStatTileValue).apply {
                        text = tile.key; textSize = tile.weight
                    }
                    val smallView = card.findViewById<TextView>(R.id.ufcStatTileSmall)
                    tile.label?.takeUnless { it.isBlank() }?.let {
                        smallView.visibility = View.VISIBLE; smallView.text = it
                    } ?: run { smallView.visibility = View.GONE }
                    card.findViewById<TextView>(R.id.ufcStatTileSub).text = tile.category

                    // The highlight listener gets the tile's background and a copy of each text
                    // colour as inflated, index-aligned with textViews through collectTextViews'
                    // order.
                    card.isFocusable = true; card.isFocusableInTouchMode = true
                    val background: Drawable? = card.background
                    val textViews = ArrayList<TextView>()
                    collectTextViews(card, textViews)
                    val textColors = textViews.map { it.currentTextColor }
                    card.onFocusChangeListener = FocusHighlightListener3(card, background, textViews, null, ArrayList(textColors))
                    row.addView(card)
                }
            }
        }

        // ── Career Snapshot ─────────────────────────────────────────────
        run {
            // A zero or negative fight count hides the whole snapshot, including the main tile and
            // the per-method tiles.
            val totalFights = fighter.totalFights
            val totalWins = fighter.totalWins
            if (totalFights <= 0) findViewById<View>(R.id.sectionCareerSnapshot).visibility = View.GONE
            else {
                findViewById<View>(R.id.sectionCareerSnapshot).visibility = View.VISIBLE
                val sectionLabel = findViewById<View>(R.id.sectionCareerSnapshotLabel)
                sectionLabel.findViewById<TextView>(R.id.ufcSecIcon).text = iconGlyph(62882)
                sectionLabel.findViewById<TextView>(R.id.ufcSecTitle).text = "Career Snapshot"
                sectionLabel.findViewById<TextView>(R.id.ufcSecMore).text = "$totalFights pro fights · $totalWins wins"

                findViewById<TextView>(R.id.careerMainBig).text = totalWins.toString()
                findViewById<TextView>(R.id.careerMainBigSub).text = "wins / $totalFights fights"
                // Segment widths follow the KO / SUB / DEC percentages.
                val iKo = findViewById<View>(R.id.careerMainSegKo)
                // Weights share the band's free space in proportion: koPct 50, subPct 30 and
                // decPct 20 give the segments one half, three tenths and one fifth. Assigning
                // layoutParams again, rather than only mutating them, makes each segment request a
                // new layout.
                iKo.layoutParams = (iKo.layoutParams as LinearLayout.LayoutParams)
                    .apply { weight = fighter.koPct.toFloat() }
                val iSub = findViewById<View>(R.id.careerMainSegSub)
                iSub.layoutParams = (iSub.layoutParams as LinearLayout.LayoutParams)
                    .apply { weight = fighter.subPct.toFloat() }
                val iDec = findViewById<View>(R.id.careerMainSegDec)
                iDec.layoutParams = (iDec.layoutParams as LinearLayout.LayoutParams)
                    .apply { weight = fighter.decPct.toFloat() }

                // Worked example: 7 KO wins at 35 percent read "7 · KO/TKO (35%)", with the 7 bold
                // and white.
                findViewById<TextView>(R.id.careerLegendKo).text =
                    buildCountLabel(fighter.koWins, fighter.koPct, Color.WHITE, "KO/TKO")
                findViewById<TextView>(R.id.careerLegendSub).text =
                    buildCountLabel(fighter.subWins, fighter.subPct, Color.WHITE, "Submission")
                findViewById<TextView>(R.id.careerLegendDec).text =
                    buildCountLabel(fighter.decWins, fighter.decPct, Color.WHITE, "Decision")

                // Main tile focus highlight also restyles the three legend lines.
                val mainTile = findViewById<View>(R.id.careerMainTile)
                // The colours are read here, before any focus change can restyle the text.
                val mainTextViews = ArrayList<TextView>()
                collectTextViews(mainTile, mainTextViews)
                val mainTextColors = mainTextViews.map { it.currentTextColor }
                val mainBackground: Drawable? = mainTile.background
                val koCard = findViewById<TextView>(R.id.careerLegendKo)
                val subCard = findViewById<TextView>(R.id.careerLegendSub)
                val decCard = findViewById<TextView>(R.id.careerLegendDec)
                mainTile.isFocusable = true; mainTile.isFocusableInTouchMode = true
                // Unlike the other tiles, this listener also receives the three legend lines, the
                // activity and the fighter.
                mainTile.onFocusChangeListener = CareerTileFocusListener(
                    mainTile, mainBackground, mainTextViews, koCard, this, fighter, subCard, decCard, mainTextColors)

                // Career stat tiles — one card per method (KO/SUB/DEC) below the band.
                val careerRow = findViewById<LinearLayout>(R.id.careerTilesContainer); careerRow.removeAllViews()
                // A 14 dp gap, applied as a start margin from the second tile on, matching the
                // profile row.
                val gap = (resources.displayMetrics.density * 14).toInt()
                // The Token fields are used as: start for the win count, delimiter for the glyph code
                // point, length for the icon colour, text for the label, and tag for the note.
                listOf(
                    Token(fighter.koWins, 61549, 0xFFFF6F6F.toInt(), "KO / TKO Wins", fighter.koLastLine),
                    Token(fighter.subWins, 63198, 0xFF6DD3FF.toInt(), "Submission Wins", fighter.subLastLine),
                    Token(fighter.decWins, 62030, 0xFFCDD2E4.toInt(), "Decision Wins", fighter.decLastLine),
                ).forEachIndexed { eIdx, t ->
                    val card = layoutInflater.inflate(R.layout.view_ufc_career_stat_tile, careerRow, false).apply {
                        if (id == View.NO_ID) id = View.generateViewId()
                        layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f).apply {
                            if (eIdx > 0) marginStart = gap
                        }
                    }
                    card.findViewById<TextView>(R.id.ufcCareerTileLabel).text = t.text
                    card.findViewById<TextView>(R.id.ufcCareerTileValue).text = t.start.toString()
                    card.findViewById<TextView>(R.id.ufcCareerTileSub).text = t.tag
                    card.findViewById<TextView>(R.id.ufcCareerTileIcon).apply {
                        text = iconGlyph(t.delimiter.code); setTextColor(t.length)
                    }
                    card.isFocusable = true; card.isFocusableInTouchMode = true
                    val background: Drawable? = card.background
                    val textViews = ArrayList<TextView>()
                    collectTextViews(card, textViews)
                    val textColors = textViews.map { it.currentTextColor }
                    card.onFocusChangeListener = FocusHighlightListener3(card, background, textViews, null, ArrayList(textColors))
                    careerRow.addView(card)
                }
            }
        }

        // ── Fight History ── one row per past fight.
        run {
            // An empty history hides the whole section, including the see-all button.
            if (fighter.fightHistory.isEmpty()) findViewById<View>(R.id.sectionFightHistory).visibility = View.GONE
            else {
                findViewById<View>(R.id.sectionFightHistory).visibility = View.VISIBLE
                val sectionLabel = findViewById<View>(R.id.sectionFightHistoryLabel)
                sectionLabel.findViewById<TextView>(R.id.ufcSecIcon).text = iconGlyph(62186)
                sectionLabel.findViewById<TextView>(R.id.ufcSecTitle).text = "Fight History"
                sectionLabel.findViewById<TextView>(R.id.ufcSecMore).text = ""

                val rows = findViewById<LinearLayout>(R.id.fightHistoryRows); rows.removeAllViews()
                // Every row gets an id, a focus highlight and a click listener.
                fighter.fightHistory.forEach { entry ->
                    val row = layoutInflater.inflate(R.layout.item_ufc_fight_history_row, rows, false).apply {
                        // Rows need ids because the focus chain below links them by id;
                        // View.generateViewId gives values that do not clash with
                        // resource-generated ids.
                        if (id == View.NO_ID) id = View.generateViewId()
                    }
                    row.findViewById<TextView>(R.id.fhRowDate).text = entry.dateLine
                    row.findViewById<TextView>(R.id.fhRowOppName).text = entry.opponentName
                    row.findViewById<TextView>(R.id.fhRowOppMeta).text = entry.opponentMeta
                    row.findViewById<TextView>(R.id.fhRowEventTitle).text = entry.eventTitle
                    row.findViewById<TextView>(R.id.fhRowEventVenue).text = entry.eventVenue
                    val methodBadge = row.findViewById<TextView>(R.id.fhRowMethodBadge)
                    // A blank kind hides the badge; "KO" and "SUB" get their own backgrounds, and
                    // any other kind, such as "DEC", gets the decision background.
                    entry.methodKind.takeIf { !it.isBlank() }?.let {
                        methodBadge.visibility = View.VISIBLE
                        methodBadge.text = it
                        methodBadge.setBackgroundResource(when (it) {
                            "KO" -> R.drawable.ufc_method_badge_ko
                            "SUB" -> R.drawable.ufc_method_badge_sub
                            else -> R.drawable.ufc_method_badge_dec
                        })
                    } ?: run { methodBadge.visibility = View.GONE }
                    row.findViewById<TextView>(R.id.fhRowMethodDetail).text = entry.methodDetail
                    // A zero or negative round shows an em dash instead of a number.
                    row.findViewById<TextView>(R.id.fhRowRound).text =
                        entry.round.takeIf { it > 0 }?.toString() ?: "—"

                    // Result pill styled by win/loss
                    val pill = row.findViewById<LinearLayout>(R.id.fhRowResultPill)
                    val tickIcon = row.findViewById<TextView>(R.id.fhRowResultIcon)
                    val tickLabel = row.findViewById<TextView>(R.id.fhRowResultLabel)
                    // Any entry that is not a win gets the loss background, colours and "Loss"
                    // label.
                    if (entry.isWin) {
                        pill.setBackgroundResource(R.drawable.ufc_result_pill_win)
                        tickIcon.text = iconGlyph(61452); tickIcon.setTextColor(0xFF9AF0C0.toInt())
                        tickLabel.text = "Win"; tickLabel.setTextColor(0xFF9AF0C0.toInt())
                    } else {
                        pill.setBackgroundResource(R.drawable.ufc_result_pill_loss)
                        tickIcon.text = iconGlyph(61453); tickIcon.setTextColor(0xFFFFD9D9.toInt())
                        tickLabel.text = "Loss"; tickLabel.setTextColor(0xFFFFD9D9.toInt())
                    }

                    // Opponent portrait
                    val img = row.findViewById<ImageView>(R.id.fhRowOppImg)
                    // Glide circle-crops opponent images; a null or blank URL leaves the view
                    // empty.
                    entry.opponentImg?.takeIf { !it.isBlank() }?.let {
                        Glide.with(this).load(it).transform(CircleCrop())
                            .into(img)
                    } ?: img.setImageDrawable(null)

                    row.isFocusable = true; row.isFocusableInTouchMode = true
                    val background: Drawable? = row.background
                    val textViews = ArrayList<TextView>()
                    collectTextViews(row, textViews)
                    val textColors = textViews.map { it.currentTextColor }
                    row.onFocusChangeListener = FocusHighlightListener3(row, background, textViews, null, ArrayList(textColors))
                    row.isClickable = true
                    row.setOnClickListener(
                        ClickActionListener(this@FighterDetailActivity, entry, 19.toByte()))
                    rows.addView(row)
                }

                // Because rows was cleared at the start of this bind, the child count here equals
                // the history size, and the block is skipped only when nothing was added.
                if (rows.childCount != 0) {
                    // DOWN from the career band (main tile + tiles) lands on the first history row.
                    val firstRow = rows.getChildAt(0)
                    val firstRowId = firstRow.id.takeIf { it != View.NO_ID }
                        ?: View.generateViewId().also { firstRow.id = it }
                    val mainTile = findViewById<View>(R.id.careerMainTile)
                    val bandLeads = mutableListOf(mainTile)
                    val careerRow = findViewById<LinearLayout>(R.id.careerTilesContainer)
                    for (i in 0 until careerRow.childCount) {
                        bandLeads.add(careerRow.getChildAt(i))
                    }
                    // The main tile and every method tile all point DOWN to the first row, so
                    // leaving the band from any column enters the history at its top.
                    bandLeads.forEach { v -> if (v.id == View.NO_ID) v.id = View.generateViewId(); v.nextFocusDownId = firstRowId }

                    // Chain the rows: UP from the first row goes to the main tile,
                    // DOWN from the last row stays on it.
                    val childCount = rows.childCount
                    // Three-row example: row 0 goes UP to the main tile and DOWN to row 1, row 1
                    // links rows 0 and 2, and row 2 goes UP to row 1 and DOWN to itself, so focus
                    // cannot leave the list downward.
                    for (i in 0 until childCount) {
                        val r = rows.getChildAt(i)
                        if (r.id == View.NO_ID) r.id = View.generateViewId()
                        r.isFocusable = true; r.isFocusableInTouchMode = true; r.isClickable = true
                        r.nextFocusUpId = if (i == 0)
                            mainTile.id
                        else rows.getChildAt(i - 1).id
                        r.nextFocusDownId = if (i == rows.childCount - 1) r.id
                            else rows.getChildAt(i + 1).id
                    }
                }

                // The label uses totalFights, not the number of rows shown, and the button is then
                // hidden and made inert.
                findViewById<TextView>(R.id.btnSeeAllFightsLabel).text = "See all ${fighter.totalFights} fights"
                disableView(findViewById(R.id.btnSeeAllFights))
            }
        }

        // ── Highlights ──
        run {
            val highlights = fighter.highlights
            val highlightsSection = findViewById<View>(R.id.sectionHighlights)
            if (highlights.isEmpty()) highlightsSection.visibility = View.GONE
            else {
                highlightsSection.visibility = View.VISIBLE
                val sectionLabel = findViewById<View>(R.id.sectionHighlightsLabel)
                sectionLabel.findViewById<TextView>(R.id.ufcSecIcon).text = iconGlyph(61764)
                sectionLabel.findViewById<TextView>(R.id.ufcSecTitle).text = "Highlights"
                sectionLabel.findViewById<TextView>(R.id.ufcSecMore).text = "${highlights.size} clips"
                // A fresh layout manager and adapter are set on every bind, replacing the seeded
                // rail when the endpoint data arrives.
                val rail = findViewById<RecyclerView>(R.id.highlightsRail)
                rail.layoutManager = LinearLayoutManager(this@FighterDetailActivity, LinearLayoutManager.HORIZONTAL, false)
                rail.adapter = ContentAdapter(this@FighterDetailActivity, highlights, 1.toByte())
                // With child and padding clipping turned off, cards can draw past the rail's edges
                // and padding.
                rail.setClipChildren(false); rail.setClipToPadding(false)
                // With nested scrolling off, the rail does not pass scroll deltas on to its
                // vertical parent.
                rail.isNestedScrollingEnabled = false
            }
        }

        // ── Mention articles ──
        run {
            val mentionsSection = findViewById<View>(R.id.sectionMentions)
            val mentions = fighter.news
            if (mentions.isEmpty()) mentionsSection.visibility = View.GONE
            else {
                mentionsSection.visibility = View.VISIBLE
                val sectionLabel = findViewById<View>(R.id.sectionMentionsLabel)
                sectionLabel.findViewById<TextView>(R.id.ufcSecIcon).text = iconGlyph(61930)
                // The title uses only the last name, so a one-word fighter name leaves nothing
                // after "Mentioning".
                sectionLabel.findViewById<TextView>(R.id.ufcSecTitle).text = "Mentioning ${fighter.lastName}"
                sectionLabel.findViewById<TextView>(R.id.ufcSecMore).text = "Kestrel Media"

                val grid = findViewById<LinearLayout>(R.id.mentionsGrid); grid.removeAllViews()
                val dp = resources.displayMetrics.density
                val colCount = 2
                val rowGap = (dp * 14).toInt()
                var idx = 0
                // The row count is the size divided by two, rounded up: 5 mentions give (5 + 1) /
                // 2 = 3 rows, the last holding one card and one spacer.
                for (row in 0 until ((mentions.size + colCount - 1) / colCount)) {
                    val rowLayout = LinearLayout(this@FighterDetailActivity).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        ).apply { if (row > 0) topMargin = rowGap }
                        orientation = LinearLayout.HORIZONTAL
                        setClipChildren(false); setClipToPadding(false)
                        isBaselineAligned = false
                    }
                    for (col in 0 until colCount) {
                        // idx is the index of the row's first mention and grows by colCount after
                        // each row, so row 2, column 1 reads mentions[5].
                        val i = idx + col
                        if (i < mentions.size) {
                            val mention = mentions[i]
                            val card = layoutInflater.inflate(R.layout.item_ufc_news_card, rowLayout, false)
                            card.findViewById<TextView>(R.id.ufcNewsCardHeadline).text = mention.headline
                            card.findViewById<TextView>(R.id.ufcNewsCardSource).text = "Kestrel Media"
                            card.findViewById<TextView>(R.id.ufcNewsCardAgo).text = mention.ago
                            val img = card.findViewById<ImageView>(R.id.ufcNewsCardImg)
                            mention.thumbnailUrl?.takeUnless { it.isBlank() }?.let {
                                Glide.with(this@FighterDetailActivity).load(it).into(img)
                            } ?: img.setImageDrawable(null)
                            // Mention cards are display-only.
                            card.isFocusable = false; card.isClickable = false
                            card.setOnClickListener(null)
                            // Set after inflating with attachToRoot false, these zero-width,
                            // weight-1 params replace the card's own; every column after the first
                            // gets the 14 dp gap.
                            card.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f).apply {
                                if (col > 0) marginStart = rowGap
                            }
                            rowLayout.addView(card)
                        } else {
                            // Spacer so the second column on a partial last row
                            // stays in the same X slot.
                            val spacer = View(this@FighterDetailActivity).apply {
                                // The spacer copies a card's weight and start margin, and its 1 px
                                // height adds no visible height.
                                layoutParams = LinearLayout.LayoutParams(0, 1, 1f).apply {
                                    if (col > 0) marginStart = rowGap
                                }
                            }
                            rowLayout.addView(spacer)
                        }
                    }
                    idx += colCount
                    grid.addView(rowLayout)
                }
            }
        }
    }

    /**
     * Swaps the spinner and the content; content is made INVISIBLE rather than GONE while loading,
     * so it keeps its place in the layout.
     */
    fun setLoading(on: Boolean) {
        val loading = findViewById<View>(R.id.fighterLoading)
        val content = findViewById<View>(R.id.fighterContent)
        loading.visibility = if (on) View.VISIBLE else View.GONE
        content.visibility = if (on) View.INVISIBLE else View.VISIBLE
    }

    // ─── Lifecycle ──────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 1. Inflate the screen into the drawer activity's content area.
        val contentView = layoutInflater.inflate(R.layout.activity_fighter_detail, null)
        addContentView(contentView)

        // 2. Cache view references and keep the hero exactly one viewport tall.
        scrollView = findViewById(R.id.fighterScroll)
        heroRoot = findViewById(R.id.heroRoot)
        // doOnLayout runs once, after the next layout or at once if the view is already laid out;
        // the hero then takes the scroll view's height, for example 1080 px, so it fills exactly
        // one screen. The guard skips a zero height and an update that is not needed.
        scrollView.doOnLayout {
            val height = scrollView.height
            if (height > 0 && heroRoot.height != height) {
                heroRoot.updateLayoutParams<ViewGroup.LayoutParams> { this.height = height }
            }
        }

        // 3. Scroll behaviour between the hero and the first section.
        scrollView.setupCameraPan(
            containerFraction = 0.3f,
            topFadeView = heroRoot,
            bottomFadeView = findViewById(R.id.sectionFighterProfile),
        )

        // 4. Resolve target league + fighter slug from the intent.
        val leagueName = intent.getStringExtra(EXTRA_COMBAT_LEAGUE)?.trim()
        // A missing or blank key means UFC; a non-blank key goes through fromSport, which can
        // return null.
        val resolvedLeague = if (leagueName != null && !leagueName.isBlank()) {
            CombatLeagueKey.fromSport(leagueName)
        } else {
            CombatLeagueKey.UFC
        }
        // fromSport returns null for an unknown key. The screen closes before any view is bound or
        // any request is made, so league keeps its UFC default only for this dying instance.
        if (resolvedLeague == null) {
            // Unknown league key.
            finish()
            return
        }
        league = resolvedLeague
        val slug = intent.getStringExtra(EXTRA_FIGHTER_SLUG)
        // Without a slug no request is made and the content is shown empty, so the spinner never
        // stays up.
        if (slug == null || slug.isBlank()) {
            // No slug — show only the empty chrome.
            setLoading(false)
            return
        }

        // Seed from the extras while the endpoint loads.
        val seed = buildFighter(slug)
        seed?.let {
            setLoading(false)
            bindFighter(it)
            requestHeroFocus()
        } ?: run {
            setLoading(true)
        }

        // 5. Fire the fighter endpoint.
        pendingCall?.cancel()
        // The route is relative, for example "fighter/first-last" as turned into a path by the
        // league, and is joined to the API host below.
        val route = league.endpoint("fighter/$slug")
        val onBody: (String) -> Unit = { body ->
            val parsed = runCatching { sharedGson.fromJson(body, UfcFighterResponse::class.java) }.getOrNull()?.data
                ?.let { with(CombatApiMapper) { it.toFighterDetail(league) } }
            setLoading(false)
            if (parsed != null) {
                // A failed parse (runCatching yields null) or a response without data leaves the
                // seed, if any, in place; the spinner is hidden in either case.
                bindFighter(parsed)
                // A seeded screen already focused its hero, so focus is requested here only when
                // nothing was bound before, and an already seeded screen does not have its focus
                // moved back to the hero.
                if (seed == null) requestHeroFocus()
            }
        }
        // With a seed on screen the error changes nothing; without one it only hides the spinner,
        // leaving the empty content visible.
        val onError: (String?) -> Unit = {
            if (seed == null) setLoading(false)
        }
        // Without a usable network the error callback is delivered directly instead of issuing a request.
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetwork may be null, and getNetworkCapabilities then returns null; the == true
        // comparison treats that as no internet.
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        val hasInternet = capabilities?.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        var call: Call? = null
        if (hasInternet) {
            // Trimming both sides gives exactly one slash at the join: a host ending in "/" and a
            // route starting with "/" still produce host/route.
            val host = getString(R.string.api_host).trimEnd('/')
            val url = "$host/${route.trimStart('/')}".toHttpUrlOrNull()
            // toHttpUrlOrNull returns null for anything that is not a well-formed http or https
            // URL, and the error path then runs with a message instead of a request.
            if (url == null) {
                PlaybackUtils.runOnUiThread(this, route, "onError") { onError("Invalid URL: $host/$route") }
            } else {
                // The header carries the stored auth token as a bearer token, or the literal
                // NoAuth when no token is stored.
                val request = Request.Builder()
                    .url(url)
                    .addHeader("Authorization", "Bearer " + (AppPreferences.getAuthToken() ?: "NoAuth"))
                    .build()
                val client = PlaybackUtils.getHttpClient()
                val newCall = client.newCall(request)
                // enqueue runs the request asynchronously on OkHttp's dispatcher; ApiCallback
                // receives the route, both handlers and the byte 6.
                newCall.enqueue(ApiCallback(this, route, onError, onBody, 6.toByte()))
                call = newCall
            }
        } else {
            PlaybackUtils.runOnUiThread(this, route, "onError") { onError(null) }
        }
        // call stays null on the offline and bad-URL paths, so onDestroy has nothing to cancel in
        // those cases.
        pendingCall = call
    }

    override fun onDestroy() {
        // Cancelling a call that has already finished does nothing in OkHttp; super runs after the
        // cancel.
        pendingCall?.cancel()
        super.onDestroy()
    }

    // ─── Public extras ──────────────────────────────────────────────────────
    companion object {
        /**
         * Each key's value equals its constant name; senders need these same keys for onCreate,
         * buildFighter and getLeagueLabel to find the values.
         */
        const val EXTRA_FIGHTER_SLUG = "EXTRA_FIGHTER_SLUG"
        const val EXTRA_FIGHTER_NAME = "EXTRA_FIGHTER_NAME"
        const val EXTRA_FIGHTER_IMAGE = "EXTRA_FIGHTER_IMAGE"
        const val EXTRA_COMBAT_LEAGUE = "EXTRA_COMBAT_LEAGUE"
        const val EXTRA_COMBAT_LEAGUE_LABEL = "EXTRA_COMBAT_LEAGUE_LABEL"
        const val EXTRA_FIGHTER_META = "EXTRA_FIGHTER_META"
    }
}
