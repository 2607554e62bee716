/*
 * Classifies the league shown by LeagueDetailActivity from its sport, leagueId and leagueName, and
 * adds a few display helpers. The four big North American leagues go through
 * publicLeagueIdentityMatches, which compares slugs normalized by SportsApiContract. The other
 * checks either delegate to other helpers or compare the sport case-insensitively. Some predicates
 * build on others: college football excludes NFL, while hasLeagueMedia and
 * usesAmericanStandingsTable combine several family checks. Nothing is cached, so each call reads
 * the activity's current identity fields again.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import app.fenvarex.player.SportsFixture
import app.fenvarex.player.ui.sports.combat.CombatLeagueKey
import app.fenvarex.player.ui.sports.util.SportsApiContract

/**
 * Truncates toward zero, so 10 at density 2.75 gives 27.5 and then 27.
 */
internal fun LeagueDetailActivity.dp(value: Int): Int =
    (value * resources.displayMetrics.density).toInt()

internal fun LeagueDetailActivity.dpToPx(dp: Int): Int =
    (dp * resources.displayMetrics.density).toInt()

internal fun LeagueDetailActivity.leagueMediaSourceLabel(): String = "via Fenvarex Sports"

internal fun isPublicNbaLeagueIdentity(sport: String?, leagueId: String?, leagueName: String?): Boolean =
    publicLeagueIdentityMatches(
        sport = sport,
        leagueId = leagueId,
        leagueName = leagueName,
        sportAliases = setOf("nba"),
        leagueNames = setOf("nba", "national-basketball-association"),
    )

internal fun isPublicNflLeagueIdentity(sport: String?, leagueId: String?, leagueName: String?): Boolean =
    publicLeagueIdentityMatches(
        sport = sport,
        leagueId = leagueId,
        leagueName = leagueName,
        sportAliases = setOf("nfl"),
        leagueNames = setOf("nfl", "national-football-league"),
    )

internal fun isPublicNhlLeagueIdentity(sport: String?, leagueId: String?, leagueName: String?): Boolean =
    publicLeagueIdentityMatches(
        sport = sport,
        leagueId = leagueId,
        leagueName = leagueName,
        sportAliases = setOf("nhl"),
        leagueNames = setOf("nhl", "national-hockey-league"),
    )

internal fun isPublicMlbLeagueIdentity(sport: String?, leagueId: String?, leagueName: String?): Boolean =
    publicLeagueIdentityMatches(
        sport = sport,
        leagueId = leagueId,
        leagueName = leagueName,
        sportAliases = setOf("mlb"),
        leagueNames = setOf("mlb", "major-league-baseball"),
    )

/**
 * The listed keys are compared against normalized slugs, so they must be written in the form
 * normalizeSlug produces or they can never match.
 */
internal fun publicLeagueIdentityMatches(
    sport: String?,
    leagueId: String?,
    leagueName: String?,
    sportAliases: Set<String>,
    leagueNames: Set<String>,
): Boolean {
    val sportKey = SportsApiContract.normalizeSlug(sport)
    // A sport alias alone is enough, so leagueId and leagueName are not checked when it matches.
    if (sportKey in sportAliases) return true
    val idKey = SportsApiContract.normalizeSlug(leagueId)
    val nameKey = SportsApiContract.normalizeSlug(leagueName)
    // The id and the name are checked separately, and either one is enough.
    return idKey in leagueNames || nameKey in leagueNames
}

/**
 * The alias set is empty, so the sport can never match by itself. The league must already be golf,
 * and then its normalized id or name must be one of the two keys.
 */
internal fun LeagueDetailActivity.isTglLeague(): Boolean =
    isGolfLeague() && publicLeagueIdentityMatches(
        sport = sport,
        leagueId = leagueId,
        leagueName = leagueName,
        sportAliases = emptySet(),
        leagueNames = setOf("5004", "tgl"),
    )

internal fun LeagueDetailActivity.isFormulaOneLeague(): Boolean =
    SportsApiContract.isFormulaOneLeague(sport, leagueId, leagueName)

internal fun LeagueDetailActivity.isNascarLeague(): Boolean =
    SportsApiContract.isNascarLeague(sport, leagueId, leagueName)

internal fun LeagueDetailActivity.isIndyCarLeague(): Boolean =
    SportsApiContract.isIndyCarLeague(sport, leagueId, leagueName)

internal fun LeagueDetailActivity.isMotogpLeague(): Boolean =
    MotogpLeagueUi.isMotogpLeague(leagueId = leagueId, sport = sport, leagueName = leagueName)

internal fun LeagueDetailActivity.isAflLeague(): Boolean =
    sport.equals("afl", ignoreCase = true)

internal fun LeagueDetailActivity.isGolfLeague(): Boolean =
    sport.equals("golf", ignoreCase = true)

internal fun LeagueDetailActivity.isCombatLeague(): Boolean =
    CombatLeagueKey.fromIdentity(sport, leagueName) != null

internal fun LeagueDetailActivity.combatLeague(): CombatLeagueKey =
    CombatLeagueKey.fromIdentityOrUfc(sport, leagueName)

internal fun LeagueDetailActivity.combatLeagueLabel(): String =
    combatLeague().displayLabel

internal fun LeagueDetailActivity.isWrestlingLeague(): Boolean =
    WrestlingLeagueIds.isWrestling(sport, leagueId, leagueName)

internal fun LeagueDetailActivity.isWweLeague(): Boolean =
    WrestlingLeagueIds.isWwe(sport, leagueId, leagueName)

internal fun LeagueDetailActivity.isAewLeague(): Boolean =
    WrestlingLeagueIds.isAew(sport, leagueId, leagueName)

/**
 * A league whose sport is not "cricket" still counts as cricket when its id is ipl or mlc.
 */
internal fun LeagueDetailActivity.isCricketLeague(): Boolean =
    sport.equals("cricket", ignoreCase = true) || isKnownCricketLeagueId()

internal fun LeagueDetailActivity.isKnownCricketLeagueId(): Boolean =
    leagueId.equals("ipl", ignoreCase = true) || leagueId.equals("mlc", ignoreCase = true)

/**
 * The NFL check runs first, so an american-football league that matches the NFL keys is never
 * treated as college. For example, "NCAA Division I FBS" is lowercased and matches on "ncaa". The
 * substring "division i" also matches names containing "division ii" or "division iii".
 */
internal fun LeagueDetailActivity.isCollegeFootballLeague(): Boolean {
    if (!sport.equals("american-football", ignoreCase = true)) return false
    if (isNflLeague()) return false
    val name = leagueName.lowercase(java.util.Locale.US)
    return leagueId.equals("college-football", ignoreCase = true) ||
        name.contains("ncaa") ||
        name.contains("college football") ||
        name.contains("division 1") ||
        name.contains("division i")
}

internal fun LeagueDetailActivity.isMlbLeague(): Boolean =
    isPublicMlbLeagueIdentity(sport, leagueId, leagueName)

internal fun LeagueDetailActivity.isNhlLeague(): Boolean =
    isPublicNhlLeagueIdentity(sport, leagueId, leagueName)

internal fun LeagueDetailActivity.isNbaLeague(): Boolean =
    isPublicNbaLeagueIdentity(sport, leagueId, leagueName)

internal fun LeagueDetailActivity.isNflLeague(): Boolean =
    isPublicNflLeagueIdentity(sport, leagueId, leagueName)

/**
 * Media is shown when the command center reports it, or for college football, soccer or non-MotoGP
 * motorsport, even if the flag is false.
 */
internal fun LeagueDetailActivity.hasLeagueMedia(): Boolean =
    commandCenter.hasLeagueMedia ||
        isCollegeFootballLeague() ||
        isSoccerLeague() ||
        isMotorsportsLeague()

internal fun LeagueDetailActivity.isRugbyLeague(): Boolean =
    sport.equals("rugby", ignoreCase = true)

internal fun LeagueDetailActivity.isSoccerLeague(): Boolean =
    LeagueSportFamily.of(sport) == LeagueSportFamily.SOCCER

/**
 * MotoGP shares the MOTORSPORT family but is excluded, so it takes its own rendering path.
 */
internal fun LeagueDetailActivity.isMotorsportsLeague(): Boolean =
    LeagueSportFamily.of(sport) == LeagueSportFamily.MOTORSPORT && !isMotogpLeague()

/**
 * The fixture's sport is passed as an extra hint when a fixture is given. A resolved "motogp" is
 * turned into null, so callers get no race-detail sport for MotoGP.
 */
internal fun LeagueDetailActivity.motorsportsDetailSport(fx: SportsFixture? = null): String? {
    val resolved = SportsApiContract.raceDetailSport(sport, leagueId, leagueName, fx?.sport)
    return resolved.takeUnless { it == "motogp" }
}

/**
 * Only CONFERENCE-family leagues qualify, and rugby, golf and cricket are excluded even when they
 * fall in that family.
 */
internal fun LeagueDetailActivity.usesAmericanStandingsTable(): Boolean =
    LeagueSportFamily.of(sport) == LeagueSportFamily.CONFERENCE &&
        !isRugbyLeague() &&
        !isGolfLeague() &&
        !isCricketLeague()

/**
 * Input is trimmed and lowercased with ROOT, so " England " gives "gb", as do the other UK names.
 * Null or unlisted countries give null.
 */
internal fun LeagueDetailActivity.countryToIso2(country: String?): String? = when (country?.trim()?.lowercase(java.util.Locale.ROOT)) {
    "us", "usa", "united states" -> "us"
    "uk", "great britain", "britain", "united kingdom", "england", "scotland" -> "gb"
    "canada" -> "ca"
    "australia" -> "au"
    "germany" -> "de"
    "france" -> "fr"
    "italy" -> "it"
    "spain" -> "es"
    "brazil" -> "br"
    "mexico" -> "mx"
    "japan" -> "jp"
    "netherlands" -> "nl"
    "portugal" -> "pt"
    else -> null
}

/**
 * Code points above U+FFFF become a two-char surrogate pair. Character.toChars throws
 * IllegalArgumentException for an invalid code point.
 */
internal fun LeagueDetailActivity.uniChar(cp: Int): String = String(Character.toChars(cp))
