/*
 * Relays invalidate and schedule requests to the owner, whichever drawable sent them, so the owner
 * redraws and runs animation frames through its own callback.
 */
package unnamed;

import android.graphics.drawable.Drawable;

// Forwards drawable callbacks to the owning drawable
public final class DrawableCallbackAdapter implements Drawable.Callback {
    public final Drawable owner;

    public DrawableCallbackAdapter(Drawable dr) {
        owner = dr;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        owner.invalidateSelf();
    }
    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        owner.scheduleSelf(what, when);
    }
    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        owner.unscheduleSelf(what);
    }
}
