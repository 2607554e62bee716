/*
 * Lists a menu's items for a popup list, leaving out the currently expanded item. updateSelection
 * finds that item's position among the non-action items. getCount drops one entry for it and
 * getItem shifts later positions past it, so the list reads as if the item were absent. When
 * filtered, items come from the non-action list; otherwise they come from all visible items.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter
{
    public final MenuBuilder menu;
    public boolean forceShowIcon;
    /**
     * Index of the hidden expanded item, or -1 when there is none; recomputed by updateSelection
     * on construction and on each data change.
     */
    public int checkedPosition = -1;
    public final boolean filtered;
    public final int itemLayout;
    public final LayoutInflater inflater;

    public MenuAdapter(MenuBuilder menuBuilder, LayoutInflater layoutInflater, boolean z, int i)
    {
        this.filtered = z;
        this.inflater = layoutInflater;
        this.menu = menuBuilder;
        this.itemLayout = i;
        updateSelection();
    }

    public final void updateSelection()
    {
        MenuBuilder menuBuilder = this.menu;
        MenuItemImpl v = menuBuilder.getExpandedItem();
        if (v != null)
        {
            // Brings the action/non-action split up to date before the non-action list is read.
            menuBuilder.flagActionItems();
            ArrayList arrayListI = menuBuilder.getNonActionItems();
            int iSize = arrayListI.size();
            for (int i = 0; i < iSize; i++)
            {
                if ((MenuItemImpl)arrayListI.get(i) == v)
                {
                    this.checkedPosition = i;
                    return;
                }
            }
        }
        this.checkedPosition = -1;
    }

    @Override
    public MenuItemImpl getItem(int i)
    {
        MenuBuilder menuBuilder = this.menu;
        ArrayList arrayListI;
        if (this.filtered)
        {
            menuBuilder.flagActionItems();
            arrayListI = menuBuilder.getNonActionItems();
        }
        else
        {
            arrayListI = menuBuilder.getVisibleItems();
        }
        int iNextInt = this.checkedPosition;
        // Example: with checkedPosition 2, positions 0 and 1 map to themselves and position 2 maps
        // to list index 3.
        if (iNextInt >= 0 && i >= iNextInt)
        {
            i++;
        }
        return (MenuItemImpl)arrayListI.get(i);
    }

    @Override
    public int getCount()
    {
        MenuBuilder menuBuilder = this.menu;
        ArrayList arrayListI;
        if (this.filtered)
        {
            menuBuilder.flagActionItems();
            arrayListI = menuBuilder.getNonActionItems();
        }
        else
        {
            arrayListI = menuBuilder.getVisibleItems();
        }
        // One fewer row while an item is hidden; 5 items with one hidden give 4.
        return this.checkedPosition < 0 ? arrayListI.size() : arrayListI.size() - 1;
    }

    @Override
    public long getItemId(int i)
    {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        View viewInflate;
        int iNextInt = 0;
        if (view == null)
        {
            viewInflate = this.inflater.inflate(this.itemLayout, viewGroup, false);
        }
        else
        {
            viewInflate = view;
        }
        int i2 = getItem(i).getGroupId();
        // The first row compares its group with itself, so it never gets a divider; later rows get
        // one when their group differs from the row above.
        int i3 = i - 1;
        if (i3 >= 0)
        {
            iNextInt = getItem(i3).getGroupId();
        }
        else
        {
            iNextInt = i2;
        }
        // The inflated layout must be both a ListMenuItemView and an ItemDataHolder, or these
        // casts throw ClassCastException.
        ListMenuItemView listMenuItemView = (ListMenuItemView) viewInflate;
        boolean z = this.menu.isGroupDividerEnabled() && i2 != iNextInt;
        listMenuItemView.setGroupDividerEnabled(z);
        ItemDataHolder itemDataHolder = (ItemDataHolder) viewInflate;
        if (this.forceShowIcon)
        {
            listMenuItemView.setForceShowIcon(true);
        }
        itemDataHolder.setItemData(getItem(i));
        return viewInflate;
    }

    @Override
    public final void notifyDataSetChanged()
    {
        // Selection is refreshed first so the count and position shift match the new menu before
        // views are rebuilt.
        updateSelection();
        super.notifyDataSetChanged();
    }
}
