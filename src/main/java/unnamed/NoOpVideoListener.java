/*
 * Implements media3's VideoFrameMetadataListener with an empty callback, so every frame
 * notification passed to it is ignored.
 */
package unnamed;

import android.media.MediaFormat;

public final class NoOpVideoListener implements androidx.media3.exoplayer.video.VideoFrameMetadataListener {
    @Override
    public final void onVideoFrameAboutToBeRendered(long renderTimeNs, long elapsedRealtimeMs, androidx.media3.common.Format chronology, MediaFormat mediaFormat) {
    }
}
