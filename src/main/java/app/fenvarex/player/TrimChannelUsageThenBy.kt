/*
 * Wraps a comparator and breaks its ties by natural string order, ascending.
 */
package app.fenvarex.player

private class TrimChannelUsageThenBy(
    private val thenByComparator: Comparator<String>,
) : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        val primary = thenByComparator.compare(a, b)
        return if (primary != 0) primary else compareValues(a, b)
    }
}
