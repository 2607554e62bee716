package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/** Kind 0: any focus move out of an open side menu closes the drawer; a null focus is ignored. */
public final class FocusChangeListener3 implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final Object owner;
    public final byte kind;

    public FocusChangeListener3(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        BaseDrawerActivity activity = (BaseDrawerActivity) owner;
        if (newFocus != null && activity.drawerOpen && !activity.isFocusInSideMenu(newFocus)) {
            activity.setDrawerOpen(false);
        }
    }
}
