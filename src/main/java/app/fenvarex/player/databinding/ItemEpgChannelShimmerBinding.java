/*
 * Wraps the shimmer placeholder layout for an EPG channel row, whose root is itself the shimmer
 * container. inflate creates the view tree and hands it to bind, which casts the root and stores
 * it twice, so getRoot and shimmerViewContainer return the same object.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemEpgChannelShimmerBinding {
    private final ShimmerFrameLayout rootView;

    public final ShimmerFrameLayout shimmerViewContainer;

    private ItemEpgChannelShimmerBinding(ShimmerFrameLayout rootView,
            ShimmerFrameLayout shimmerViewContainer) {
        this.rootView = rootView;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    public ShimmerFrameLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ItemEpgChannelShimmerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEpgChannelShimmerBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false so the root still receives layout params from parent, then
        // attaches manually only when asked; attachToParent true with a null parent fails at
        // addView.
        View root =
                inflater.inflate(R.layout.item_epg_channel_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEpgChannelShimmerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemEpgChannelShimmerBinding(
                (ShimmerFrameLayout) rootView, (ShimmerFrameLayout) rootView);
    }
}
