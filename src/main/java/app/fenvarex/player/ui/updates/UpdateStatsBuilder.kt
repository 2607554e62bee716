/*
 * Builds the headline numbers for the updates screen from changelog entries. Each item is passed
 * to ChipClassifier, and only the FIX and FEATURE results are counted. The span in years runs from
 * the earliest release year up to the device's current year.
 */
package app.fenvarex.player.ui.updates

import app.fenvarex.player.ChangelogEntry
import java.util.Calendar

object UpdateStatsBuilder {
    fun from(entries: List<ChangelogEntry>): UpdateStats {
        if (entries.isEmpty()) return UpdateStats(0, 0, 0, 0)

        var fixes = 0
        var features = 0

        entries.forEach { entry ->
            entry.items.forEach { item ->
                when (ChipClassifier.classify(item)) {
                    ChipType.FIX -> fixes++
                    ChipType.FEATURE -> features++
                    else -> Unit
                }
            }
        }

        // The year is read from the first four characters; dates that are too short or not numeric
        // are skipped.
        val years = entries.mapNotNull { runCatching { it.date.substring(0, 4).toInt() }.getOrNull() }
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val firstYear = years.minOrNull() ?: currentYear

        return UpdateStats(
            releases = entries.size,
            fixes = fixes,
            features = features,
            shippingYears = (currentYear - firstYear + 1).coerceAtLeast(1)
        )
    }
}
