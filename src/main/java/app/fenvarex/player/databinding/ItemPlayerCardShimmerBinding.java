/*
 * Wraps the placeholder player card layout, which exposes no child views, only its LinearLayout
 * root. inflate builds the tree and bind wraps whatever root it receives.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.fenvarex.player.R;

public final class ItemPlayerCardShimmerBinding {
    private final LinearLayout rootView;

    private ItemPlayerCardShimmerBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public android.view.View getRoot() {
        return rootView;
    }

    public static ItemPlayerCardShimmerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPlayerCardShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_player_card_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPlayerCardShimmerBinding bind(View rootView) {
        // No child lookups happen here, so a null root is the only condition checked; a
        // non-LinearLayout root still fails on the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemPlayerCardShimmerBinding((LinearLayout) rootView);
    }
}
