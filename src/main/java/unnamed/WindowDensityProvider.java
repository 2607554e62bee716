/*
 * Shared ScreenMetrics that reads density from the current window metrics of the context's
 * WindowManager, so each call reflects the window's present state.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

public final class WindowDensityProvider implements ScreenMetrics {

    public static final WindowDensityProvider INSTANCE = new WindowDensityProvider();

    @Override
    public float getDensity(Context context) {
        return context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getDensity();
    }
}
