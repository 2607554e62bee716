/*
 * Wraps a comparator and breaks its ties by last-watched time, most recent first.
 */
package app.fenvarex.player

private class TrimChannelUsageThenByDescending(
    private val thenByDescendingComparator: Comparator<String>,
    private val lastWatchedMap: Map<String, Long>,
) : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        val primary = thenByDescendingComparator.compare(a, b)
        // Keys missing from the map count as Long.MIN_VALUE, so they sort last.
        return if (primary != 0) primary else compareValues(lastWatchedMap[b] ?: Long.MIN_VALUE, lastWatchedMap[a] ?: Long.MIN_VALUE)
    }
}
