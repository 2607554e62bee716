package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** The current window's bounds and metrics of an activity, picked by API level through SdkHelper. */
public interface WindowBoundsProvider {
    SdkHelper DEFAULT = SdkHelper.INSTANCE;

    Rect computeBounds(Activity activity);

    WindowMetricsData computeWindowMetrics(Activity activity, ScreenMetrics screenMetrics);
}
