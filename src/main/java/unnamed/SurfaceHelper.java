package unnamed;

import android.os.Build;
import android.util.Log;
import android.view.Surface;

/**
 * Sets a surface's frame rate (API 30+): 0 clears it, any other rate is asked for as a fixed source rate; used by FrameRateController.
 */
public final class SurfaceHelper {
    private SurfaceHelper() {
    }

    public static void setFrameRate(Surface surface, float frameRate) {
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }
        int compatibility = frameRate == 0 ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
        try {
            surface.setFrameRate(frameRate, compatibility);
        } catch (IllegalStateException e) {
            Log.e("FrameRateController", "Failed to call Surface.setFrameRate", e);
        }
    }
}
