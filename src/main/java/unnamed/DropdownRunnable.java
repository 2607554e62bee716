/*
 * Runs one of two deferred actions on a MenuPopupHelper. With $opcode 0 it hides the list
 * selection; with any other value it may show the popup again.
 */
package unnamed;

import android.view.View;

public final class DropdownRunnable implements Runnable {
    public final byte $opcode;
    public final MenuPopupHelper popupHelper;

    public DropdownRunnable(MenuPopupHelper menuPopupHelper, byte b) {
        this.$opcode = b;
        this.popupHelper = menuPopupHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.$opcode;
        MenuPopupHelper menuPopupHelper = this.popupHelper;
        switch (b) {
            case 0:
                PopupListView popupListView = menuPopupHelper.list;
                if (popupListView != null) {
                    // Hides the selection highlight and requests a new layout; nothing happens
                    // when the list is null.
                    popupListView.setListSelectionHidden(true);
                    popupListView.requestLayout();
                    return;
                }
                return;
            default:
                View listView = menuPopupHelper.list;
                // The popup is shown again only when the list is attached and has more items than
                // child views, and its child count is at most maxVisible. For example, 20 items, 8
                // children and maxVisible 8 show it.
                if (listView != null && listView.isAttachedToWindow() && menuPopupHelper.list.getCount() > menuPopupHelper.list.getChildCount() && menuPopupHelper.list.getChildCount() <= menuPopupHelper.maxVisible) {
                    // Input method mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED.
                    menuPopupHelper.popupWindow.setInputMethodMode(2);
                    menuPopupHelper.show();
                    return;
                }
                return;
        }
    }
}
