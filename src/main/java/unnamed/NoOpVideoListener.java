package unnamed;

import android.media.MediaFormat;

/**
 * Every rendered-frame callback is ignored.
 */
public final class NoOpVideoListener implements FrameListener {
    @Override
    public final void onFrameRendered(long renderTimeNs, long elapsedRealtimeMs, Chronology chronology, MediaFormat mediaFormat) {
    }
}
