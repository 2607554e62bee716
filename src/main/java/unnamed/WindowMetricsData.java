package unnamed;

import androidx.window.core.Bounds;

/** A window's bounds with its display density. */
public final class WindowMetricsData {
    public final Bounds bounds;
    public final float density;

    public WindowMetricsData(Bounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
