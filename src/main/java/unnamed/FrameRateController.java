/*
 * Holds a surface and the frame rate wanted for it, and passes that rate to the surface through
 * SurfaceHelper on API level 30 and above. updateFrameRate computes the rate from frameRate,
 * frameRateScale and frameRateEnabled. It sends the rate only when it differs from
 * appliedFrameRate or when the update is forced. clearSurfaceFrameRate sends 0 once a rate has
 * been applied, and resetTimestamps returns the timing fields to their starting values.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.Surface;

public final class FrameRateController {

    public Surface surface;
    public int frameRateCompatibility;
    public float frameRate;
    public boolean frameRateEnabled;
    public boolean started;
    /**
     * Starts at 1 so the wanted rate passes through unscaled.
     */
    public float frameRateScale;
    /**
     * The last rate sent to the surface, where 0 means none was sent or it was cleared.
     * clearSurfaceFrameRate checks it before sending.
     */
    public float appliedFrameRate;
    public FrameRateEstimator frameRateEstimator;
    public long lastFrameTimeNs;
    public long lastReleaseTimeNs;
    public long lastRateTimeNs;
    public long lastSeenTimeNs;
    public long lastChangeTimeNs;
    public long elapsedNs;
    public long adjustedTimeNs;
    public long startTimeNs;
    public final Context context;

    public FrameRateController(Context context) {
        this.context = context;
        frameRateScale = 1f;
        frameRateCompatibility = 0;
    }

    // Integer.MIN_VALUE as compatibility turns frame rate switching off.
    public final void clearSurfaceFrameRate() {
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }
        if (surface == null || frameRateCompatibility == Integer.MIN_VALUE || appliedFrameRate == 0) {
            return;
        }
        if (!surface.isValid()) {
            return;
        }
        // Recorded as 0 first, so a later updateFrameRate with a nonzero rate sends again.
        appliedFrameRate = 0;
        SurfaceHelper.setFrameRate(surface, /* frameRate= */ 0);
    }

    public final void resetTimestamps() {
        lastSeenTimeNs = -1L;
        lastReleaseTimeNs = -1L;
        lastChangeTimeNs = -9223372036854775807L;
        startTimeNs = 0L;
        elapsedNs = 0L;
    }

    /**
     * Updates the frame rate of the underlying surface.
     *
     * @param forceUpdate Apply the frame rate even if it did not change since the last call.
     */
    public final void updateFrameRate(boolean forceUpdate) {
        if (android.os.Build.VERSION.SDK_INT < 30) {
            return;
        }
        if (surface == null || frameRateCompatibility == Integer.MIN_VALUE || !surface.isValid()) {
            return;
        }

        // A disabled rate or a frameRate of -1 gives 0. Otherwise, for example, 30 with scale 2
        // gives 60.
        float surfaceFrameRate = frameRateEnabled && frameRate != -1.0F ? frameRate * frameRateScale : 0;
        if (forceUpdate || appliedFrameRate != surfaceFrameRate) {
            appliedFrameRate = surfaceFrameRate;
            SurfaceHelper.setFrameRate(surface, surfaceFrameRate);
        }
    }
}
