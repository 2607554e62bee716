/*
 * Wraps the item_avatar_shimmer layout without looking up any children, so the binding only
 * exposes its FrameLayout root. inflate builds the tree and passes the root to bind.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.fenvarex.player.R;

public final class ItemAvatarShimmerBinding {
    private final FrameLayout rootView;

    private ItemAvatarShimmerBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ItemAvatarShimmerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAvatarShimmerBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_avatar_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAvatarShimmerBinding bind(View rootView) {
        // This is the only validation bind performs. A null root is rejected by name, because no
        // child lookup exists that could fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the inflated root to be a FrameLayout; any other type throws
        // ClassCastException.
        return new ItemAvatarShimmerBinding((FrameLayout) rootView
                );
    }
}
