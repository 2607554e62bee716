/*
 * Measures how regular the gaps between successive timestamps are. The first sample only sets
 * startTime, and the second fixes the baseline gap. Each later gap is an inlier when it is within
 * 1,000,000 of that baseline, which is 1 ms if the values are nanoseconds. Outlier flags live in
 * 15 slots chosen by sampleCount % 15, so isStable() is true only after more than 15 samples with
 * no slot flagged.
 */
package unnamed;

import java.util.Arrays;

public final class JitterTracker {
    public long sampleCount;
    public long lastTimestamp;
    public long startTime;
    public long baseline;
    public long inlierCount;
    public long inlierSum;
    public int outlierCount;
    public final boolean[] outlierFlags = new boolean[15];

    public boolean isStable() {
        return sampleCount > 15 && outlierCount == 0;
    }

    public void addSample(long timestampNs) {
        if (sampleCount == 0) {
            startTime = timestampNs;
        } else if (sampleCount == 1) {
            long interval = timestampNs - startTime;
            baseline = interval;
            inlierCount = 1;
            inlierSum = interval;
        } else {
            long interval = timestampNs - lastTimestamp;
            int slot = (int)(sampleCount % 15);
            long deviation = interval - baseline;

            // Example: a baseline of 16,666,667 and a gap of 18,000,000 deviate by 1,333,333, so
            // the slot is flagged as an outlier.
            if (Math.abs(deviation) <= 1000000) {
                inlierSum += interval;
                inlierCount++;
                if (outlierFlags[slot]) {
                    outlierFlags[slot] = false;
                    outlierCount--;
                }
            } else if (!outlierFlags[slot]) {
                outlierFlags[slot] = true;
                outlierCount++;
            }
        }

        sampleCount++;
        lastTimestamp = timestampNs;
    }

    /**
     * startTime, baseline and lastTimestamp keep their values here, but with sampleCount at 0 the
     * next two samples overwrite them.
     */
    public void reset() {
        sampleCount = 0;
        inlierCount = 0;
        inlierSum = 0;
        outlierCount = 0;
        Arrays.fill(outlierFlags, false);
    }
}
