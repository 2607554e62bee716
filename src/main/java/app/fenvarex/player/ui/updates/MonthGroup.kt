/*
 * Holds one calendar month of changelog entries, with its key and display label.
 */
package app.fenvarex.player.ui.updates

import app.fenvarex.player.ChangelogEntry

data class MonthGroup(
    val key: String,
    val label: String,
    val entries: List<ChangelogEntry>
) {
    val releaseCountLabel: String
        get() = if (entries.size == 1) "1 release" else "${entries.size} releases"
}
