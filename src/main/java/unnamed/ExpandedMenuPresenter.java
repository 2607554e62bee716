/*
 * Shows a menu's items through a MenuItemAdapter and turns a submenu into a modal dialog. An item
 * click looks up the adapter item at the clicked position and hands it to the menu's
 * performItemAction. Menu-change hooks only refresh the adapter, and close events go to the
 * optional callback. showSubMenuDialog builds a second presenter for the dialog and wires it to a
 * MenuDialogListener. That listener is the nested presenter's callback, is set on the dialog
 * builder and is the dismiss listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class ExpandedMenuPresenter implements MenuPresenterApi, AdapterView.OnItemClickListener {

    public MenuModel menu;

    public ExpandedMenuView menuView;

    public MenuCallback callback;

    public MenuItemAdapter adapter;

    public Context context;

    public LayoutInflater inflater;

    public ExpandedMenuPresenter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Always returns false, so no submenu is taken over through this hook.
     */
    @Override
    public final boolean onSubMenuSelected(MenuEntry menuEntry) {
        return false;
    }

    @Override
    public final void onCloseMenu(MenuModel menuBuilder, boolean bl2) {
        MenuCallback menuCallback = this.callback;
        if (menuCallback != null) {
            menuCallback.onCloseMenu(menuBuilder, bl2);
        }
    }

    @Override
    public final boolean onSubMenuOpened(MenuEntry menuEntry) {
        return false;
    }

    @Override
    public final void updateMenuView() {
        MenuItemAdapter menuItemAdapter = this.adapter;
        if (menuItemAdapter != null) {
            menuItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void initForMenu(Context context, MenuModel menuBuilder) {
        // The context is swapped only when one is already held. An existing inflater is kept even
        // if the context changes.
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(context);
            }
        }
        this.menu = menuBuilder;
        MenuItemAdapter menuItemAdapter = this.adapter;
        if (menuItemAdapter != null) {
            menuItemAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean showSubMenuDialog(SubMenuModel menuBuilder) {
        boolean hasVisibleItems = menuBuilder.hasVisibleItems();
        Context menuContext = menuBuilder.context;
        // A submenu with nothing visible opens no dialog and reports false.
        if (!hasVisibleItems) {
            return false;
        }
        MenuDialogListener dialogListener = new MenuDialogListener();
        dialogListener.menuBuilder = menuBuilder;
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(menuContext);
        ExpandedMenuPresenter expandedMenuPresenter = new ExpandedMenuPresenter(alertDialogBuilder.getContext());
        dialogListener.presenter = expandedMenuPresenter;
        expandedMenuPresenter.callback = dialogListener;
        // The nested presenter is registered with the submenu before its adapter is read. If
        // registration left no adapter, one is created here.
        menuBuilder.addMenuPresenter(expandedMenuPresenter, menuContext);
        ExpandedMenuPresenter dialogPresenter = dialogListener.presenter;
        MenuItemAdapter menuItemAdapter = dialogPresenter.adapter;
        if (menuItemAdapter == null) {
            menuItemAdapter = new MenuItemAdapter(dialogPresenter);
            dialogPresenter.adapter = menuItemAdapter;
        }
        AlertBuilder alertBuilder = alertDialogBuilder.params;
        alertBuilder.adapter = menuItemAdapter;
        alertBuilder.neutralListener = dialogListener;
        View headerView = menuBuilder.headerView;
        // A custom header view takes precedence; otherwise the header icon and title are used.
        if (headerView != null) {
            alertBuilder.customTitleView = headerView;
        } else {
            alertBuilder.icon = menuBuilder.headerIcon;
            alertDialogBuilder.setTitle(menuBuilder.headerTitle);
        }
        alertBuilder.negativeText = dialogListener;
        (dialogListener.dialog = alertDialogBuilder.create()).setOnDismissListener(dialogListener);
        // Window attributes are changed after create() and before show(), so the dialog window
        // opens with them.
        WindowManager.LayoutParams attributes = dialogListener.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 0x20000;
        dialogListener.dialog.show();
        // The outer callback hears of the submenu only after the dialog is showing. Returning true
        // marks the submenu as handled.
        MenuCallback menuCallback = this.callback;
        if (menuCallback != null) {
            menuCallback.onOpenSubMenu(menuBuilder);
        }
        return true;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view3, int n2, long l2) {
        // Requires initForMenu and an adapter first. The position maps through the adapter to the
        // item, which is acted on with a final argument of 0.
        this.menu.performItemAction(this.adapter.getItem(n2), this, 0);
    }

    @Override
    public final void setCallback(MenuCallback menuCallback) {
        throw null;
    }
}
