/*
 * Fans video frame-metadata and camera-motion callbacks out to two listener pairs: one taken from
 * a player and one set directly. onResult fills those four fields by id and ignores every other
 * id. Each callback reaches the player's listener before the directly set one.
 */
package unnamed;

import android.media.MediaFormat;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

public final class VideoOutputRouter implements VideoFrameMetadataListener,
        MatrixSource,
        ResultCallback3 {
    public MatrixSource cameraMotionListener;
    public VideoFrameMetadataListener frameListener;
    public MatrixSource playerCameraMotionListener;
    public VideoFrameMetadataListener playerFrameListener;

    @Override
    public void onResult(int id, Object result) {
        // Id 7 stores result as the frame listener and id 8 as the camera-motion listener. Id
        // 10000 reads both listeners from a MediaNavigator, or clears them when result is null.
        if (id != 7) {
            if (id != 8) {
                if (id != 10000) {
                    return;
                }
                MediaNavigator oldPlayer = (MediaNavigator) result;
                if (oldPlayer == null) {
                    playerFrameListener = null;
                    playerCameraMotionListener = null;
                    return;
                }
                playerFrameListener = oldPlayer.getVideoFrameMetadataListener();
                playerCameraMotionListener = oldPlayer.getCameraMotionListener();
                return;
            }
            cameraMotionListener = (MatrixSource) result;
        } else {
            frameListener = (VideoFrameMetadataListener) result;
        }
    }

    @Override
    public void fillMatrix(long j, float[] fArr) {
        // Both listeners write into the same array in turn, so the directly set listener runs last
        // and can overwrite the player's values.
        MatrixSource cameraMotionListener2 = playerCameraMotionListener;
        if (cameraMotionListener2 != null) {
            cameraMotionListener2.fillMatrix(j, fArr);
        }
        MatrixSource cameraMotionListener3 = cameraMotionListener;
        if (cameraMotionListener3 != null) {
            cameraMotionListener3.fillMatrix(j, fArr);
        }
    }

    @Override
    public void release() {
        // Release follows the same order, with the player's listener first. Neither field is
        // cleared afterwards.
        MatrixSource cameraMotionListener2 = playerCameraMotionListener;
        if (cameraMotionListener2 != null) {
            cameraMotionListener2.release();
        }
        MatrixSource cameraMotionListener3 = cameraMotionListener;
        if (cameraMotionListener3 != null) {
            cameraMotionListener3.release();
        }
    }

    @Override
    public void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
        // Null listeners are skipped, so frames are still forwarded when only one of the two is
        // set.
        VideoFrameMetadataListener frameMetadataListener = playerFrameListener;
        if (frameMetadataListener != null) {
            frameMetadataListener.onVideoFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, format, mediaFormat);
        }
        VideoFrameMetadataListener frameMetadataListener2 = frameListener;
        if (frameMetadataListener2 != null) {
            frameMetadataListener2.onVideoFrameAboutToBeRendered(presentationTimeUs, releaseTimeNs, format, mediaFormat);
        }
    }
}
