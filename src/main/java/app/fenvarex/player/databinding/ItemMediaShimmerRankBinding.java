/*
 * Holds the shimmer placeholder rank layout, which exposes no child views, so the binding keeps
 * only its FrameLayout root. Both inflate overloads delegate to bind, which only rejects a null
 * root before casting it.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.fenvarex.player.R;

public final class ItemMediaShimmerRankBinding {
    private final FrameLayout rootView;

    private ItemMediaShimmerRankBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemMediaShimmerRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMediaShimmerRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand when asked. A true flag with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.item_media_shimmer_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMediaShimmerRankBinding bind(View rootView) {
        // The only validation, since there are no children to look up. A null root fails here with
        // a fixed message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any type other than FrameLayout throws ClassCastException here.
        return new ItemMediaShimmerRankBinding((FrameLayout) rootView);
    }
}
