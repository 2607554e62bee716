/*
 * Binds the item_favorites_shimmer layout, whose root is a LinearLayout and which exposes no child
 * views, so bind only checks the root and wraps it. inflate builds the tree and hands it to bind.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.fenvarex.player.R;

public final class ItemFavoritesShimmerBinding {
    private final LinearLayout rootView;

    private ItemFavoritesShimmerBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public static ItemFavoritesShimmerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFavoritesShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_favorites_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFavoritesShimmerBinding bind(View rootView) {
        // With no children to look up, this explicit check is the only guard against a null root;
        // it fails with a message naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemFavoritesShimmerBinding((LinearLayout) rootView);
    }
}
