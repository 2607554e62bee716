package unnamed;

import android.os.Trace;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Kind 0 casts the fields for showWatermark. The other kinds (host, data source, status sink and
 * callback), which nothing in the app creates, stand in the left-out ImageLoadTaskRoles.
 */
public final class ImageLoadTask implements Runnable {

    public final byte kind;

    public final Object target;

    public final String label;

    public final Object extra;

    public final Object secondaryView;

    public final Object tertiaryView;

    public ImageLoadTask(
        final Object target,
        final String label,
        final Object extra,
        final Object secondaryView,
        final Object tertiaryView,
        final byte kind
    ) {
        this.kind = kind;
        this.target = target;
        this.label = label;
        this.extra = extra;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
    }

    @Override
    public final void run() {
        switch ((int) this.kind) {
            case 0 -> {
                AnalyticsClient.showWatermark((FrameLayout) this.target, this.label, (String) this.extra, (ImageView) this.secondaryView, (ImageView) this.tertiaryView);
            }
        }
    }
}
