/*
 * Clamps a requested position to at most one second before a positive start value from source, or
 * only to zero and above when none exists.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class TimeoutLimiter implements LongProvider {

    public final LongSource source;

    public TimeoutLimiter(LongSource longSource) {
        this.source = longSource;
    }

    @Override
    public final Long getStart() {
        Long l = (Long) this.source.run();
        if (l == null || l.longValue() <= 0) {
            return null;
        }
        return l;
    }

    @Override
    public final long seekTo(long j) {
        long longValue;
        Number start = getStart();
        if (start != null) {
            // Start 5000 allows up to 4000; a start of 800 gives a negative bound raised to 0, so
            // every request becomes 0.
            longValue = start.longValue() - 1000;
            if (longValue < 0) {
                longValue = 0;
            }
        } else {
            longValue = Long.MAX_VALUE;
        }
        return RangesKt.coerceIn(j, 0L, longValue);
    }
}
