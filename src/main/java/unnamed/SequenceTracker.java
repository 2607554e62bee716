/*
 * Shares three process-wide counters and tells whether a sequence number has reached the current
 * one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class SequenceTracker {
    public static final AtomicLong lastIssued = new AtomicLong(0);
    public static final AtomicLong current = new AtomicLong(0);
    public static final AtomicLong confirmed = new AtomicLong(0);

    public static boolean isAtOrAfterCurrent(long j) {
        return j >= current.get();
    }

    public static boolean isCurrentUnconfirmed(long j) {
        // For example, with current 5 and confirmed 4 this gives true for 5; once confirmed
        // reaches 5 it gives false.
        return j == current.get() && j > confirmed.get();
    }
}
