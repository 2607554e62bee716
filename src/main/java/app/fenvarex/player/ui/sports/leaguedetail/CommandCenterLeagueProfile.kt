/*
 * Builds the layout flags and section heading strings for a league from its sport, league id and
 * optional display name. The from factory lowercases those inputs with Locale.US and sets one
 * boolean per known league. Each heading is then picked by a when block in which the first true
 * branch wins. The media and glass-standings flags also require the CONFERENCE family, and
 * showsCommandCenter re-reads that same family.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import java.util.Locale

/**
 * Per-sport / per-league data-shape profile that drives the layout
 * flags and the per-section heading copy of the league detail screen.
 */
internal data class CommandCenterLeagueProfile(
    val sport: String,
    val leagueId: String,
    val family: LeagueSportFamily,
    /** Conference-family NFL / NHL / NBA / MLB, golf and cricket leagues. */
    val hasLeagueMedia: Boolean,
    /** True for MLB. */
    val usesMlbDivisionLayout: Boolean,
    /** Conference-family leagues other than golf, rugby and cricket. */
    val usesGlassStandings: Boolean,
    // ── Per-section heading copy ────────────────────────────────────
    val championCardTitle: String,
    val scoringLeadersTitle: String,
    val playoffCardTitle: String,
    val leadersRailTitle: String,
    val defaultLeaderTag: String,
    val standingsMoreLabel: String,
) {
    /**
     * Derived on each read from family, so it is true exactly for CONFERENCE profiles.
     */
    val showsCommandCenter: Boolean get() = family == LeagueSportFamily.CONFERENCE

    companion object {
        /**
         * Only sport is required to match MLB, NFL, NHL or NBA directly; a generic sport such as
         * "baseball" also needs a matching league id or name.
         */
        fun from(
            sport: String,
            leagueId: String,
            leagueName: String? = null,
        ): CommandCenterLeagueProfile {
            // Locale.US keeps lowercasing stable across device locales. The stored sport is this
            // lowered key, while leagueId is kept exactly as passed.
            val sportKey = sport.lowercase(Locale.US)
            val leagueKey = leagueId.lowercase(Locale.US)
            // A null leagueName becomes an empty key, so only the league id can match in that
            // case.
            val nameKey = (leagueName.orEmpty()).lowercase(Locale.US)
            // The family is derived from the raw sport string, not from the lowercased key.
            val family = LeagueSportFamily.of(sport)
            // For example, sport "Baseball" with leagueId "MLB" lowers to "baseball" and "mlb", so
            // isMlb is true. So is sport "baseball" with the name "Major League Baseball".
            val isMlb = sportKey == "mlb" ||
                (sportKey == "baseball" && (leagueKey == "mlb" || nameKey == "mlb" || nameKey == "major league baseball"))
            val isNfl = sportKey == "nfl" ||
                (sportKey == "american-football" && (leagueKey == "nfl" || nameKey == "nfl" || nameKey == "national football league"))
            val isNhl = sportKey == "nhl" ||
                (sportKey == "hockey" && (leagueKey == "nhl" || nameKey == "nhl" || nameKey == "national hockey league"))
            val isNba = sportKey == "nba" ||
                (sportKey == "basketball" && (leagueKey == "nba" || nameKey == "nba" || nameKey == "national basketball association"))
            val isAfl = sportKey == "afl"
            val isRugby = sportKey == "rugby"
            val isGolf = sportKey == "golf"
            // Cricket is also recognised by league id alone, so leagueId "IPL" counts as cricket
            // whatever the sport is.
            val isCricket = sportKey == "cricket" || leagueKey == "ipl" || leagueKey == "mlc"

            val titles = CommandCenterLeagueProfile(
                sport = sportKey,
                leagueId = leagueId,
                family = family,
                hasLeagueMedia = family == LeagueSportFamily.CONFERENCE && (isNfl || isNhl || isNba || isMlb || isGolf || isCricket),
                usesMlbDivisionLayout = isMlb,
                usesGlassStandings = family == LeagueSportFamily.CONFERENCE && !isGolf && !isRugby && !isCricket,
                championCardTitle = when {
                    // Branch order decides when several flags hold at once. For example, an NFL
                    // sport with league id "ipl" is both NFL and cricket, and here it gets "TABLE
                    // TOPPERS" because cricket is checked before the default.
                    isRugby -> "TABLE LEADERS"
                    isGolf -> "TOUR LEADER"
                    isCricket -> "TABLE TOPPERS"
                    else -> "CHAMPIONS"
                },
                scoringLeadersTitle = when {
                    // A league that matches none of these flags, NBA included, falls to "SCORING
                    // LEADERS".
                    isMlb -> "BATTING LEADERS"
                    isNhl -> "POINT LEADERS"
                    isNfl -> "SCORING LEADERS"
                    isCricket -> "RUN LEADERS"
                    isAfl || isRugby -> "STAT LEADERS"
                    isGolf -> "LEADERBOARD"
                    else -> "SCORING LEADERS"
                },
                playoffCardTitle = when {
                    // Golf and NBA have no branch here, so they get "THE CHASE".
                    isMlb -> "WILD CARD RACE"
                    isNfl -> "PLAYOFF RACE"
                    isNhl -> "STANLEY CUP RACE"
                    isCricket -> "PLAYOFF RACE"
                    isAfl -> "FINALS RACE"
                    isRugby -> "RELEGATION ZONE"
                    else -> "THE CHASE"
                },
                leadersRailTitle = when {
                    // MLB is tested first, then the inner when handles every other league. Golf
                    // alone gets "TOP PLAYERS".
                    isMlb -> "RBI LEADERS"
                    else -> when {
                        isNba -> "ASSISTS / GAME"
                        isNhl -> "POINT LEADERS"
                        isCricket || isNfl -> "TOP PERFORMERS"
                        isAfl || isRugby -> "STAT LEADERS"
                        isGolf -> "TOP PLAYERS"
                        else -> "TOP PERFORMERS"
                    }
                },
                defaultLeaderTag = when {
                    // NHL uses mixed-case "Pts"; the default for all other leagues is uppercase
                    // "PTS".
                    isMlb -> "RBI"
                    isNhl -> "Pts"
                    isNfl -> "TD"
                    isNba -> "APG"
                    else -> "PTS"
                },
                standingsMoreLabel = when {
                    isMlb -> "LEAGUE · REGULAR SEASON"
                    isAfl -> "LADDER · PERCENTAGE"
                    isRugby -> "TABLE · POINTS"
                    isGolf -> "SEASON · LEADERBOARD"
                    isCricket -> "SEASON · POINTS TABLE"
                    else -> "REGULAR SEASON"
                },
            )
            return titles
        }
    }
}
