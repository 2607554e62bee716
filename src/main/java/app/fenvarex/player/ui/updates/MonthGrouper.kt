/*
 * Sorts changelog entries newest first and buckets them by calendar month for the updates screen.
 * Each entry's date string is parsed with the "yyyy-MM-dd" pattern only for ordering and for
 * building labels. The bucket key is just the first seven characters, so grouping works on the raw
 * text. A linked map keeps the buckets in the order they first appear, so the resulting groups
 * also run newest month first.
 */
package app.fenvarex.player.ui.updates

import app.fenvarex.player.ChangelogEntry
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object MonthGrouper {
    private val INPUT_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val LABEL_FORMAT = SimpleDateFormat("MMMM yyyy", Locale.US)

    fun parseDate(raw: String): Long? {
        return runCatching { INPUT_FORMAT.parse(raw)?.time }.getOrNull()
    }

    fun group(entries: List<ChangelogEntry>): List<MonthGroup> {
        if (entries.isEmpty()) return emptyList()

        // An unparseable date counts as 0 millis, so such entries sink to the end instead of
        // failing the sort.
        val sorted = entries.sortedByDescending { parseDate(it.date) ?: 0L }
        val ordered = linkedMapOf<String, MutableList<ChangelogEntry>>()

        sorted.forEach { entry ->
            val key = monthKey(entry.date) ?: return@forEach
            ordered.getOrPut(key) { mutableListOf() }.add(entry)
        }

        return ordered.map { (key, groupEntries) ->
            MonthGroup(
                key = key,
                label = monthLabel(groupEntries.first().date) ?: key,
                entries = groupEntries
            )
        }
    }

    private fun monthKey(raw: String): String? {
        if (raw.length < 7) return null
        return raw.substring(0, 7)
    }

    private fun monthLabel(raw: String): String? {
        val millis = parseDate(raw) ?: return null
        return LABEL_FORMAT.format(Date(millis))
    }
}
