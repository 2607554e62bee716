package app.fenvarex.player.ui.sports.category

import app.fenvarex.player.LeagueItem

/**
 * Pure heuristic classifier that sorts a [LeagueItem] list into the
 * 4 categories (Major / Cup / International / Minor).
 *
 * ### Priority chain (first match wins)
 * 1. League is in the featured key set → MAJOR
 * 2. `type.lowercase() == "cup"` OR name contains a cup keyword → CUP
 * 3. country empty or in INTL_COUNTRIES OR international keywords in name → INTERNATIONAL
 * 4. A minor keyword in name → MINOR
 * 5. else → MAJOR
 *
 * Membership in the featured set is decided by a normalized league key
 * (`name:country:type`) — see [leagueKey].
 */
object LeagueCategoryClassifier {

    // ── Keyword tables ───────────────────────────────────────────────────────────

    private val CUP_KEYWORDS = listOf("cup", "copa", "coupe", "trophy", "pokal", "taça")

    private val INTL_COUNTRIES = setOf(
        "europe", "asia", "africa", "south-america", "south america",
        "north-central america", "north & central america",
        "international", "world",
    )

    private val INTL_KEYWORDS = listOf(
        "fifa", "uefa ", "afc champions", "caf champions", "concacaf champions",
        "copa america", "world cup", "nations league", "asian cup", "euro ",
    )

    private val MINOR_KEYWORDS = listOf(
        " women", "women's", "feminin", "primavera",
        " u15", " u16", " u17", " u18", " u19", " u20", " u21", " u22", " u23",
        "under-", "under 1", "under 2",
        "youth", "reserve", " ii", " iii",
        " b team", "development", "amateur", "junior", "juvenil",
        "liga 2", "liga 3", "division 2", "division 3", "2. bundesliga",
        "3. liga", "championship 2",
    )

    // ── Public API ──────────────────────────────────────────────────────────────

    /**
     * Normalized identity key for a league, usable to compare a [LeagueItem]
     * against a featured league.
     *
     * Combines the whitespace-trimmed, lower-cased `name`, `country.name`, and
     * `type`, joined by `:`.
     */
    fun leagueKey(league: LeagueItem): String {
        val name = league.name?.trim()?.lowercase().orEmpty()
        val country = league.country?.name?.trim()?.lowercase().orEmpty()
        val type = league.type?.trim()?.lowercase().orEmpty()
        // Example: "Premier League", "England", "League" gives "premier league:england:league".
        // Null parts become empty, so a league with all three null yields "::".
        return listOf(name, country, type).joinToString(":")
    }

    /**
     * Builds the set of normalized [leagueKey]s from the featured list.
     * Pass the result as [featuredKeys] to [classify].
     */
    fun buildFeaturedKeys(featured: List<LeagueItem>): Set<String> =
        featured.map { leagueKey(it) }.toSet()

    /**
     * Classifies a league into one of the 4 categories using the priority chain
     * described in the KDoc above.
     *
     * @param league       The league to classify.
     * @param featuredKeys Normalized [leagueKey]s of the featured list (see [buildFeaturedKeys]).
     */
    fun classify(league: LeagueItem, featuredKeys: Set<String>): LeagueCategory {
        // Rule 1: featured list (matched by normalized name/country/type key)
        if (leagueKey(league) in featuredKeys) {
            // A featured league is MAJOR even if its name or type would make it a cup or minor
            // league.
            return LeagueCategory.MAJOR
        }

        // The name is lower-cased but not trimmed. Leading or trailing spaces in keywords such as
        // " women", " u21" or "uefa " require a neighbouring word, so "Euro" alone does not match
        // "euro ".
        val name = (league.name ?: "").lowercase()
        val type = (league.type ?: "").lowercase()
        val country = (league.country?.name ?: "").lowercase().trim()

        // Rule 2: CUP
        val isCup = type == "cup" || CUP_KEYWORDS.any { name.contains(it) }
        // This runs before rule 3, so names such as "World Cup", "Copa America" or "Asian Cup" end
        // up CUP, never INTERNATIONAL. Keywords match as substrings anywhere in the name.
        if (isCup) return LeagueCategory.CUP

        // Rule 3: INTERNATIONAL
        val isIntl = country.isEmpty() || country in INTL_COUNTRIES ||
            INTL_KEYWORDS.any { name.contains(it) }
        // A missing or blank country alone makes a league INTERNATIONAL.
        if (isIntl) return LeagueCategory.INTERNATIONAL

        // Rule 4: MINOR
        val isMinor = MINOR_KEYWORDS.any { name.contains(it) }
        if (isMinor) return LeagueCategory.MINOR

        // Default
        return LeagueCategory.MAJOR
    }

    /**
     * Classifies [all] leagues and returns how many fall in each category.
     *
     * @param all          Full league list.
     * @param featuredKeys Normalized [leagueKey]s of the featured list.
     */
    fun countsByCategory(all: List<LeagueItem>, featuredKeys: Set<String>): Map<LeagueCategory, Int> {
        // Seeded with zeros so all four categories are present, even for an empty list.
        val counts = mutableMapOf<LeagueCategory, Int>(
            LeagueCategory.MAJOR to 0,
            LeagueCategory.CUP to 0,
            LeagueCategory.INTERNATIONAL to 0,
            LeagueCategory.MINOR to 0,
        )
        all.forEach { league ->
            val cat = classify(league, featuredKeys)
            counts[cat] = (counts[cat] ?: 0) + 1
        }
        return counts
    }
}
