package app.fenvarex.player.ui.sports.util

import java.util.Locale

object TeamDisplayNames {
    fun shortName(full: String?): String {
        val cleaned = full.orEmpty().trim()
        if (cleaned.isEmpty()) return ""
        // Dropping blank pieces collapses repeated spaces, so "Boston  Red Sox" still splits into
        // three words.
        val parts = cleaned.split(" ").filter { it.isNotBlank() }
        // A one-word name is returned whole.
        if (parts.size <= 1) return cleaned
        val prefix = setOf("red", "white", "blue", "golden", "maple", "trail")
        // Two-word nicknames (e.g. "Red Sox") keep both words; otherwise only the last word is used.
        return when {
            prefix.contains(parts[parts.size - 2].lowercase(Locale.US)) -> parts.takeLast(2).joinToString(" ")
            else -> parts.last()
        }
    }
}
