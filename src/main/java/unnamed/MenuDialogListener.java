/*
 * Links a CompatDialog that shows a menu to its MenuModel and ExpandedMenuPresenter. A click on a
 * dialog row becomes an item action resolved through the presenter's adapter. Dismissing the
 * dialog closes the presenter's menu, and a close reported by the menu dismisses the dialog. Menu
 * and Back keys are tracked from press to release so that a full press closes the menu, and every
 * other key is tried as a menu shortcut. The three public fields must be set before the dialog
 * raises any event.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuCallback {
    public MenuModel menuBuilder;
    public CompatDialog dialog;
    public ExpandedMenuPresenter presenter;

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        return false;
    }

    /**
     * When z is false, the dialog is dismissed only if the closing menu is this dialog's own menu.
     * When z is true, it is dismissed whichever menu closes.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean z) {
        CompatDialog compatDialog;
        if (!z) {
            if (menu == this.menuBuilder && (compatDialog = this.dialog) != null) {
                compatDialog.dismiss();
                return;
            }
            return;
        }
        CompatDialog compatDialog2 = this.dialog;
        if (compatDialog2 != null) {
            compatDialog2.dismiss();
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        MenuModel menuBuilder = this.menuBuilder;
        final ExpandedMenuPresenter expandedMenuPresenter = this.presenter;
        MenuItemAdapter menuItemAdapter = expandedMenuPresenter.adapter;
        if (menuItemAdapter == null) {
            // The adapter is created lazily and stored on the presenter, so later clicks reuse it;
            // the clicked index i is resolved through it.
            menuItemAdapter = new MenuItemAdapter(expandedMenuPresenter);
            expandedMenuPresenter.adapter = menuItemAdapter;
        }
        menuBuilder.performItemAction(menuItemAdapter.getItem(i), null, 0);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Passing true to the presenter closes the menu as well as the dialog.
        this.presenter.onCloseMenu(this.menuBuilder, true);
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        final MenuModel menu = this.menuBuilder;
        // 82 is KeyEvent.KEYCODE_MENU and 4 is KeyEvent.KEYCODE_BACK.
        if (i == 82 || i == 4) {
            // On ACTION_DOWN (0) with no repeats, the press is registered with the decor view's
            // dispatcher state and consumed, so the matching release can be recognised.
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null) {
                            keyDispatcherState.startTracking(keyEvent, this);
                            return true;
                        }
                    }
                }
            } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
                // On ACTION_UP (1) that was not cancelled, the menu closes only if the dispatcher
                // state tracked this same press. A release without a tracked press falls through
                // to the shortcut lookup.
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null && keyDispatcherState.isTracking(keyEvent)) {
                            menu.close(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Other keys, and Menu or Back events that were not consumed above, are offered to the
        // menu as shortcuts with flags 0.
        return menu.performShortcut(i, keyEvent, 0);
    }
}
