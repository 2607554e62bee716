/*
 * Lists a menu's non-action items for a list view, hiding the item that is currently expanded.
 * That item's index is found on construction and on every data change, and getCount and getItem
 * shift positions around it. Views come from the presenter's inflater and are filled through
 * ItemDataHolder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.fenvarex.player.R;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {

    public final ExpandedMenuPresenter presenter;
    /**
     * Index of the expanded item within mNonActionItems, or -1 when there is none or it is not in
     * that list.
     */
    public int expandedIndex = -1;

    public MenuItemAdapter(ExpandedMenuPresenter expandedMenuPresenter) {
        this.presenter = expandedMenuPresenter;
        updateHiddenIndex();
    }

    public final void updateHiddenIndex() {
        ExpandedMenuPresenter expandedMenuPresenter = this.presenter;
        MenuBuilder menuBuilder = expandedMenuPresenter.menu;
        MenuItem2 menuItem2 = menuBuilder.mExpandedItem;
        if (menuItem2 != null) {
            // flagActionItems runs before mNonActionItems is read, here and in getItem and
            // getCount alike.
            menuBuilder.flagActionItems();
            ArrayList<MenuItem2> arrayList = menuBuilder.mNonActionItems;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                if (arrayList.get(i) == menuItem2) {
                    this.expandedIndex = i;
                    return;
                }
            }
        }
        this.expandedIndex = -1;
    }

    @Override
    public final MenuItem2 getItem(int i) {
        MenuBuilder menuBuilder = this.presenter.menu;
        menuBuilder.flagActionItems();
        ArrayList<MenuItem2> arrayList = menuBuilder.mNonActionItems;
        int index = this.expandedIndex;
        // Positions at or after the hidden index skip one. With expandedIndex 2, position 2
        // returns list item 3.
        return arrayList.get((index < 0 || i < index) ? i : i + 1);
    }

    @Override
    public final int getCount() {
        MenuBuilder menuBuilder = this.presenter.menu;
        menuBuilder.flagActionItems();
        int size = menuBuilder.mNonActionItems.size();
        int index = this.expandedIndex;
        return index < 0 ? size : size - 1;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // The recycled or newly inflated view must implement ItemDataHolder, or the cast below
        // fails.
        if (view == null) {
            view = this.presenter.inflater.inflate(R.layout.abc_list_menu_item_layout, viewGroup, false);
        }
        ((ItemDataHolder) view).setItemData(getItem(i));
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Recomputes the hidden index first so the count and positions reported after the change
        // agree.
        updateHiddenIndex();
        super.notifyDataSetChanged();
    }
}
