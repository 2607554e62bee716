/*
 * Popup helper for an ActionMenuPresenter that works in one of two modes, fixed by the
 * constructor: a sub-menu popup or the overflow menu. Both constructors register the presenter's
 * popup callback on the popup if one exists. On dismiss, the presenter's matching reference is
 * cleared before the superclass handles the dismissal.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.fenvarex.player.R;

public final class OverflowMenuHelper extends MenuPopupHelper {

    /*
     * 0 = SubMenuBuilder (mOverflowPopup)
     * 1 = MenuBuilder (mActiveOverflow)
     */
    public final byte mode;
    public final ActionMenuPresenter owner;

    public OverflowMenuHelper(
            ActionMenuPresenter parent,
            Context context,
            SubMenuBuilder subMenu,
            View anchorView) {

        mode = 0;
        owner = parent;

        super(
                R.attr.actionOverflowMenuStyle,
                0,
                subMenu,
                context,
                anchorView,
                false
        );

        // Unless the sub-menu's item has flag bit 32 set, the popup is anchored to the overflow
        // button, or to the menu view when there is no button.
        if ((subMenu.item.flags & 32) != 32) {
            View anchor = parent.mOverflowButton;
            this.anchorView = anchor == null ? (View) parent.mMenuView : anchor;
        }

        MenuPresenterCallback callback = (MenuPresenterCallback) (presenterCallback = parent.mPopupPresenterCallback);
        MenuPopup popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }

    public OverflowMenuHelper(
            ActionMenuPresenter parent,
            Context context,
            MenuBuilder menu,
            View anchorView) {

        mode = 1;
        owner = parent;

        super(
                R.attr.actionOverflowMenuStyle,
                0,
                menu,
                context,
                anchorView,
                true
        );

        // Only overflow mode sets this drop-down gravity; sub-menu mode leaves it unset here.
        dropDownGravity = 8388613;
        MenuPresenterCallback callback = (MenuPresenterCallback) (presenterCallback = parent.mPopupPresenterCallback);
        MenuPopup popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }

    @Override
    public final void onDismiss() {
        ActionMenuPresenter p = owner;

        switch (mode) {
            case 0:
                p.mOverflowPopup = null;
                break;
            default:
                // Dismissing the overflow also closes the presenter's whole menu, passing true to
                // close, before the reference is cleared.
                if (p.mMenu != null) {
                    p.mMenu.close(true);
                }
                p.mActiveOverflow = null;
        }

        super.onDismiss();
    }
}
