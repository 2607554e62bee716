package unnamed;

import android.media.MediaFormat;

/**
 * Fans frame and camera-motion callbacks out to two sets of listeners: the current player's first,
 * then the ones set directly.
 */
public final class VideoOutputRouter implements FrameListener,
        MatrixSource,
        ResultCallback3 {
    public MatrixSource cameraMotionListener;
    public FrameListener frameListener;
    public MatrixSource playerCameraMotionListener;
    public FrameListener playerFrameListener;

    @Override
    public void onResult(int id, Object result) {
        // Id 7 sets frameListener, id 8 cameraMotionListener, and id 10000 replaces the player's
        // pair; all other ids are ignored. The casts throw if the result has another type.
        if (id != 7) {
            if (id != 8) {
                if (id != 10000) {
                    return;
                }
                MediaNavigator oldPlayer = (MediaNavigator) result;
                // A null player clears both player listeners.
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
            frameListener = (FrameListener) result;
        }
    }

    @Override
    public void fillMatrix(long j, float[] fArr) {
        // Both listeners fill the same array in turn, player first.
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
        // Releases both; neither reference is cleared afterwards.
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
    public void renderFrame(long presentationTimeUs, long releaseTimeNs, Chronology format, MediaFormat mediaFormat) {
        // Same order as fillMatrix, player listener first.
        FrameListener frameMetadataListener = playerFrameListener;
        if (frameMetadataListener != null) {
            frameMetadataListener.renderFrame(presentationTimeUs, releaseTimeNs, format, mediaFormat);
        }
        FrameListener frameMetadataListener2 = frameListener;
        if (frameMetadataListener2 != null) {
            frameMetadataListener2.renderFrame(presentationTimeUs, releaseTimeNs, format, mediaFormat);
        }
    }
}
