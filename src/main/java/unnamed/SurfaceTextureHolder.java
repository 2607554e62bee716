package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

// SurfaceTextureHolder: holds the flag FrameAvailableListener sets when a new frame is ready.
public final class SurfaceTextureHolder {
    public final AtomicBoolean frameAvailable = new AtomicBoolean();
}
