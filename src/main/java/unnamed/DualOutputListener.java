/*
 * Passes each video-frame metadata callback on to two listeners, calling the same method with the
 * same arguments on both.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

public final class DualOutputListener implements VideoFrameMetadataListener {
    public final VideoFrameMetadataListener second;
    public final VideoFrameMetadataListener first;

    public DualOutputListener(VideoFrameMetadataListener holder, VideoFrameMetadataListener frameListener) {
        this.second = holder;
        this.first = frameListener;
    }

    @Override
    public final void onVideoFrameAboutToBeRendered(long displayTimeNanos, long systemNanos, Format format, MediaFormat mediaFormat) {
        // The constructor's second argument is called before its first; if that call throws, the
        // other listener is skipped for that frame.
        this.first.onVideoFrameAboutToBeRendered(displayTimeNanos, systemNanos, format, mediaFormat);
        second.onVideoFrameAboutToBeRendered(displayTimeNanos, systemNanos, format, mediaFormat);
    }
}
