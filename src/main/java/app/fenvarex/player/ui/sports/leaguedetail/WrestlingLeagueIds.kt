/*
 * Decides whether a sport/league combination belongs to a known wrestling promotion and, if so,
 * which one. Each promotion check is true when the sport or league id starts with that promotion's
 * lowercase code, or when the league name contains one of its names or abbreviations in any letter
 * case. `isWrestling` ORs all nine checks, and `promotionKeyOrNull` returns the key of the first
 * check that matches, in a fixed order. Every function is pure, so the methods can be called in
 * any order.
 */
package app.fenvarex.player.ui.sports.leaguedetail

internal object WrestlingLeagueIds {
    const val WWE = "wwe"
    const val AEW = "aew"
    const val TNA = "tna"

    /**
     * True exactly when `promotionKeyOrNull` would return non-null, because both use the same nine
     * checks.
     */
    fun isWrestling(sport: String, leagueId: String, leagueName: String?): Boolean =
        isWwe(sport, leagueId, leagueName) ||
            isAew(sport, leagueId, leagueName) ||
            isTna(sport, leagueId, leagueName) ||
            isNjpw(sport, leagueId, leagueName) ||
            isRoh(sport, leagueId, leagueName) ||
            isNwa(sport, leagueId, leagueName) ||
            isGcw(sport, leagueId, leagueName) ||
            isMlw(sport, leagueId, leagueName) ||
            isNoah(sport, leagueId, leagueName)

    /**
     * The prefix tests on `sport` and `leagueId` are case-sensitive, so a league id of "wwe-raw"
     * matches but "WWE-raw" does not. Only the name test ignores case. A null name becomes "",
     * which contains none of the phrases.
     */
    fun isWwe(sport: String, leagueId: String, leagueName: String?): Boolean =
        sport.startsWith(WWE) ||
            leagueId.startsWith(WWE) ||
            leagueName.orEmpty().let { name ->
                name.contains("WWE", ignoreCase = true) ||
                    name.contains("World Wrestling Entertainment", ignoreCase = true) ||
                    name.contains("WWF", ignoreCase = true)
            }

    fun isAew(sport: String, leagueId: String, leagueName: String?): Boolean =
        sport.startsWith("aew") ||
            leagueId.startsWith("aew") ||
            leagueName.orEmpty().let { name ->
                name.contains("AEW", ignoreCase = true) ||
                    name.contains("All Elite Wrestling", ignoreCase = true)
            }

    /**
     * A name containing "Impact Wrestling" also counts as TNA, even though it shares no letters
     * with the code.
     */
    fun isTna(sport: String, leagueId: String, leagueName: String?): Boolean =
        sport.startsWith("tna") ||
            leagueId.startsWith("tna") ||
            leagueName.orEmpty().let { name ->
                name.contains("TNA", ignoreCase = true) ||
                    name.contains("Total Nonstop Action", ignoreCase = true) ||
                    name.contains("Impact Wrestling", ignoreCase = true)
            }

    const val ROH = "roh"

    fun isRoh(sport: String, leagueId: String, leagueName: String?): Boolean =
        sport.startsWith(ROH) ||
            leagueId.startsWith(ROH) ||
            leagueName.orEmpty().let { name ->
                name.contains("ROH", ignoreCase = true) ||
                    name.contains("Ring of Honor", ignoreCase = true)
            }

    const val NJPW = "njpw"

    fun isNjpw(sport: String, leagueId: String, leagueName: String?): Boolean =
        sport.startsWith(NJPW) ||
            leagueId.startsWith(NJPW) ||
            leagueName.orEmpty().let { name ->
                name.contains("NJPW", ignoreCase = true) ||
                    name.contains("New Japan", ignoreCase = true)
            }

    const val NWA = "nwa"

    fun isNwa(sport: String, leagueId: String, leagueName: String?): Boolean =
        sport.startsWith(NWA) ||
            leagueId.startsWith(NWA) ||
            leagueName.orEmpty().let { name ->
                name.contains("NWA", ignoreCase = true) ||
                    name.contains("National Wrestling Alliance", ignoreCase = true)
            }

    const val GCW = "gcw"

    fun isGcw(sport: String, leagueId: String, leagueName: String?): Boolean =
        sport.startsWith(GCW) ||
            leagueId.startsWith(GCW) ||
            leagueName.orEmpty().let { name ->
                name.contains("GCW", ignoreCase = true) ||
                    name.contains("Game Changer Wrestling", ignoreCase = true)
            }

    const val MLW = "mlw"

    fun isMlw(sport: String, leagueId: String, leagueName: String?): Boolean =
        sport.startsWith(MLW) ||
            leagueId.startsWith(MLW) ||
            leagueName.orEmpty().let { name ->
                name.contains("MLW", ignoreCase = true) ||
                    name.contains("Major League Wrestling", ignoreCase = true)
            }

    const val NOAH = "noah"

    fun isNoah(sport: String, leagueId: String, leagueName: String?): Boolean =
        sport.startsWith(NOAH) ||
            leagueId.startsWith(NOAH) ||
            leagueName.orEmpty().let { name ->
                name.contains("NOAH", ignoreCase = true) ||
                    name.contains("Pro Wrestling Noah", ignoreCase = true)
            }

    /**
     * Returns "wwe" both for a real WWE match and when nothing matches at all. Callers that must
     * tell those two cases apart should use `promotionKeyOrNull`.
     */
    fun promotionKey(sport: String, leagueId: String, leagueName: String?): String =
        promotionKeyOrNull(sport, leagueId, leagueName) ?: WWE

    /** Null when none of the known promotions matches. */
    fun promotionKeyOrNull(sport: String, leagueId: String, leagueName: String?): String? =
        when {
            // The first match wins, so this order decides leagues that match more than one
            // promotion. For example, the name "AEW x NJPW Forbidden Door" passes both `isAew` and
            // `isNjpw` but yields "aew".
            isAew(sport, leagueId, leagueName) -> AEW
            isTna(sport, leagueId, leagueName) -> TNA
            isNjpw(sport, leagueId, leagueName) -> NJPW
            isRoh(sport, leagueId, leagueName) -> ROH
            isNwa(sport, leagueId, leagueName) -> NWA
            isGcw(sport, leagueId, leagueName) -> GCW
            isMlw(sport, leagueId, leagueName) -> MLW
            isNoah(sport, leagueId, leagueName) -> NOAH
            // WWE is checked last, so a name mentioning WWE alongside another promotion, such as
            // "WWE vs AEW", resolves to that other promotion.
            isWwe(sport, leagueId, leagueName) -> WWE
            else -> null
        }
}
