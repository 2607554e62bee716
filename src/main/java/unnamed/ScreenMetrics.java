package unnamed;

import android.content.Context;

/** The display density of a context's window. */
public interface ScreenMetrics {
    float getDensity(Context context);
}
