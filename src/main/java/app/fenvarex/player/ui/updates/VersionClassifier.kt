/*
 * Labels each release as major, minor or patch by comparing its version with the version released
 * before it. Versions are reduced to three integers, and an ordering key built from them decides
 * which release came first. classifyAll sorts indices by that key, walks them in ascending order,
 * and writes each result back at the entry's own index. The output therefore lines up with the
 * input list.
 */
package app.fenvarex.player.ui.updates

import app.fenvarex.player.ChangelogEntry

object VersionClassifier {
    /** Returns a composite key for semantic ordering: major * 1_000_000 + minor * 1_000 + patch. */
    fun semverKey(v: String): Long {
        val parts = parse(v)
        return parts[0] * 1_000_000L + parts[1] * 1_000L + parts[2]
    }
    /**
     * A release with no predecessor counts as MINOR; "2.0.0" after "1.5.3" is MAJOR, "1.6.0" is
     * MINOR, and "1.5.4" is PATCH.
     */
    fun classify(version: String, previous: String?): VersionType {
        if (previous == null) return VersionType.MINOR
        val cur = parse(version)
        val prev = parse(previous)
        return when {
            cur[0] > prev[0] -> VersionType.MAJOR
            cur[1] > prev[1] -> VersionType.MINOR
            else             -> VersionType.PATCH
        }
    }

    fun classifyAll(entries: List<ChangelogEntry>): List<VersionType> {
        if (entries.isEmpty()) return emptyList()
        // Process chronologically so classify(current, previous) uses the correct ancestor.
        val chronologicalOrder = entries.indices.sortedBy { semverKey(entries[it].version) }
        val result             = Array(entries.size) { VersionType.MINOR }
        var prevParts: IntArray? = null
        chronologicalOrder.forEach { idx ->
            val cur = parse(entries[idx].version)
            result[idx] = when {
                prevParts == null        -> VersionType.MINOR
                cur[0] > prevParts!![0]  -> VersionType.MAJOR
                cur[1] > prevParts!![1]  -> VersionType.MINOR
                else                     -> VersionType.PATCH
            }
            prevParts = cur
        }
        return result.toList()
    }

    /**
     * Missing or non-numeric parts become 0, so "2.1" gives [2, 1, 0] and "1.2.3-beta" gives [1,
     * 2, 0].
     */
    private fun parse(v: String): IntArray =
        v.split('.').let { parts ->
            IntArray(3) { idx -> parts.getOrNull(idx)?.let(String::toIntOrNull) ?: 0 }
        }
}
