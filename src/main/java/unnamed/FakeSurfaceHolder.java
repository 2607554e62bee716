/*
 * Stands in for a SurfaceHolder around an already existing Surface and reports a frame rectangle
 * that the caller sizes itself. It keeps at most one callback, and setFixedSize resizes the frame
 * and then tells that callback through surfaceChanged. Canvas locking throws, and isCreating is
 * always false. Format, type, layout sizing and keep-screen-on requests are ignored.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

public final class FakeSurfaceHolder implements SurfaceHolder {

    public final Surface surface;

    public final Rect surfaceFrame = new Rect();

    /**
     * Single slot: a second addCallback replaces the first rather than adding to it.
     */
    public Callback callback;

    @Override // android.view.SurfaceHolder
    public final void addCallback(Callback callback) {
        this.callback = callback;
    }

    @Override // android.view.SurfaceHolder
    public final Surface getSurface() {
        return this.surface;
    }

    @Override // android.view.SurfaceHolder
    public final Rect getSurfaceFrame() {
        return this.surfaceFrame;
    }

    @Override // android.view.SurfaceHolder
    public final boolean isCreating() {
        return false;
    }

    @Override // android.view.SurfaceHolder
    public final Canvas lockCanvas() {
        throw new UnsupportedOperationException();
    }

    @Override // android.view.SurfaceHolder
    public final void removeCallback(Callback callback) {
        // Only the registered callback is cleared; removing any other object leaves it in place.
        if (this.callback == callback) {
            this.callback = null;
        }
    }

    @Override // android.view.SurfaceHolder
    public final void setFixedSize(int i, int i2) {
        // The frame is updated before the callback runs, so a listener that calls getSurfaceFrame
        // sees the new size; 1920 by 1080 gives a rect from 0,0 to 1920,1080.
        this.surfaceFrame.set(0, 0, i, i2);
        Callback callback = this.callback;
        if (callback != null) {
            callback.surfaceChanged(this, 1, i, i2);
        }
    }

    @Override // android.view.SurfaceHolder
    public final void setFormat(int i) {
    }

    @Override // android.view.SurfaceHolder
    public final void setKeepScreenOn(boolean keepOn) {
    }

    @Override // android.view.SurfaceHolder
    public final void setSizeFromLayout() {
    }

    @Override // android.view.SurfaceHolder
    public final void setType(int i) {
    }

    @Override // android.view.SurfaceHolder
    public final void unlockCanvasAndPost(Canvas canvas) {
    }

    public FakeSurfaceHolder(Surface surface) {
        this.surface = surface;
    }

    @Override // android.view.SurfaceHolder
    public final Canvas lockCanvas(Rect rect) {
        throw new UnsupportedOperationException();
    }

    public FakeSurfaceHolder(Surface surface, int i, int i2) {
        this.surface = surface;
        this.surfaceFrame.set(0, 0, i, i2);
    }
}
