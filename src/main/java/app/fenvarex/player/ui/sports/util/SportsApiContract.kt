/*
 * Turns loosely formatted sport, league and slug values into canonical lowercase, hyphenated keys,
 * and sorts leagues into categories and motorsport series. Most functions first pass their input
 * through normalizeSlug, so case, spaces and underscores don't affect matching. The private
 * raceSeries map, keyed by league id, backs the race-league checks and raceDetailSport. Those
 * lookups fall back from ids to sport values, and then to substrings of the league name.
 */
package app.fenvarex.player.ui.sports.util

import java.util.Locale

object SportsApiContract
{
    const val FORMULA_ONE_LEAGUE_ID = "formula-1"
    const val NASCAR_LEAGUE_ID = "nascar"
    const val INDYCAR_LEAGUE_ID = "indycar"
    const val MOTOGP_LEAGUE_ID = "motogp"
    const val NCAA_FOOTBALL_LEAGUE_ID = "college-football"
    const val CATEGORY_MOTORSPORTS = "motorsports"

    // One motorsport series: leagueId is its map key, detailSport is the slug returned for detail
    // screens, and nameHints are phrases searched for in free-text league names.
    data class RaceSeries(
        val leagueId: String,
        val detailSport: String,
        val nameHints: List<String>
    )
    {
        /**
         * Accepts the exact detailSport or one of its spelling aliases, and expects slug to be
         * normalized already. Nascar has no aliases, so only "nascar" matches it, and an empty
         * slug matches no series.
         */
        fun matches(slug: String): Boolean
        {
            if (slug == detailSport) return true
            return when (detailSport)
            {
                "formula-1" -> slug in setOf("f1", "formula1", "formula-1", "formula-one")
                "indycar" -> slug in setOf("indycar", "indy-car")
                "motogp" -> slug in setOf("motogp", "moto-gp")
                else -> false
            }
        }
    }

    // associateBy keeps list order, so the firstOrNull scans in raceDetailSport try formula-1,
    // nascar, indycar and then motogp.
    private val raceSeries = listOf(
        RaceSeries("formula-1", "formula-1", listOf("formula 1", "formula one", "f1")),
        RaceSeries("nascar", "nascar", listOf("nascar")),
        RaceSeries("indycar", "indycar", listOf("indycar", "indy car")),
        RaceSeries("motogp", "motogp", listOf("motogp", "moto gp"))
    ).associateBy { it.leagueId }

    // Numeric ids lose any fraction, so 42.0 becomes "42". Other values are turned into strings,
    // cut before the last ".0" and trimmed, so "42.0" also becomes "42". Null gives an empty
    // string.
    fun normalizeLeagueId(value: Any?): String
    {
        return when (value)
        {
            is Number -> value.toLong().toString()
            else -> value?.toString().orEmpty().substringBeforeLast(".0").trim()
        }
    }

    // Example: "  Formula_One  GP" becomes "formula-one-gp", and null becomes "".
    fun normalizeSlug(value: String?): String
    {
        return value.orEmpty()
            .trim()
            .lowercase(Locale.US)
            .replace(Regex("[\\s_]+"), "-")
            .replace(Regex("-+"), "-")
    }

    // Folds aliases onto one profile key: "soccer" maps to "football", while NFL-style names map
    // to "american-football". Unknown values come back normalized, never null.
    fun normalizeTeamProfileSport(sport: String?): String
    {
        return when (normalizeSlug(sport))
        {
            "soccer", "football" -> "football"
            "american-football", "nfl", "ncaaf", "college-football" -> "american-football"
            "basketball", "nba" -> "basketball"
            "hockey", "ice-hockey", "nhl" -> "hockey"
            "field-hockey" -> "hockey"
            "baseball", "mlb" -> "baseball"
            "handball" -> "handball"
            "volleyball" -> "volleyball"
            "rugby" -> "rugby"
            "afl", "australian-football" -> "afl"
            "cricket" -> "cricket"
            "mma", "fighting" -> "mma"
            "formula-1", "formula-one", "formula1", "f1" -> "formula-1"
            "nascar" -> "nascar"
            "motogp", "moto-gp" -> "motogp"
            "indycar", "indy-car" -> "indycar"
            else -> normalizeSlug(sport)
        }
    }

    // Returns the normalized slug only when it is on the allowed list, otherwise null. Empty or
    // blank input gives null.
    fun publicSportSlugOrNull(value: String?): String?
    {
        val slug = normalizeSlug(value)
        return slug.takeIf {
            it in setOf(
                "afl",
                "american-football",
                "baseball",
                "basketball",
                "boxing",
                "cricket",
                "fighting",
                "football",
                "formula-1",
                "golf",
                "handball",
                "hockey",
                "ice-hockey",
                "indycar",
                "mma",
                "motogp",
                "motorsport",
                "motorsports",
                "nascar",
                "racket-sports",
                "rugby",
                "soccer",
                "tennis",
                "volleyball",
                "wrestling"
            )
        }
    }

    // Only the listed league ids are recognised; any other id gives null, so the caller's next
    // fallback is used.
    fun categoryForKnownLeagueId(leagueId: String?): String?
    {
        return when (normalizeSlug(leagueId))
        {
            "nfl", "college-football" -> "american-football"
            "nba" -> "basketball"
            "mlb" -> "baseball"
            "nhl" -> "hockey"
            "afl" -> "afl"
            "cricket", "ipl", "mlc" -> "cricket"
            "pga-tour", "liv-golf", "tgl", "lpga", "champions-tour", "korn-ferry-tour",
            "dp-world-tour" -> "golf"
            "super-rugby", "united-rugby-championship", "rugby-world-cup",
            "premiership-rugby" -> "rugby"
            "formula-1", "indycar", "nascar", "motogp" -> "motorsports"
            else -> null
        }
    }

    // The order is known league id, then raw sport, then categoryKey, then "sports". Example: raw
    // "Soccer" with leagueId "eng.1" gives "soccer", because the id is unknown and the raw slug is
    // on the allowed list.
    fun normalizeLeagueSport(raw: String?, leagueId: String?, categoryKey: String? = null): String
    {
        return categoryForKnownLeagueId(leagueId)
            ?: publicSportSlugOrNull(normalizeSlug(raw))
            ?: publicSportSlugOrNull(categoryKey)
            ?: "sports"
    }

    // Anything not recognised as college football, including null, defaults to "nfl".
    fun footballPlayerLeague(sportCategory: String?): String
    {
        return when (normalizeSlug(sportCategory))
        {
            "college-football", "ncaa", "ncaaf", "american-football-college" -> "college-football"
            else -> "nfl"
        }
    }

    fun isKnownRaceLeagueId(leagueId: String?): Boolean
    {
        return normalizeSlug(leagueId) in raceSeries
    }

    // True if the league id, a sport alias or a league-name hint points to Formula 1. getValue
    // finds its key because raceSeries is built with a formula-1 entry, and the three checks below
    // follow the same pattern.
    fun isFormulaOneLeague(sport: String?, leagueId: String?, leagueName: String? = null): Boolean
    {
        return normalizeSlug(leagueId) == FORMULA_ONE_LEAGUE_ID ||
            normalizeSlug(sport) in setOf("formula-1", "f1", "formula1", "formula-one") ||
            leagueName.containsAny(raceSeries.getValue(FORMULA_ONE_LEAGUE_ID).nameHints)
    }

    fun isNascarLeague(sport: String?, leagueId: String?, leagueName: String? = null): Boolean
    {
        return normalizeSlug(leagueId) == NASCAR_LEAGUE_ID ||
            normalizeSlug(sport) == NASCAR_LEAGUE_ID ||
            leagueName.containsAny(raceSeries.getValue(NASCAR_LEAGUE_ID).nameHints)
    }

    fun isIndyCarLeague(sport: String?, leagueId: String?, leagueName: String? = null): Boolean
    {
        return normalizeSlug(leagueId) == INDYCAR_LEAGUE_ID ||
            normalizeSlug(sport) in setOf("indycar", "indy-car") ||
            leagueName.containsAny(raceSeries.getValue(INDYCAR_LEAGUE_ID).nameHints)
    }

    fun isMotogpLeague(sport: String?, leagueId: String?, leagueName: String? = null): Boolean
    {
        return normalizeSlug(leagueId) == MOTOGP_LEAGUE_ID ||
            normalizeSlug(sport) == MOTOGP_LEAGUE_ID ||
            leagueName.containsAny(raceSeries.getValue(MOTOGP_LEAGUE_ID).nameHints)
    }

    // Resolution order: league id, fixture sport, sport, then league name hints.
    fun raceDetailSport(
        sport: String?,
        leagueId: String?,
        leagueName: String? = null,
        fixtureSport: String? = null
    ): String?
    {
        // A known league id wins outright, and the other inputs are not consulted.
        raceSeries[normalizeSlug(leagueId)]?.let { return it.detailSport }

        val fixture = normalizeSlug(fixtureSport)
        // A null or blank fixtureSport normalizes to "", which no series matches, so control falls
        // through to the next check.
        raceSeries.values.firstOrNull { it.matches(fixture) }?.let { return it.detailSport }

        val explicitSport = normalizeSlug(sport)
        raceSeries.values.firstOrNull { it.matches(explicitSport) }?.let { return it.detailSport }

        // Example: leagueName "Formula 1 Grand Prix" normalizes to "formula-1-grand-prix", which
        // contains the hint "formula-1". Returns null when no hint matches.
        return raceSeries.values.firstOrNull { leagueName.containsAny(it.nameHints) }?.detailSport
    }

    // Both the receiver and the hints are normalized, so "indy car" becomes "indy-car" before the
    // substring test. A null or blank receiver is always false.
    private fun String?.containsAny(hints: List<String>): Boolean
    {
        val value = normalizeSlug(this)
        return value.isNotBlank() && hints.any { value.contains(normalizeSlug(it)) }
    }
}
