/*
 * Holds the shimmer placeholder card layout, which exposes no child views, so the binding keeps
 * only its LinearLayout root. Both inflate overloads delegate to bind, which checks only for a
 * null root before casting.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.fenvarex.player.R;

public final class ItemMediaShimmerCardBinding {
    private final LinearLayout rootView;

    private ItemMediaShimmerCardBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemMediaShimmerCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMediaShimmerCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_media_shimmer_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMediaShimmerCardBinding bind(View rootView) {
        // With no children to look up, a null root is the only case checked, and it fails here
        // with a fixed message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout throws ClassCastException here.
        return new ItemMediaShimmerCardBinding((LinearLayout) rootView);
    }
}
