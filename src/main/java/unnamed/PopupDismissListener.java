/*
 * Dismiss listener that resets an owner's arrow glyph when its popup closes. Type 0 treats the
 * owner as a DropdownHolder, and any other type treats it as a WatchlistSortDropdown.
 */
package unnamed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final byte type;
    public final Object owner;

    public PopupDismissListener(Object owner, byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        byte b = this.type;
        Object obj = this.owner;
        switch (b) {
            case 0:
                ((DropdownHolder) obj).arrowView.setText("\uf078");
                return;
            default:
                ((WatchlistSortDropdown) obj).arrowView.setText("\uf078");
                return;
        }
    }
}
