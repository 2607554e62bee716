/*
 * Shows, reshows or closes popups after a layout pass, with one listener type serving four owners
 * chosen by kind: 0 is a SpinnerView, 1 a DropdownPopup, 2 a MenuPopupPanel, and any other value
 * an OverflowMenuPopup. The owner's runtime type must match kind, or the cast fails. The popup
 * branches reshow while the anchor is still shown and dismiss once it is gone.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Iterator;

public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final byte kind;
    public final Object owner;

    public GlobalLayoutDispatcher(Object dropdownPopup, byte kind) {
        this.kind = kind;
        this.owner = dropdownPopup;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0:
                SpinnerView spinnerView = (SpinnerView) owner;
                // Shows the popup only if it is not already showing, then unregisters so this
                // branch runs once. The other kinds stay registered.
                if (!spinnerView.getInternalPopup().isShowing()) {
                    spinnerView.popup.show(spinnerView.getTextDirection(), spinnerView.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = spinnerView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                break;
            case 1:
                DropdownPopup dropdownPopup = (DropdownPopup) owner;
                View view = dropdownPopup.spinner;
                // getGlobalVisibleRect is false when none of the spinner is visible, so a detached
                // or scrolled-away spinner closes its popup. Otherwise the width is recomputed
                // before show so the popup matches the new layout.
                if (view.isAttachedToWindow() && view.getGlobalVisibleRect(dropdownPopup.visibleRect)) {
                    dropdownPopup.computeContentWidth();
                    dropdownPopup.show();
                } else {
                    dropdownPopup.dismiss();
                }
                break;
            case 2:
                MenuPopupPanel cascadingPopup = (MenuPopupPanel) owner;
                ArrayList arrayList = cascadingPopup.showingMenus;
                // Modal menus are left untouched. For the others, every showing window is reshown
                // so each follows the anchor.
                if (cascadingPopup.isShowing() && arrayList.size() > 0 && !((MenuItemHolder) arrayList.get(0)).window.modal) {
                    View view2 = cascadingPopup.shownAnchorView;
                    if (view2 != null && view2.isShown()) {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            ((MenuItemHolder) it.next()).window.show();
                        }
                    } else {
                        cascadingPopup.dismiss();
                    }
                }
                break;
            default:
                OverflowMenuPopup standardPopup = (OverflowMenuPopup) owner;
                MenuPopupHelper popupWindow = standardPopup.popup;
                if (standardPopup.isShowing() && !popupWindow.modal) {
                    View view3 = standardPopup.shownAnchorView;
                    if (view3 == null || !view3.isShown()) {
                        standardPopup.dismiss();
                    } else {
                        popupWindow.show();
                    }
                }
                break;
        }
    }
}
