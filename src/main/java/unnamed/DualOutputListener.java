package unnamed;

import android.media.MediaFormat;

/**
 * Sends each frame to both listeners, first then second.
 */
public final class DualOutputListener implements FrameListener {
    public final Holder second;
    public final FrameListener first;

    public DualOutputListener(Holder holder, FrameListener frameListener) {
        this.second = holder;
        this.first = frameListener;
    }

    @Override
    public final void onVideoFrame(long displayTimeNanos, long systemNanos, Chronology format, MediaFormat mediaFormat) {
        // An exception here stops the frame from reaching second.
        this.first.onVideoFrame(displayTimeNanos, systemNanos, format, mediaFormat);
        second.onVideoFrame(displayTimeNanos, systemNanos, format, mediaFormat);
    }
}
