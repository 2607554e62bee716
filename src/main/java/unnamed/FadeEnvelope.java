/*
 * Maps a timestamp to a volume level: 0 before startTime, a ramp from 0 to 0.5 over fadeInMs, and
 * once fadeOutStart is reached, a ramp over fadeOutMs.
 */
package unnamed;

import androidx.core.math.MathUtils;

public final class FadeEnvelope {
    public float finalLevel;
    public long startTime;
    public int fadeOutMs;
    public short fadeInMs;
    public float startLevel;
    public float peakLevel;
    public long endTime;
    public long fadeOutStart;
    public short releaseMs;

    public final float volumeAt(long j) {
        if (j < this.startTime) {
            return 0.0f;
        }
        long j2 = this.fadeOutStart;
        float progress;
        // A negative fadeOutStart disables the second phase. For example, fadeInMs 1000 at 500 ms
        // after start gives 0.25.
        if (j2 < 0 || j < j2) {
            float f = (float) this.fadeInMs;
            progress = MathUtils.clamp(((float) (j - this.startTime)) / f, 0.0f, 1.0f);
            return progress * 0.5f;
        }
        // For example, with finalLevel 0.3 the level starts at 0.7 and reaches 1.0 after
        // fadeOutMs.
        float f4 = (float) this.fadeOutMs;
        progress = MathUtils.clamp(((float) (j - j2)) / f4, 0.0f, 1.0f);
        float f6 = this.finalLevel;
        return (progress * f6) + (1.0f - f6);
    }
}
