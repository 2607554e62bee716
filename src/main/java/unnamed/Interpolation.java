package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.view.animation.DecelerateInterpolator;

import java.util.Arrays;
import java.util.List;

/** Shared animation settings of the playback overlay. */
public final class Interpolation {
    public static final DecelerateInterpolator decelerate = new DecelerateInterpolator();

    /** Heights (fractions of the content height) of the equalizer bars while they stand still. */
    public static final List<Float> barHeights = Arrays.asList(0.6f, 1.0f, 0.45f, 0.8f);

    private Interpolation() {}

    /** False when the system's animator duration scale is 0 (animations turned off). */
    public static boolean animationsEnabled(Context context) {
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) != 0.0f;
    }
}
