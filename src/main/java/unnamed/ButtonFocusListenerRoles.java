/*
 * Updates a side-rail item in NavMenuController each time its view gains or loses focus. The
 * switch has only a default branch, so every mode value behaves the same way.
 */
package unnamed;

import android.view.View;
import app.fenvarex.player.NavItem;

/**
 * ButtonFocusListener's mode 1: the side rail's menu item focus (NavMenuController is
 * NavRailAdapter, NavItemHolder its NavRailViewHolder), a Java twin of NavRailAdapter's own focus handling that
 * nothing creates. This file stays out of the build (build/left-out.txt).
 */
final class ButtonFocusListenerRoles {
    public final Object payload;
    public final Object target;
    public final Object owner;
    public final byte switching_field;
    public final int index;

    public ButtonFocusListenerRoles(NavMenuController navMenuController, int i, NavItemHolder navItemHolder, NavItem navItem) {
        this.switching_field = 1;
        this.owner = navMenuController;
        this.index = i;
        this.target = navItemHolder;
        this.payload = navItem;
    }

    public final void onFocusChange(View view, boolean z) {
        switch (this.switching_field) {
            default:
                NavMenuController navMenuController = (NavMenuController) this.owner;
                NavItemHolder navItemHolder = (NavItemHolder) this.target;
                NavItem navItem = (NavItem) this.payload;
                int i2 = this.index;
                if (z) {
                    // The previous index is saved before it is overwritten; -1 means no item held
                    // focus, so nothing is posted for it.
                    int i3 = navMenuController.focusedIndex;
                    navMenuController.focusedIndex = i2;
                    if (i3 != -1) {
                        view.post(new FocusRunnable3(navMenuController, i3, (byte) 12));
                    }
                }
                // The item is drawn as active when its index equals activeIndex, and as the exit
                // item when its label is "Exit".
                navMenuController.updateItemState(navItemHolder, z, i2 == navMenuController.activeIndex, navItem.getLabel().equals("Exit"));
                NavMenuController.resetHighlight(navItemHolder);
                // This item's index is posted after resetHighlight, both when focus is gained and
                // when it is lost.
                view.post(new FocusRunnable3(navMenuController, i2, (byte) 12));
                return;
        }
    }
}
