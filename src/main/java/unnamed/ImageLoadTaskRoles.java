package unnamed;

import android.os.Trace;

/**
 * ImageLoadTask's kinds other than 0, which nothing in the app creates (a traced load on the absent
 * TaskHost and StatusSink that reports to a status sink and a callback); this
 * file stays out of the build.
 */
public final class ImageLoadTaskRoles implements Runnable {

    public final Object target;

    public final String label;

    public final Object extra;

    public final Object secondaryView;

    public final Object tertiaryView;

    public ImageLoadTaskRoles(
        final Object target,
        final String label,
        final Object extra,
        final Object secondaryView,
        final Object tertiaryView
    ) {
        this.target = target;
        this.label = label;
        this.extra = extra;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
    }

    @Override
    public final void run() {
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
