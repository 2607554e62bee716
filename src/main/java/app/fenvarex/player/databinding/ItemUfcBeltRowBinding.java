/*
 * Binds the item_ufc_belt_row layout, a LinearLayout root with two text views and an image, to
 * final typed fields. The inflate overloads inflate the layout and forward the root to bind. bind
 * looks the three children up by id in a fixed order, throws a NullPointerException naming the
 * first missing id, and only then casts the root and builds the binding.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemUfcBeltRowBinding {
    public final TextView beltDivision;
    public final ImageView beltFlag;
    public final TextView beltName;

    /**
     * bind casts the given root to LinearLayout, so a layout with any other root class fails with
     * ClassCastException.
     */
    private final LinearLayout rootView;

    private ItemUfcBeltRowBinding(
            LinearLayout rootView,
            TextView beltDivision,
            ImageView beltFlag,
            TextView beltName) {
        this.rootView = rootView;
        this.beltDivision = beltDivision;
        this.beltFlag = beltFlag;
        this.beltName = beltName;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ItemUfcBeltRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null since addView is called on it.
     */
    public static ItemUfcBeltRowBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Attach false makes the call return the inflated root, not parent, so bind receives the
        // row itself.
        View root = inflater.inflate(R.layout.item_ufc_belt_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order beltDivision, beltFlag, beltName; if several are missing, the
     * exception names the first in that order.
     */
    public static ItemUfcBeltRowBinding bind(View rootView) {
        // The reused id keeps each error message tied to the lookup that just failed.
        int id = R.id.beltDivision;
        TextView beltDivision = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (beltDivision == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.beltFlag;
        ImageView beltFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (beltFlag == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.beltName;
        TextView beltName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (beltName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast only after all three children are confirmed present.
        return new ItemUfcBeltRowBinding((LinearLayout) rootView, beltDivision, beltFlag, beltName);
    }
}
