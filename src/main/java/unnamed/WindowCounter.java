/*
 * Counts a running total against an acknowledged amount, and the difference is what is still
 * unacknowledged. Each constructor stamps a kind: 2 for a stream id alone, 1 for a total with
 * acknowledged set from elapsedRealtime, and 0 for all three values. addCounts and
 * getUnacknowledged both lock the counter, so updates and reads from several threads do not
 * interleave. toString gives the field dump only for kind 2.
 */
package unnamed;

import android.os.SystemClock;

public final class WindowCounter {

    public static final  WindowCounter INVALID = new WindowCounter(-3, -9223372036854775807L, -1L);
    public final byte kind;

    public int streamId;
    public long total;
    public long acknowledged;

    public WindowCounter(long total) {
        this.kind = (byte) 1;
        this.total = total;
        this.acknowledged = SystemClock.elapsedRealtime();
    }

    /**
     * Mask value 1 zeroes totalDelta and mask value 2 zeroes acknowledgedDelta. Negative deltas
     * throw without changing anything. With total 100 and acknowledged 40, deltas of 50 and 30
     * give 150 and 70, leaving 80 unacknowledged. If acknowledged would exceed total, both sums
     * are stored before the throw.
     */
    public static void addCounts(WindowCounter windowCounter, long totalDelta, long acknowledgedDelta, int defaultMask) {
        if ((defaultMask & 1) != 0) {
            totalDelta = 0;
        }
        if ((defaultMask & 2) != 0) {
            acknowledgedDelta = 0;
        }
        synchronized (windowCounter) {
            if (totalDelta >= 0 && acknowledgedDelta >= 0) {
                long newTotal = windowCounter.total + totalDelta;
                windowCounter.total = newTotal;
                long newAcknowledged = windowCounter.acknowledged + acknowledgedDelta;
                windowCounter.acknowledged = newAcknowledged;
                if (newAcknowledged > newTotal) {
                    throw new IllegalStateException("Check failed.");
                }
                return;
            }
            throw new IllegalStateException("Check failed.");
        }
    }

    public synchronized long getUnacknowledged() {
        return this.total - this.acknowledged;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 2:
                StringBuilder sb2 = new StringBuilder("WindowCounter(streamId=");
                sb2.append(this.streamId);
                sb2.append(", total=");
                sb2.append(this.total);
                sb2.append(", acknowledged=");
                sb2.append(this.acknowledged);
                sb2.append(", unacknowledged=");
                sb2.append(getUnacknowledged());
                sb2.append(")");
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    public WindowCounter(int streamId) {
        this.kind = (byte) 2;
        this.streamId = streamId;
    }

    public WindowCounter(int streamId, long total, long acknowledged) {
        this.kind = (byte) 0;
        this.streamId = streamId;
        this.total = total;
        this.acknowledged = acknowledged;
    }
}
