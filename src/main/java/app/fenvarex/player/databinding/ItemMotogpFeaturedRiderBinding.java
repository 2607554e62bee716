/*
 * Binds the featured rider layout so its number, name, meta text, hint text and stats row are
 * reachable as fields. A caller inflates the layout with one of the inflate overloads or binds an
 * existing view directly; either way bind resolves all five children by id in one pass. Unlike the
 * other children, featuredStatsRow is a LinearLayout rather than a TextView, so the layout must
 * declare that id on a LinearLayout. If any id is absent, binding fails with a
 * NullPointerException naming it.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemMotogpFeaturedRiderBinding {

    /**
     * Root of the card, shared by getRoot and getRootLayout.
     */
    private final LinearLayout rootView;

    /**
     * Typed as LinearLayout, so callers can work with it as a container rather than as text.
     */
    public final LinearLayout featuredStatsRow;

    public final TextView tvFeaturedHint;

    public final TextView tvFeaturedMeta;

    public final TextView tvFeaturedName;

    public final TextView tvFeaturedNumber;

    private ItemMotogpFeaturedRiderBinding(LinearLayout rootView, LinearLayout featuredStatsRow,
                                           TextView tvFeaturedHint, TextView tvFeaturedMeta, TextView tvFeaturedName, TextView tvFeaturedNumber) {
        this.rootView = rootView;
        this.featuredStatsRow = featuredStatsRow;
        this.tvFeaturedHint = tvFeaturedHint;
        this.tvFeaturedMeta = tvFeaturedMeta;
        this.tvFeaturedName = tvFeaturedName;
        this.tvFeaturedNumber = tvFeaturedNumber;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static ItemMotogpFeaturedRiderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMotogpFeaturedRiderBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
        // With attachToRoot false the inflater returns this layout's root, which bind needs;
        // passing true would return the parent.
        View root = inflater.inflate(R.layout.item_motogp_featured_rider, parent, false);
        // The parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMotogpFeaturedRiderBinding bind(View rootView) {
        // The cast requires the view with this id to be a LinearLayout; any other view type throws
        // ClassCastException before the text views are looked up.
        LinearLayout featuredStatsRow = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.featuredStatsRow);
        if (featuredStatsRow == null) {
            // The message includes the full resource name, in the form
            // package:id/featuredStatsRow, so the failing id is readable.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.featuredStatsRow)));
        }
        TextView tvFeaturedHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFeaturedHint);
        if (tvFeaturedHint == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvFeaturedHint)));
        }
        TextView tvFeaturedMeta = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFeaturedMeta);
        if (tvFeaturedMeta == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvFeaturedMeta)));
        }
        TextView tvFeaturedName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFeaturedName);
        if (tvFeaturedName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvFeaturedName)));
        }
        TextView tvFeaturedNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFeaturedNumber);
        if (tvFeaturedNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvFeaturedNumber)));
        }
        // The root is cast last, after all five children were resolved.
        return new ItemMotogpFeaturedRiderBinding((LinearLayout) rootView, featuredStatsRow, tvFeaturedHint,
                tvFeaturedMeta, tvFeaturedName, tvFeaturedNumber);
    }
}
