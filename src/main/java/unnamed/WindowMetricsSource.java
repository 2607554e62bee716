package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** The window's bounds and layout for an activity (UiHelper's window modes). */
public interface WindowMetricsSource {
    WindowLayoutInfo computeWindowMetrics(Activity activity, DensityProvider densityProvider);

    Rect computeWindowBounds(Activity activity);
}
