package app.fenvarex.player.ui.sports.util

import java.util.Locale

/**
 * Maps known sport keys to display names; unknown values get their first letter capitalized.
 */
fun prettySportName(sport: String?): String {
    if (sport.isNullOrBlank()) return ""
    val s = sport
    // Locale.US keeps lowercasing independent of the device locale. Several keys share a label:
    // "f1" and "motorsport" both give Motorsports, "fighting" gives MMA.
    return when (s.lowercase(Locale.US)) {
        "nfl", "american-football", "american football" -> "American Football"
        "nba", "basketball" -> "Basketball"
        "baseball" -> "Baseball"
        "football", "soccer" -> "Soccer"
        "formula-1", "f1", "formula 1" -> "Motorsports"
        "mma" -> "MMA"
        "afl", "australian football" -> "Australian Football"
        "hockey", "ice hockey", "field hockey" -> "Hockey"
        "handball" -> "Handball"
        "tennis", "racket-sports" -> "Tennis"
        "cricket" -> "Cricket"
        "rugby" -> "Rugby"
        "golf" -> "Golf"
        "volleyball" -> "Volleyball"
        "motorsport", "motorsports" -> "Motorsports"
        "fighting" -> "MMA"
        else -> s.replaceFirstChar { if (it.isLowerCase()) it.uppercase(Locale.US) else it.toString() }
    }
}

/**
 * Prefers the trimmed league name when present; otherwise falls back to [prettySportName].
 */
fun sportDisplayLabel(sport: String, leagueName: String?): String {
    // A whitespace-only league name counts as absent and falls back to the sport label.
    val league = leagueName?.trim().orEmpty()
    if (league.isNotEmpty()) return league
    return prettySportName(sport)
}

/** [prettySportName] called on the sport key. */
@JvmName("prettySportNameOf")
fun String?.prettySportName(): String = prettySportName(this)

/** [sportDisplayLabel] called on the sport key. */
@JvmName("sportDisplayLabelOf")
fun String.sportDisplayLabel(leagueName: String?): String = sportDisplayLabel(this, leagueName)
