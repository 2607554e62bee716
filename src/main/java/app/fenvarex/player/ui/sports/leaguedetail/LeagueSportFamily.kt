package app.fenvarex.player.ui.sports.leaguedetail

import app.fenvarex.player.ui.sports.combat.CombatLeagueKey

/**
 * Resolves a sport string to a canonical sport family.
 */
enum class LeagueSportFamily {
    /** Soccer / football. */
    SOCCER,

    /** Hockey, basketball, baseball, American football, rugby, cricket, golf and similar league sports. */
    CONFERENCE,

    /** Formula 1, MotoGP, NASCAR, IndyCar, Formula E. */
    MOTORSPORT,

    /** MMA and any sport recognised by [CombatLeagueKey]. */
    COMBAT,

    /** Any sport not matched above. */
    GENERIC;

    companion object {
        fun of(sport: String?): LeagueSportFamily {
            // Lowercased and trimmed, so " NBA " matches "nba".
            val s = sport?.lowercase()?.trim()
            return when {
                // Checked first, so any sport CombatLeagueKey recognises is COMBAT even if it is
                // also listed below.
                s == "mma" || CombatLeagueKey.fromSport(s) != null -> COMBAT
                // Plain "football" means soccer. American football must arrive as
                // "american-football", "nfl", "ncaaf" or "college-football".
                s == "soccer" || s == "football" -> SOCCER
                s == "hockey" || s == "basketball" || s == "baseball" ||
                    s == "american-football" || s == "nhl" || s == "nba" ||
                    s == "mlb" || s == "nfl" || s == "ncaaf" ||
                    s == "college-football" || s == "cricket" ||
                    s == "rugby" || s == "afl" || s == "golf" -> CONFERENCE
                s == "f1" || s == "formula-1" || s == "formula-e" ||
                    s == "indycar" || s == "nascar" || s == "motogp" ||
                    s == "motorsports" || s == "motorsport" || s == "formulae" -> MOTORSPORT
                else -> GENERIC
            }
        }
    }
}
