package unnamed;

import android.os.Trace;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Kind 0 casts the fields for showWatermark. Any other kind casts them to host, data source,
 * status sink and callback. A mismatched kind fails with ClassCastException.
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
            default -> {
                final TaskHost host = (TaskHost) this.target;
                final String label = this.label;
                final PlayerDataSource stream = (PlayerDataSource) this.extra;
                final StatusSink statusListener = (StatusSink) this.secondaryView;
                final ResultCallback callback = (ResultCallback) this.tertiaryView;
                {
                    // Read once so that beginSection and endSection are always paired.
                    final boolean doTrace = androidx.tracing.Trace.isEnabled();
                    try {
                        if (doTrace) {
                            // Trace section names are limited to 127 characters
                            Trace.beginSection(label.length() > 127 ? label.substring(0, 127) : label);
                        }
                        // Any throwable from load, emit or onSuccess goes to the failure path. So
                        // onFailure can follow an onSuccess that threw.
                        try {
                            stream.invoke();
                            statusListener.emit(Result.TRUE_FLAG);
                            callback.invoke(Result.TRUE_FLAG);
                        } catch (Throwable error) {
                            statusListener.emit(new FailureResult(error));
                            callback.invoke(error);
                        }
                    }

                    finally {
                        if (doTrace) {
                            Trace.endSection();
                        }
                    }

                }
            }
        }
    }
}
