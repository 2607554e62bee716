/*
 * Sets the holder's frameAvailable flag to true each time the SurfaceTexture reports a new frame,
 * leaving any action on that frame to code that reads the flag.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final SurfaceTextureHolder owner;

    public FrameAvailableListener(SurfaceTextureHolder holder) {
        this.owner = holder;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.owner.frameAvailable.set(true);
    }
}
