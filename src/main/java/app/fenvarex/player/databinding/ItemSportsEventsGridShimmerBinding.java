/*
 * Binds the item_sports_events_grid_shimmer layout, which exposes only its FrameLayout root.
 * inflate builds the tree, and bind wraps it without any child lookups.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

public final class ItemSportsEventsGridShimmerBinding implements ViewBinding {
    private final FrameLayout rootView;

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    private ItemSportsEventsGridShimmerBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static ItemSportsEventsGridShimmerBinding bind(View view) {
        // A null view is rejected with a NullPointerException whose message is rootView. A
        // non-null view that is not a FrameLayout fails the cast with ClassCastException.
        if (view != null) {
            return new ItemSportsEventsGridShimmerBinding((FrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ItemSportsEventsGridShimmerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSportsEventsGridShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean z) {
        // z acts as the attach flag: the tree is inflated detached and added to parent only when z
        // is true, so parent must be non-null in that case.
        View viewInflate = inflater.inflate(R.layout.item_sports_events_grid_shimmer, parent, false);
        if (z) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
