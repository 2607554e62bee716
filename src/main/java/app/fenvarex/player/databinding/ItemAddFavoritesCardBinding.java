/*
 * Builds and binds the item_add_favorites_card layout. Either inflate overload creates the view
 * tree and passes its root to bind. bind looks up the icon and label TextViews by ID and throws if
 * either is absent, so a returned binding holds two non-null children under a FrameLayout root.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemAddFavoritesCardBinding {
    private final FrameLayout rootView;

    public final TextView tvAddIcon;
    public final TextView tvAddLabel;

    private ItemAddFavoritesCardBinding(
            FrameLayout rootView,
            TextView tvAddIcon,
            TextView tvAddLabel) {
        this.rootView = rootView;
        this.tvAddIcon = tvAddIcon;
        this.tvAddLabel = tvAddLabel;
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Passes a null parent, so the root is inflated without layout params from any container and
     * stays detached.
     */
    public static ItemAddFavoritesCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAddFavoritesCardBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Giving the parent with attachToRoot false lets the inflater size the root from that
        // container; adding it to the parent is a separate step below.
        View root = inflater.inflate(R.layout.item_add_favorites_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAddFavoritesCardBinding bind(View rootView) {
        int id;
        // id always holds the ID most recently looked up. If a lookup returns null, control falls
        // out of this block and the exception names that view. Example: with tvAddIcon present and
        // tvAddLabel absent, the message names tvAddLabel.
        missingId: {
            id = R.id.tvAddIcon;
            TextView tvAddIconView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddIconView != null) {

                id = R.id.tvAddLabel;
                TextView tvAddLabelView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvAddLabelView != null) {

                    return new ItemAddFavoritesCardBinding((FrameLayout) rootView, tvAddIconView,
                                            tvAddLabelView);
                }
            }
            break missingId;
        }
        // This line is reached only when a lookup failed, because the success path returns from
        // inside the block.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
