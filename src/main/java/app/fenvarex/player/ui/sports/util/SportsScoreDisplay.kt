/*
 * Decides how sports scores appear: scoreText formats a possibly missing score, and
 * showsScoreboard hides the scoreboard for categories and sports in two fixed sets after
 * normalizing both keys with cleanKey.
 */
package app.fenvarex.player.ui.sports.util

import java.util.Locale

object SportsScoreDisplay {
    private val NON_SCOREBOARD_CATEGORIES = setOf(
        "fighting",
        "motorsports",
        "golf",
        "racket-sports",
    )

    private val NON_SCOREBOARD_SPORTS = setOf(
        "mma",
        "boxing",
        "kickboxing",
        "muay thai",
        "muay-thai",
        "combat",
        "fighting",
        "formula-1",
        "f1",
        "nascar",
        "indycar",
        "motogp",
    )

    /**
     * Trims and lowercases with Locale.US, so a padded " Boxing " matches the "boxing" entry.
     */
    private fun cleanKey(value: String?): String {
        return value.orEmpty().trim().lowercase(Locale.US)
    }

    /**
     * A null score gives "0" when showMissingAsZero is true and "-" otherwise; a score of 3 gives
     * "3" either way.
     */
    fun scoreText(score: Int?, showMissingAsZero: Boolean): String {
        return if (showMissingAsZero) {
            (score ?: 0).toString()
        } else {
            score?.toString() ?: "-"
        }
    }

    /**
     * Both checks must pass, so category "golf" hides the scoreboard whatever the sport is.
     */
    fun showsScoreboard(category: String?, sport: String?): Boolean {
        val safeCategory = cleanKey(category)
        val safeSport = cleanKey(sport)
        return safeCategory !in NON_SCOREBOARD_CATEGORIES &&
            safeSport !in NON_SCOREBOARD_SPORTS
    }
}
