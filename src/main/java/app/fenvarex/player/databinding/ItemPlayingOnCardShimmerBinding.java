/*
 * Wraps the placeholder version of the "playing on" card, which exposes only its FrameLayout root
 * and no children. inflate builds it and bind wraps the root after checking for null.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.fenvarex.player.R;

public final class ItemPlayingOnCardShimmerBinding {
    private final FrameLayout rootView;

    private ItemPlayingOnCardShimmerBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public FrameLayout getRootLayout() {
        return rootView;
    }

    public android.view.View getRoot() {
        return rootView;
    }

    public static ItemPlayingOnCardShimmerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPlayingOnCardShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach stays off so the inflater returns this layout's root; the parent, when given,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.item_playing_on_card_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPlayingOnCardShimmerBinding bind(View rootView) {
        // Null is the only thing checked because no children are looked up; a root of another type
        // fails on the FrameLayout cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemPlayingOnCardShimmerBinding((FrameLayout) rootView);
    }
}
