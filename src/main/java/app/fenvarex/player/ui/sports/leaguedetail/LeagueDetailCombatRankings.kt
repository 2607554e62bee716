/*
 * Builds the rankings section of a combat-league detail screen from LeagueDetailUiState: a row of
 * division pills, a pound-for-pound list, a facts card, a champions list, and the chosen
 * division's champion card and ranked contenders. renderUfcRankings is the entry point. It stores
 * the filtered divisions in ufcDivisions and the built pills in ufcPills on the activity, and
 * selectUfcDivision reads both by index, so both must be filled before any selection. Each row
 * builder tags its row with a key from ufcFighterReturnKey and passes that key in a
 * UfcReturnFocusTarget to openUfcFighterDetail, which hands it to
 * rememberUfcFocusBeforeActivityLaunch before starting FighterDetailActivity.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.fenvarex.player.R
import app.fenvarex.player.UfcDivision
import app.fenvarex.player.UfcFighter
import app.fenvarex.player.ui.sports.combat.CombatFighterImages
import app.fenvarex.player.ui.sports.combat.CombatImageLoader
import app.fenvarex.player.ui.sports.combat.CombatLeagueKey
import app.fenvarex.player.ui.sports.combat.TopCropTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.card.MaterialCardView

fun LeagueDetailActivity.renderUfcRankings(state: LeagueDetailUiState) {
    val combat = isCombatLeague()
    val allDivisions = state.ufcRankings?.divisions.orEmpty()
    // A division is dropped if its id contains "pound-for-pound" or its name contains "pound" in
    // any case, because pound-for-pound entries come from the separate poundForPound list. After
    // that, any division with no fighters and no champion is dropped as well.
    val divisions = allDivisions.filterNot {
        val n = it.name.orEmpty()
        it.id.orEmpty().contains("pound-for-pound", ignoreCase = true) ||
            n.contains("pound", ignoreCase = true)
    }.filter { !it.fighters.isNullOrEmpty() || it.champion != null }
    // Either case hides the whole section and returns early, leaving the existing pills, lists and
    // selection untouched.
    if (!combat || divisions.isEmpty()) {
        binding.sectionRankings.visibility = View.GONE; return
    }
    // List equality compares the divisions element by element with equals. When the filtered list
    // matches what is already rendered, only the section's visibility is restored. The pills,
    // lists, facts and the current division selection are kept as they are, so the selection does
    // not jump back to the first division.
    if (divisions == ufcDivisions) {
        binding.sectionRankings.visibility = View.VISIBLE; return
    }
    // Assigned before the pills are built, because each pill's click calls selectUfcDivision, and
    // that looks up ufcDivisions by the same index.
    ufcDivisions = divisions

    binding.ufcRankings.ufcWeightPicker.removeAllViews()
    ufcPills.clear()
    // Each pill captures its own index i, so ufcPills, the picker's children and ufcDivisions stay
    // in the same order. Clicking pill i therefore renders ufcDivisions[i].
    divisions.withIndex().forEach { (i, d) ->
        val pill = buildWeightPill(d.name ?: "—") { selectUfcDivision(i) }
        ufcPills.add(pill)
        binding.ufcRankings.ufcWeightPicker.addView(pill)
    }

    // At most the first ten pound-for-pound entries are shown, and their column is hidden when
    // none exist.
    val p4p = state.ufcRankings?.poundForPound.orEmpty().take(10)
    binding.ufcRankings.ufcP4PColumn.visibility = if (p4p.isEmpty()) View.GONE else View.VISIBLE
    binding.ufcRankings.ufcP4PList.removeAllViews()
    p4p.forEach { binding.ufcRankings.ufcP4PList.addView(buildUfcP4pRow(binding.ufcRankings.ufcP4PList, it)) }

    // Takes the top pound-for-pound name and shortens it with abbreviateName, for example "Sam Lee
    // Park" becomes "S. Park". It shows a dash when the list is empty or that name is null.
    binding.ufcRankings.ufcFactP4p.text = p4p.firstOrNull()?.name?.let { abbreviateName(it) } ?: "—"

    // Blank league facts fall back to the per-promotion defaults.
    val info = state.ufcRankings?.leagueInfo
    // The fallback is picked by combatLeague(), so each field falls back on its own. A null or
    // blank founded value, for example, uses fb.founded while the other two fields still come from
    // info.
    val fb = combatLeagueFallbackFacts()
    binding.ufcRankings.ufcFactsTitle.text = "${combatLeagueLabel()} FACTS"
    binding.ufcRankings.ufcFactFounded.text = info?.founded?.takeUnless { it.isBlank() } ?: fb.founded
    binding.ufcRankings.ufcFactDivisions.text = info?.divisionsLabel?.takeUnless { it.isBlank() } ?: fb.divisions
    binding.ufcRankings.ufcFactEvents.text = info?.eventsPerYear?.takeUnless { it.isBlank() } ?: fb.events
    // Shown (and focusable) whenever there is any rankings content at all.
    val showFacts = p4p.isNotEmpty() || divisions.isNotEmpty()
    binding.ufcRankings.ufcFactsCard.visibility = if (showFacts) View.VISIBLE else View.GONE
    binding.ufcRankings.ufcFactsCard.isFocusable = showFacts
    binding.ufcRankings.ufcFactsCard.isFocusableInTouchMode = showFacts

    // copy replaces each champion's division with the division name it came from. beltLabel and
    // isWomensDivision read that field later, in buildUfcBeltRow.
    val belts = divisions
        .mapNotNull { d -> d.champion?.copy(division = d.name) }
    binding.ufcRankings.ufcChampionsColumn.visibility = if (belts.isEmpty()) View.GONE else View.VISIBLE
    renderUfcChampionList(belts)

    // Runs only after ufcPills and ufcDivisions are filled, so the first pill is marked selected
    // and the first division's champion card and contenders are drawn.
    selectUfcDivision(0)
    binding.sectionRankings.visibility = View.VISIBLE
}

/**
 * Returns founded, divisions and events strings for the current league key. Any key not listed
 * gets a dash in all three fields.
 */
fun LeagueDetailActivity.combatLeagueFallbackFacts(): CombatFactsFallback = when (combatLeague()) {
    CombatLeagueKey.UFC -> CombatFactsFallback("1993", "8 men · 3 women", "~43 cards")
    CombatLeagueKey.RIZIN -> CombatFactsFallback("2015", "MMA · kickboxing", "Japan cards")
    CombatLeagueKey.KSW -> CombatFactsFallback("2004", "MMA", "Europe cards")
    CombatLeagueKey.INVICTA -> CombatFactsFallback("2012", "Women's MMA", "US cards")
    CombatLeagueKey.LFA -> CombatFactsFallback("2016", "MMA", "Developmental cards")
    CombatLeagueKey.OKTAGON -> CombatFactsFallback("2016", "MMA", "Europe cards")
    CombatLeagueKey.TOP_RANK -> CombatFactsFallback("1973", "17 weight classes", "via Example Network")
    CombatLeagueKey.MVP -> CombatFactsFallback("2021", "Boxing", "via MVP")
    CombatLeagueKey.MATCHROOM -> CombatFactsFallback("2015", "17 weight classes", "via Example Network")
    CombatLeagueKey.PBC -> CombatFactsFallback("2015", "17 weight classes", "via Example Network")
    else -> CombatFactsFallback("—", "—", "—")
}

/**
 * Splits on single spaces and drops empty pieces. With two or more words it returns the first
 * initial plus the last word, for example "Ana Maria Silva" becomes "A. Silva". With one word or
 * none it returns the input unchanged, including any surrounding spaces.
 */
fun LeagueDetailActivity.abbreviateName(full: String): String {
    val parts = full.trim().split(" ").filterNot { it.isBlank() }
    return if (parts.size >= 2) "${parts.first().take(1)}. ${parts.last()}" else full
}

/**
 * Orientation, dividers and an 8 dp divider padding are reapplied on every call, after the old
 * rows are removed. An empty list leaves the container cleared.
 */
fun LeagueDetailActivity.renderUfcChampionList(champions: List<UfcFighter>) {
    val list = binding.ufcRankings.ufcChampionsList
    list.removeAllViews()
    list.orientation = LinearLayout.VERTICAL
    list.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
    list.dividerPadding = (8 * resources.displayMetrics.density).toInt()
    if (champions.isEmpty()) return
    champions.forEach { list.addView(buildUfcBeltRow(list, it)) }
}

/**
 * A generated view id plus the row key in tag_ufc_champion_row_id give each belt row an identity.
 * Clicking passes the same key as a RANKINGS_CHAMPION return target. Women's divisions get a
 * different label color.
 */
fun LeagueDetailActivity.buildUfcBeltRow(container: ViewGroup, f: UfcFighter): View {
    val v = layoutInflater.inflate(R.layout.item_ufc_belt_row, container, false)
    v.id = View.generateViewId()
    val rowKey = ufcFighterReturnKey(f)
    v.setTag(R.id.tag_ufc_champion_row_id, rowKey)

    val division = v.findViewById<TextView>(R.id.beltDivision)
    division.text = beltLabel(f.division)
    division.setTextColor(if (isWomensDivision(f.division)) 0xFFFF9EC4.toInt() else 0xFFFFCE4D.toInt())
    v.findViewById<TextView>(R.id.beltName).text = f.name ?: "—"
    loadFlag(v.findViewById(R.id.beltFlag), resolveFlag(f))
    makeUfcRowSelectable(v)
    v.setOnClickListener { openUfcFighterDetail(f, UfcReturnFocusTarget(UfcReturnFocusSection.RANKINGS_CHAMPION, rowKey)) }
    return v
}

/**
 * Checks run top to bottom, so "Light Heavy" must come before both "Heavy" and "Light", and
 * "Straw" before the rest. For example, "Light Heavyweight" becomes "L Heavy" and "Women's
 * Strawweight" becomes "W-Straw". Unmatched names lose "Women's" and are trimmed, so "Women's
 * Open" becomes "W-Open".
 */
fun LeagueDetailActivity.beltLabel(division: String?): String {
    if (division.isNullOrBlank()) return "—"
    return when {
    division.contains("Light Heavy", true) -> "L Heavy"
    division.contains("Straw", true) -> "Straw"
    division.contains("Heavy", true) -> "Heavy"
    division.contains("Middle", true) -> "Middle"
    division.contains("Welter", true) -> "Welter"
    division.contains("Feather", true) -> "Feather"
    division.contains("Bantam", true) -> "Bantam"
    division.contains("Fly", true) -> "Fly"
    division.contains("Light", true) -> "Light"
    else -> division.replace("Women's", "", ignoreCase = true).trim()
}.let { label -> if (isWomensDivision(division)) "W-$label" else label }
}

/**
 * Any strawweight counts as women's even if "women" is absent, and a "w-" prefix matches labels
 * already shortened by beltLabel.
 */
fun LeagueDetailActivity.isWomensDivision(division: String?): Boolean {
    val d = division?.lowercase() ?: return false
    return d.contains("women") || d.startsWith("w-") || d.contains("strawweight")
}

/**
 * A null rank shows as blank text. Only rank 1 gets the highlighted rank color; every other rank
 * uses the idle gray that the pills and focus styles also use.
 */
fun LeagueDetailActivity.buildUfcP4pRow(container: ViewGroup, f: UfcFighter): View {
    val v = layoutInflater.inflate(R.layout.item_ufc_p4p_row, container, false)
    val rowKey = ufcFighterReturnKey(f)
    v.setTag(R.id.tag_ufc_p4p_row_id, rowKey)
    v.findViewById<TextView>(R.id.p4pRank).apply {
        text = f.rank?.toString().orEmpty()
        setTextColor(if (f.rank == 1) 0xFFFFD24A.toInt() else 0xFF9AA0B4.toInt())
    }
    v.findViewById<TextView>(R.id.p4pName).text = f.name ?: "—"
    v.findViewById<TextView>(R.id.p4pDivision).text = f.division.orEmpty()
    loadFlag(v.findViewById(R.id.p4pFlag), resolveFlag(f))
    makeUfcRowSelectable(v)
    v.setOnClickListener { openUfcFighterDetail(f, UfcReturnFocusTarget(UfcReturnFocusSection.RANKINGS_P4P, rowKey)) }
    return v
}

/**
 * Unlike the belt and pound-for-pound rows, this row restyles itself through its own focus
 * listener instead of makeUfcRowSelectable. It shows the record from formatRecord, or the raw
 * string when that returns null.
 */
fun LeagueDetailActivity.buildUfcRankRow(container: ViewGroup, f: UfcFighter): View {
    val v = layoutInflater.inflate(R.layout.item_ufc_fighter, container, false)
    val rowKey = ufcFighterReturnKey(f)
    v.setTag(R.id.tag_ufc_rank_row_id, rowKey)
    val row = v.findViewById<LinearLayout>(R.id.fighterRowInner)
    val rank = v.findViewById<TextView>(R.id.fighterRank)
    val name = v.findViewById<TextView>(R.id.fighterName)
    val record = v.findViewById<TextView>(R.id.fighterRecord)
    rank.text = f.rank?.toString().orEmpty()
    name.text = f.name ?: "—"
    record.text = formatRecord(f.record) ?: f.record.orEmpty()
    loadFlag(v.findViewById(R.id.fighterFlag), resolveFlag(f))
    bindLastPill(v.findViewById(R.id.fighterLast), f.lastResult)
    v.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> applyRankRowFocusStyle(row, rank, name, record, hasFocus) }
    v.setOnClickListener { openUfcFighterDetail(f, UfcReturnFocusTarget(UfcReturnFocusSection.RANKINGS_CONTENDER, rowKey)) }
    return v
}

/**
 * The Elvis returns early when last is null, hiding the pill. Input is trimmed and uppercased, so
 * " tko " becomes "TKO", which uses the KO badge and shows "KO". Any value other than KO, TKO, SUB
 * or DEC also hides the pill.
 */
fun LeagueDetailActivity.bindLastPill(pill: TextView, last: String?) {
    val key = last?.trim()?.uppercase() ?: return pill.run { visibility = View.GONE }
    val bg = when (key) {
        "TKO", "KO" -> R.drawable.ufc_method_badge_ko
        "SUB" -> R.drawable.ufc_method_badge_sub
        "DEC" -> R.drawable.ufc_method_badge_dec
        else -> return pill.run { visibility = View.GONE }
    }
    pill.apply {
        text = if (key == "TKO") "KO" else key
        setBackgroundResource(bg)
        visibility = View.VISIBLE
    }
}

private fun applyRankRowFocusStyle(
    row: LinearLayout,
    rank: TextView,
    name: TextView,
    record: TextView,
    hasFocus: Boolean,
) {
    // A resource id of 0 removes the focused background when focus leaves the row.
    row.setBackgroundResource(if (hasFocus) R.drawable.ufc_rank_row_bg else 0)
    rank.setTextColor(if (hasFocus) 0xFF5A6173.toInt() else 0xFF9AA0B4.toInt())
    name.setTextColor(if (hasFocus) 0xFF0A0F1E.toInt() else 0xFFF4F5FB.toInt())
    record.setTextColor(if (hasFocus) 0xFF1A2030.toInt() else 0xFFCDD2E4.toInt())
}

/**
 * The pill is created in code, not inflated. Margins and padding are given in dp and converted
 * with the screen density, and textSize 9f is in sp. The focus listener reads the selection flag
 * that selectUfcDivision stores in the tag.
 */
fun LeagueDetailActivity.buildWeightPill(name: String, onClick: () -> Unit): TextView {
    val dp = resources.displayMetrics.density
    fun px(v: Int) = (v * dp).toInt()
    return TextView(this).apply {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            .apply { marginEnd = px(6) }
        setPadding(px(11), px(6), px(11), px(6))
        text = name
        textSize = 9f
        setTextColor(0xFF9AA0B4.toInt())
        setBackgroundResource(R.drawable.ufc_weight_pill_bg)
        isFocusable = true
        isFocusableInTouchMode = true
        onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> applyWeightPillFocusColor(v, hasFocus) }
        setOnClickListener { onClick.invoke() }
    }
}

// The pill's selected state lives in its tag; focus takes precedence over selection.
private fun applyWeightPillFocusColor(v: View, hasFocus: Boolean) {
    // Compares the tag with true, so a pill whose tag was never set counts as unselected.
    val selected = v.tag == true
    (v as TextView).setTextColor(if (hasFocus) 0xFF14182A.toInt() else if (selected) 0xFFFFFFFF.toInt() else 0xFF9AA0B4.toInt())
}

/**
 * The tag is written on every pill so the focus listener can restore the right color later. The
 * color choice here follows the same order as applyWeightPillFocusColor. For an index out of
 * range, every pill is unselected and getOrNull skips rendering.
 */
fun LeagueDetailActivity.selectUfcDivision(index: Int) {
    ufcPills.forEachIndexed { i, pill ->
        val on = i == index
        pill.tag = on
        pill.setTextColor(
            if (pill.isFocused) 0xFF14182A.toInt() else if (on) 0xFFFFFFFF.toInt() else 0xFF9AA0B4.toInt()
        )
        pill.typeface = Typeface.create(if (on) "sans-serif-medium" else "sans-serif", Typeface.NORMAL)
    }
    ufcDivisions.getOrNull(index)?.let { renderUfcDivision(it) }
}

fun LeagueDetailActivity.renderUfcDivision(div: UfcDivision) {
    val champion = div.champion
    if (champion != null) {
        binding.ufcRankings.ufcChampionCard.visibility = View.VISIBLE
        // trim covers a null division name, which yields just "Champion".
        binding.ufcRankings.ufcChampionLabel.text = "${div.name.orEmpty()} Champion".trim()
        binding.ufcRankings.ufcChampionName.text = champion.name ?: "—"
        binding.ufcRankings.ufcChampionRecord.text = formatRecord(champion.record) ?: champion.record.orEmpty()
        // The subtitle reads "Undefeated" when the record's second part is 0, for example
        // "15-0-1"; otherwise it reads "Champion".
        binding.ufcRankings.ufcChampionRecordSub.text = if (isUndefeated(champion.record)) "Undefeated" else "Champion"
        loadFlag(binding.ufcRankings.ufcChampionFlag, resolveFlag(champion))
        val imgUrl = champion.imgUrl
        if (!imgUrl.isNullOrBlank()) {
            // The 8 dp corner radius is converted to pixels for RoundedCorners.
            val corners = (8 * resources.displayMetrics.density).toInt()
            // Anchor the crop at the top of the photo, then round the corners.
            Glide.with(this@renderUfcDivision)
                .load(CombatImageLoader.glideUrl(imgUrl, combatLeague()))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(TopCropTransformation(), RoundedCorners(corners))
                .into(binding.ufcRankings.ufcChampionPhoto)
            binding.ufcRankings.ufcChampionPhoto.visibility = View.VISIBLE
        } else {
            binding.ufcRankings.ufcChampionPhoto.visibility = View.GONE
        }
        makeChampionCardSelectable(binding.ufcRankings.ufcChampionCard)
        // The champion card's return target has no row key, unlike the row return targets.
        binding.ufcRankings.ufcChampionCard.setOnClickListener { openUfcFighterDetail(champion, UfcReturnFocusTarget(UfcReturnFocusSection.CHAMPION_CARD)) }
    } else {
        binding.ufcRankings.ufcChampionCard.visibility = View.GONE
    }
    // Old contender rows are removed first, so switching divisions replaces rows instead of adding
    // to them.
    binding.ufcRankings.ufcRankList.removeAllViews()
    div.fighters.orEmpty().forEach { binding.ufcRankings.ufcRankList.addView(buildUfcRankRow(binding.ufcRankings.ufcRankList, it)) }
    val hasRankings = !div.fighters.isNullOrEmpty()
    binding.ufcRankings.ufcContendersColumn.visibility = if (hasRankings) View.VISIBLE else View.GONE
    binding.ufcRankings.ufcMethodLegend.visibility = if (hasRankings) View.VISIBLE else View.GONE
    // Called last, because the contenders column may have just been shown or hidden.
    updateUfcRankingsColumnSpacing()
}

/**
 * The first visible column, in the order contenders, pound-for-pound, champions, gets no start
 * margin; every other column gets 10 dp. For example, if contenders is hidden, pound-for-pound
 * gets 0 and champions gets 10 dp. Columns whose params are not LinearLayout.LayoutParams are
 * skipped.
 */
fun LeagueDetailActivity.updateUfcRankingsColumnSpacing() {
    val columns = listOf(
        binding.ufcRankings.ufcContendersColumn,
        binding.ufcRankings.ufcP4PColumn,
        binding.ufcRankings.ufcChampionsColumn,
    )
    val gap = (10 * resources.displayMetrics.density).toInt()
    var seenVisible = false
    columns.forEach { column ->
        val params = column.layoutParams as? LinearLayout.LayoutParams ?: return@forEach
        params.marginStart = if (column.visibility == View.VISIBLE && !seenVisible) 0 else gap
        column.layoutParams = params
        if (column.visibility == View.VISIBLE) seenVisible = true
    }
}

/**
 * Splits on "-", trims, and drops empty pieces, then joins with en dashes. For example, "12-3-1"
 * becomes "12–3–1", "12-3-0" drops the zero draw to give "12–3", and "12" or null returns null so
 * callers fall back to the raw text.
 */
fun LeagueDetailActivity.formatRecord(record: String?): String? {
    val parts = record?.split("-")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: return null
    if (parts.size < 2) return null
    val draw = if (parts.size >= 3 && parts[2] != "0") "–${parts[2]}" else ""
    return "${parts[0]}–${parts[1]}$draw"
}

/**
 * Only the second part is checked, so "20-0" and "20-0-2" both count as undefeated, and a null
 * record does not.
 */
fun LeagueDetailActivity.isUndefeated(record: String?): Boolean {
    val parts = record?.split("-") ?: return false
    return parts.size >= 2 && parts[1].trim() == "0"
}

/**
 * A blank country becomes null, the same as a missing one.
 */
fun LeagueDetailActivity.resolveFlag(f: UfcFighter): String? = f.country?.takeIf { it.isNotBlank() }

/**
 * When no slug can be built, the fighter's name becomes the key, or an empty string if the name is
 * null too.
 */
fun LeagueDetailActivity.ufcFighterReturnKey(f: UfcFighter): String = ufcFighterSlug(f).ifBlank { f.name.orEmpty() }

fun LeagueDetailActivity.ufcFighterSlug(f: UfcFighter): String = combatFighterRouteSlug(f.slug, f.id, f.name)

// Ids starting with "pl_" are skipped; without a usable slug or id the slug is guessed from the name.
fun combatFighterRouteSlug(slug: String?, id: String?, name: String?): String =
    listOfNotNull(slug?.trim(), id?.trim())
        .firstOrNull { it.isNotBlank() && !it.startsWith("pl_") }
        ?: CombatImageLoader.slugGuessFromName(name.orEmpty()).orEmpty()

/**
 * A blank slug makes the click do nothing: no focus target is remembered and no activity starts.
 * Otherwise the focus target is stored first, then the slug, league segment, label, name, image
 * and division are passed as extras.
 */
fun LeagueDetailActivity.openUfcFighterDetail(f: UfcFighter, returnTarget: UfcReturnFocusTarget) {
    val slug = ufcFighterSlug(f)
    if (slug.isBlank()) return
    rememberUfcFocusBeforeActivityLaunch(returnTarget)
    startActivity(
        Intent(this, FighterDetailActivity::class.java)
            .putExtra("EXTRA_FIGHTER_SLUG", slug)
            .putExtra("EXTRA_COMBAT_LEAGUE", combatLeague().apiSegment)
            .putExtra("EXTRA_COMBAT_LEAGUE_LABEL", combatLeagueLabel())
            .putExtra("EXTRA_FIGHTER_NAME", f.name.orEmpty())
            .putExtra("EXTRA_FIGHTER_IMAGE", f.imgUrl.orEmpty())
            .putExtra("EXTRA_FIGHTER_META", f.division.orEmpty()),
    )
}

fun LeagueDetailActivity.loadFighterImage(iv: ImageView, url: String?) {
    // Delegates to CombatFighterImages together with the current combatLeague().
    CombatFighterImages.load(this, iv, url, combatLeague())
}

fun LeagueDetailActivity.makeChampionCardSelectable(card: MaterialCardView) {
    // Focus handling for the champion card lives in UfcRowFocus.attachCard.
    UfcRowFocus.attachCard(card)
}

fun LeagueDetailActivity.makeUfcRowSelectable(row: View) {
    // The belt and pound-for-pound rows take their focus behavior from UfcRowFocus.attachRow.
    UfcRowFocus.attachRow(row)
}
