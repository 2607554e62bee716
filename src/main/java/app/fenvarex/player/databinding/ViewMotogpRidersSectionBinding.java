/*
 * Binds the riders section: a featured-rider include, a LinearLayout grid and a label TextView,
 * all under a LinearLayout root. The include's view is handed straight to
 * ItemMotogpFeaturedRiderBinding.bind, and the nested holder, not the raw view, becomes the
 * featuredRider field. bind either returns with every field set or throws naming the first id it
 * could not find.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ViewMotogpRidersSectionBinding {
    private final LinearLayout rootView;

    /**
     * Holder for the featured-rider include, built by ItemMotogpFeaturedRiderBinding.bind from the
     * view found under that id.
     */
    public final ItemMotogpFeaturedRiderBinding featuredRider;

    public final LinearLayout ridersGrid;

    public final TextView tvAllRidersLabel;

    private ViewMotogpRidersSectionBinding(LinearLayout rootView,
            ItemMotogpFeaturedRiderBinding featuredRider, LinearLayout ridersGrid,
            TextView tvAllRidersLabel) {
        this.rootView = rootView;
        this.featuredRider = featuredRider;
        this.ridersGrid = ridersGrid;
        this.tvAllRidersLabel = tvAllRidersLabel;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewMotogpRidersSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewMotogpRidersSectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_motogp_riders_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewMotogpRidersSectionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.featuredRider;
            // Kept as a plain View. The nested bind receives it at once, so any failure there
            // comes before ridersGrid and tvAllRidersLabel are checked.
            View featuredRider = ViewBindings.findChildViewById(rootView, id);
            if (featuredRider == null) {
                break missingId;
            }
            ItemMotogpFeaturedRiderBinding binding_featuredRider = ItemMotogpFeaturedRiderBinding.bind(featuredRider);

            id = R.id.ridersGrid;
            LinearLayout ridersGrid = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ridersGrid == null) {
                break missingId;
            }

            id = R.id.tvAllRidersLabel;
            TextView tvAllRidersLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAllRidersLabel == null) {
                break missingId;
            }

            return new ViewMotogpRidersSectionBinding((LinearLayout) rootView, binding_featuredRider,
                    ridersGrid, tvAllRidersLabel);
        }
        // id still holds the last id tried, so the message names the first view missing in lookup
        // order. For example, it reports ridersGrid when the featured include is present but the
        // grid is not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
