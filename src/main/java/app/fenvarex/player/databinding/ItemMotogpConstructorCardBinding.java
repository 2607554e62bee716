/*
 * Gives typed access to the three text views of the constructor card layout, whose root is a
 * LinearLayout. The inflate overloads create the card and pass it to bind, which looks up each
 * child once and throws if any is missing. Callers then set text through the public fields and
 * attach getRoot to their container.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemMotogpConstructorCardBinding {

    /**
     * Root of the card; getRoot returns it as a View, getRootLayout as a LinearLayout.
     */
    private final LinearLayout rootView;

    public final TextView tvConstructorLabel;

    public final TextView tvConstructorPts;

    public final TextView tvConstructorRiders;

    private ItemMotogpConstructorCardBinding(LinearLayout rootView, TextView tvConstructorLabel,
                                             TextView tvConstructorPts, TextView tvConstructorRiders) {
        this.rootView = rootView;
        this.tvConstructorLabel = tvConstructorLabel;
        this.tvConstructorPts = tvConstructorPts;
        this.tvConstructorRiders = tvConstructorRiders;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static ItemMotogpConstructorCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMotogpConstructorCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                           boolean attachToParent) {
        // attachToRoot false keeps the returned view as the card itself, so bind searches the card
        // rather than its parent; parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.item_motogp_constructor_card, parent, false);
        // Attaching happens here by hand, so with attachToParent true a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMotogpConstructorCardBinding bind(View rootView) {
        // Lookups run in this order; the first id not found throws at once and the later ones are
        // not checked.
        TextView tvConstructorLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvConstructorLabel);
        if (tvConstructorLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvConstructorLabel)));
        }
        TextView tvConstructorPts = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvConstructorPts);
        if (tvConstructorPts == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvConstructorPts)));
        }
        TextView tvConstructorRiders = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvConstructorRiders);
        if (tvConstructorRiders == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvConstructorRiders)));
        }
        // A root that is not a LinearLayout fails here with ClassCastException, after all three
        // children were found.
        return new ItemMotogpConstructorCardBinding((LinearLayout) rootView, tvConstructorLabel, tvConstructorPts,
                tvConstructorRiders);
    }
}
