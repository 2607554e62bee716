/*
 * Lets a Toolbar show one menu item's action view in expanded form. expandItem moves that view
 * into the toolbar and parks the other removable children in toolbar.O, and collapseItem undoes
 * this and restores them. expandedItem records the shown item, and updateMenuView collapses it
 * once it is no longer in the current menu.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements MenuPresenter {
    public MenuBuilder menu;
    public MenuItem2 expandedItem;
    public final Toolbar toolbar;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean collapseItem(MenuItem2 menuItem) {
        Toolbar toolbar = this.toolbar;

        // The expandable view is told it is collapsing before it is removed from the toolbar.
        if (toolbar.s instanceof ExpandableActionView) {
            ((ExpandableActionViewWrapper) ((ExpandableActionView) toolbar.s)).k.onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.s);
        toolbar.removeView(toolbar.r);
        toolbar.s = null;
        ArrayList list = toolbar.O;
        // Re-adding from the end undoes the backward parking in expandItem: children A, B, C are
        // parked as [C, B, A] and re-added as A, B, C.
        for (int i = list.size() - 1; i >= 0; i--) {
            toolbar.addView((View) list.get(i));
        }
        list.clear();
        expandedItem = null;
        toolbar.requestLayout();
        menuItem.C = false;
        menuItem.n.p(false);
        toolbar.t();
        return true;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
    }

    @Override
    public final boolean expandItem(MenuItem2 menuItem) {
        Toolbar toolbar = this.toolbar;

        toolbar.c();
        // Each view is detached from any other parent first, because addView throws for a child
        // that already has a parent.
        ViewParent parent = toolbar.r.getParent();
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.r);
            }
            toolbar.addView(toolbar.r);
        }
        View actionView =  menuItem.getActionView();
        toolbar.s = actionView;
        expandedItem = menuItem;
        parent = actionView.getParent();
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.s);
            }
            ToolbarLayoutParams layoutParams = toolbar.h();
            // Keeps the bits of toolbar.x under mask 0x70 and adds 0x800003; setting b to 0x2
            // marks the view so that the removal loop below keeps it.
            layoutParams.a = (toolbar.x & 0x70) | 0x800003;
            layoutParams.b = 0x2;
            toolbar.s.setLayoutParams(layoutParams);
            toolbar.addView(toolbar.s);
        }
        // Runs backward so that removeViewAt does not shift indices still to be visited. Each
        // child not marked 0x2, other than toolbar.k, is parked in O.
        for (int i = toolbar.getChildCount() - 1; i >= 0; i--) {
            View child = toolbar.getChildAt(i);
            if (((ToolbarLayoutParams) child.getLayoutParams()).b != 0x2 && child != toolbar.k) {
                toolbar.removeViewAt(i);
                toolbar.O.add(child);
            }
        }
        toolbar.requestLayout();
        menuItem.C = true;
        menuItem.n.p(false);
        View expandedView = toolbar.s;
        if (expandedView instanceof ExpandableActionView) {
            ((ExpandableActionViewWrapper) ((ExpandableActionView) expandedView)).k.onActionViewExpanded();
        }
        toolbar.t();
        return true;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        return false;
    }

    @Override
    public final void updateMenuView() {
        // The item is collapsed when there is no menu or the item is no longer among the menu's
        // items.
        if (expandedItem != null) {
            MenuBuilder menuBuilder = menu;
            boolean found = false;
            if (menuBuilder != null) {
                int size = menuBuilder.f.size();
                for (int i = 0; i < size; i++) {
                    if (menu.getItem(i) == expandedItem) {
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                collapseItem(expandedItem);
            }
        }
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menuBuilder) {
        MenuBuilder menuBuilder2 = menu;
        if (!(menuBuilder2 == null || expandedItem == null)) {
            menuBuilder2.d(expandedItem);
        }
        menu = menuBuilder;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }
}
