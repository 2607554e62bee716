/*
 * Orders channel keys by AppPrefs.channelUsageTrimScore, computed from the given usage map,
 * last-watched map and now.
 */
package app.fenvarex.player

private class TrimChannelUsageCompareByDescending(
    private val usageMap: Map<String, Int>,
    private val lastWatchedMap: Map<String, Long>,
    private val now: Long,
) : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        // Scoring b before a puts the higher scores first.
        return compareValues(
            AppPrefs.channelUsageTrimScore(b, usageMap, lastWatchedMap, now),
            AppPrefs.channelUsageTrimScore(a, usageMap, lastWatchedMap, now)
        )
    }
}
