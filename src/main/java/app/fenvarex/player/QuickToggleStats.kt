package app.fenvarex.player

import kotlin.math.pow

/**
 * Pure frequency-decay ranking for quick toggles.
 */
object QuickToggleStats {

    private const val DECAY_HALF_LIFE_DAYS = 30.0
    private const val MS_PER_DAY = 86_400_000L

    /**
     * The [top] candidate names ranked by frecency (recency-weighted tap count,
     * half-life [DECAY_HALF_LIFE_DAYS]), descending. Ties — and the whole order,
     * when nothing was ever tapped — fall back to [candidates] order. Names absent
     * from [candidates] are ignored.
     */
    fun rankTop(
        stats: Map<String, ToggleStat>,
        candidates: List<String>,
        top: Int,
        now: Long = System.currentTimeMillis(),
    ): List<String> {
        if (candidates.isEmpty()) return emptyList()
        return candidates
            .mapIndexed { index, name ->
                val stat = stats[name]
                val score = if (stat != null) score(stat, now) else 0.0
                Triple(name, score, index)
            }
            .sortedWith(
                compareByDescending<Triple<String, Double, Int>> { it.second }.thenBy { it.third },
            )
            .take(top.coerceIn(1, candidates.size))
            .map { it.first }
    }

    /** Tap count halved for every [DECAY_HALF_LIFE_DAYS] days since the last tap. */
    fun score(stat: ToggleStat, now: Long): Double {
        if (stat.count == 0) return 0.0
        // A last tap later than now counts as zero days, so the score never exceeds the count.
        val days = (now - stat.lastTapMs).coerceAtLeast(0L) / MS_PER_DAY.toDouble()
        // Example: a count of 8 with the last tap 60 days ago gives 8 × 0.25 = 2.0.
        return stat.count * 0.5.pow(days / DECAY_HALF_LIFE_DAYS)
    }
}
