/*
 * Binds the item_all_league_grid_card layout, whose root is a GradientFocusFrame, to one logo
 * ImageView and three TextViews. inflate creates the tree and delegates to bind. bind casts the
 * root, then looks up the children by ID in a fixed order. The first child it cannot find aborts
 * binding with a NullPointerException naming that child's ID. Every field of a returned binding is
 * non-null.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;

public final class ItemAllLeagueGridCardBinding {
    private final GradientFocusFrame rootView;

    /**
     * Refers to the same object as rootView. bind fills it by casting the root itself, not by
     * searching for a child ID.
     */
    public final GradientFocusFrame cardRoot;

    public final ImageView ivLeagueLogo;

    public final TextView tvLeagueMeta;

    public final TextView tvLeagueName;

    public final TextView tvLeagueType;

    private ItemAllLeagueGridCardBinding(
            GradientFocusFrame rootView,
            GradientFocusFrame cardRoot,
            ImageView ivLeagueLogo,
            TextView tvLeagueMeta,
            TextView tvLeagueName,
            TextView tvLeagueType) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.ivLeagueLogo = ivLeagueLogo;
        this.tvLeagueMeta = tvLeagueMeta;
        this.tvLeagueName = tvLeagueName;
        this.tvLeagueType = tvLeagueType;
    }

    public GradientFocusFrame getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ItemAllLeagueGridCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAllLeagueGridCardBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params, because attachToRoot is false; attachment is
        // handled by the explicit addView below.
        View root = inflater.inflate(R.layout.item_all_league_grid_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAllLeagueGridCardBinding bind(View rootView) {
        int id;
        missingId: {

            // The cast needs the inflated root to be a GradientFocusFrame; any other root type
            // throws ClassCastException before any child lookup is done.
            GradientFocusFrame cardRoot = (GradientFocusFrame) rootView;


            // The four lookups run in nesting order: logo, meta, name, type. Example: if
            // tvLeagueName is absent, the first two lookups succeed, id is left at tvLeagueName,
            // and the exception reports that name.
            id = R.id.ivLeagueLogo;
            ImageView ivLeagueLogoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLeagueLogoView != null) {

                id = R.id.tvLeagueMeta;
                TextView tvLeagueMetaView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvLeagueMetaView != null) {

                    id = R.id.tvLeagueName;
                    TextView tvLeagueNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvLeagueNameView != null) {

                        id = R.id.tvLeagueType;
                        TextView tvLeagueTypeView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvLeagueTypeView != null) {

                            return new ItemAllLeagueGridCardBinding((GradientFocusFrame) rootView, cardRoot,
                                    ivLeagueLogoView, tvLeagueMetaView, tvLeagueNameView, tvLeagueTypeView);
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only when a nested lookup returned null, because a complete set returns from
        // inside the block.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
