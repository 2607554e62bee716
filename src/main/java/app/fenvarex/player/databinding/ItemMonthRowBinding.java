/*
 * Wraps the month row layout so callers reach its label and release-count text views through
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind, which finds each required child by id and stops with an exception if one is absent.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemMonthRowBinding {

    private final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout as rootView, because bind passes the root view for both
     * constructor arguments.
     */
    public final LinearLayout rowRoot;
    public final TextView tvMonthLabel;

    public final TextView tvReleaseCount;

    private ItemMonthRowBinding(LinearLayout rootView, LinearLayout rowRoot, TextView tvMonthLabel,
                                TextView tvReleaseCount) {
        this.rootView = rootView;
        this.rowRoot = rowRoot;
        this.tvMonthLabel = tvMonthLabel;
        this.tvReleaseCount = tvReleaseCount;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static ItemMonthRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMonthRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row itself rather than the parent, so bind
        // receives the row; a given parent still supplies its layout params. When attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_month_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMonthRowBinding bind(View rootView) {
        // The cast runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException even when both children are present.
        LinearLayout root = (LinearLayout) rootView;
        TextView tvMonthLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMonthLabel);
        if (tvMonthLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvMonthLabel)));
        }
        TextView tvReleaseCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvReleaseCount);
        if (tvReleaseCount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvReleaseCount)));
        }
        return new ItemMonthRowBinding(root, root, tvMonthLabel, tvReleaseCount);
    }
}
