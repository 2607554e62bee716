/*
 * Keeps an exponentially smoothed rate of position change over time, clamped to a configurable
 * range. update takes paired time and position samples, reset clears the history, and setMaxSpeed
 * changes the range and then resets.
 */
package unnamed;

import android.util.Range;

public final class SpeedSmoother {
    public Range bounds;
    public long lastPosition;
    public long lastTime;
    public double smoothedSpeed;

    public SpeedSmoother() {
        Range range = new Range(Double.valueOf(0.0d), Double.valueOf(1.0d));
        this.bounds = range;
        this.smoothedSpeed = ((Number) range.getUpper()).doubleValue();
        // This sentinel marks "no sample yet" for both time and position.
        this.lastTime = -9223372036854775807L;
        this.lastPosition = -9223372036854775807L;
    }

    public final void update(long j, long j2) {
        double d;
        SportsUiUtils.checkArgumentOrFail(j != -9223372036854775807L);
        SportsUiUtils.checkArgumentOrFail(j2 != -9223372036854775807L);
        long j3 = this.lastTime;
        // With no previous sample, or no elapsed time, the upper bound stands in for the rate so
        // that no division happens.
        if (j3 == -9223372036854775807L || this.lastPosition == -9223372036854775807L || j == j3) {
            d = ((Number) this.bounds.getUpper()).doubleValue();
        } else {
            d = (double) (j2 - this.lastPosition) / (j - j3);
        }
        // The new value is 20% of the clamped sample plus 80% of the old value; for example, an
        // old value of 1.0 and a sample of 0.5 give 0.9.
        this.smoothedSpeed = (((Number) this.bounds.clamp(Double.valueOf(d))).doubleValue() * 0.2f) + (((double) 0.8f) * this.smoothedSpeed);
        this.lastTime = j;
        this.lastPosition = j2;
    }

    public final void reset() {
        this.smoothedSpeed = ((Number) this.bounds.getUpper()).doubleValue();
        this.lastTime = -9223372036854775807L;
        this.lastPosition = -9223372036854775807L;
    }

    public final void setMaxSpeed(float f) {
        SportsUiUtils.checkArgumentOrFail(f > 0.0f);
        // The upper bound becomes 1/f; for example, f = 2 gives the range 0 to 0.5, and reset
        // restarts smoothing at 0.5.
        this.bounds = new Range(Double.valueOf(0.0d), Double.valueOf(1.0d / f));
        reset();
    }
}
