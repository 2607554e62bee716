package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Kind 0: any focus move out of an open side menu closes the drawer; a null focus is ignored.
 * Kind 2: the multiview tile grid's focus tracking.
 */
public final class FocusChangeListener3 implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final Object owner;
    public final byte kind;

    public FocusChangeListener3(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        if (kind == 2) {
            // Kind 2, the multiview tile grid: a tile taking focus becomes the last focused tile,
            // and the layout buttons rescale to the new focus.
            MultiviewTileController grid = (MultiviewTileController) owner;
            int tile = grid.tileContainers.indexOf(newFocus) + 1;
            if (tile > 0) {
                grid.lastFocusedTile = tile;
            }
            grid.menu.animateLayoutButtons();
            return;
        }
        BaseDrawerActivity activity = (BaseDrawerActivity) owner;
        if (newFocus != null && activity.drawerOpen && !activity.isFocusInSideMenu(newFocus)) {
            activity.setDrawerOpen(false);
        }
    }
}
