package unnamed;

import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

/**
 * The player's video output view as VideoOutputRouter takes it (message 10000): its frame metadata and camera
 * motion listeners, which the router calls before its own.
 */
public interface MediaNavigator {
    VideoFrameMetadataListener getVideoFrameMetadataListener();

    MatrixSource getCameraMotionListener();
}
