/*
 * Binds item_manage_category: a LinearLayout row with a CheckBox, a category name and two further
 * text views, one for a drag handle and one for a lock icon. inflate builds the tree and calls
 * bind, which looks up the four children by ID and throws naming the first one not found.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;

import androidx.viewbinding.ViewBindings;

public final class ItemManageCategoryBinding {
    public final CheckBox categoryCheckbox;
    public final TextView categoryName;
    public final TextView dragHandle;
    public final TextView lockIcon;
    private final LinearLayout rootView;

    private ItemManageCategoryBinding(LinearLayout rootView, CheckBox categoryCheckbox, TextView categoryName, TextView dragHandle, TextView lockIcon) {
        this.rootView = rootView;
        this.categoryCheckbox = categoryCheckbox;
        this.categoryName = categoryName;
        this.dragHandle = dragHandle;
        this.lockIcon = lockIcon;
    }

    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public static ItemManageCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemManageCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params at inflation. addView attaches on request and then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_manage_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemManageCategoryBinding bind(View rootView) {
        // The order is checkbox, name, drag handle, lock icon. id keeps the ID of the lookup in
        // progress so the throw below can name it.
        int id = R.id.category_checkbox;
        CheckBox categoryCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (categoryCheckbox != null) {
            id = R.id.category_name;
            TextView categoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (categoryName != null) {
                id = R.id.drag_handle;
                TextView dragHandle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (dragHandle != null) {
                    id = R.id.lock_icon;
                    TextView lockIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (lockIcon != null) {
                        // rootView is cast to LinearLayout; a tree with another root type throws
                        // ClassCastException here, after all four lookups have succeeded.
                        return new ItemManageCategoryBinding((LinearLayout) rootView, categoryCheckbox, categoryName, dragHandle, lockIcon);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message combines a fixed prefix with the resource name, for example naming lock_icon
        // when only that view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
