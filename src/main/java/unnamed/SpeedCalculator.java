/*
 * Turns successive counter readings into a rate per second, based on the change since the previous
 * call.
 */
package unnamed;

public final class SpeedCalculator {
    public Long lastValue;
    public long lastTimestamp;

    public SpeedCalculator() {
    }

    public Float computeRate(long value, long timestamp) {
        Long prevValue = this.lastValue;
        long prevTime = this.lastTimestamp;
        // The state is replaced before the checks, so a rejected reading still becomes the
        // baseline for the next call.
        this.lastValue = Long.valueOf(value);
        this.lastTimestamp = timestamp;
        // Returns null on the first call, when time did not advance, or when the counter went
        // down. For example, 5000 then 7000 read 500 ms apart gives 2000 × 1000 / 500 = 4000.
        long delta = value - (prevValue != null ? prevValue : value);
        return (prevValue != null && timestamp - prevTime > 0L && value >= prevValue.longValue())
                ? Float.valueOf((float) delta * 1000.0f / ((float) (timestamp - prevTime)))
                : null;
    }
}
