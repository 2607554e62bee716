/*
 * Binds a small stat box layout, a LinearLayout holding a label and a value text view, so both can
 * be set without looking them up again. The inflate overloads create the box and pass it to bind,
 * which finds both ids and throws a NullPointerException naming the first missing one.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemMotogpStatBoxBinding {

    /**
     * Same object that both root accessors return.
     */
    private final LinearLayout rootView;

    public final TextView tvStatLabel;

    public final TextView tvStatValue;

    private ItemMotogpStatBoxBinding(LinearLayout rootView, TextView tvStatLabel, TextView tvStatValue) {
        this.rootView = rootView;
        this.tvStatLabel = tvStatLabel;
        this.tvStatValue = tvStatValue;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static ItemMotogpStatBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMotogpStatBoxBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot false keeps the returned view as the box itself; it is added by hand below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_motogp_stat_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMotogpStatBoxBinding bind(View rootView) {
        // The label is checked before the value; if both are missing, only the label's id is
        // reported.
        TextView tvStatLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStatLabel);
        if (tvStatLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvStatLabel)));
        }
        TextView tvStatValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvStatValue);
        if (tvStatValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvStatValue)));
        }
        // The root is cast only after both children were found; any other root type throws
        // ClassCastException.
        return new ItemMotogpStatBoxBinding((LinearLayout) rootView, tvStatLabel, tvStatValue);
    }
}
