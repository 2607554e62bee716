package unnamed;

import android.view.View;

/**
 * LayoutChangeDispatcher's kind 8, the volume popup's position, made only by the left-out
 * VolumeOverlayController; this file stays out of the build.
 */
public final class LayoutChangeDispatcherRoles implements View.OnLayoutChangeListener {
    public final Object target;
    public final byte kind;

    public LayoutChangeDispatcherRoles(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ((VolumeOverlayController) this.target).positionPopup();
    }
}
