/*
 * Wraps the root of the item_recently_watched_shimmer layout. No child views are looked up, so
 * only the LinearLayout root is held. Both inflate overloads end in bind, which null-checks the
 * view and casts it.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.fenvarex.player.R;

/**
 * View binding for the {@code item_recently_watched_shimmer} layout.
 * Root element: LinearLayout.
 */
public final class ItemRecentlyWatchedShimmerBinding {
    private final LinearLayout rootView;

    private ItemRecentlyWatchedShimmerBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * A null view throws NullPointerException with the message rootView. Any root other than a
     * LinearLayout throws ClassCastException.
     */
    public static ItemRecentlyWatchedShimmerBinding bind(View view) {
        if (view == null) throw new NullPointerException("rootView");
        return new ItemRecentlyWatchedShimmerBinding((LinearLayout) view);
    }

    public static ItemRecentlyWatchedShimmerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRecentlyWatchedShimmerBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. Attaching is explicit
        // below and needs a non-null parent.
        View view = inflater.inflate(R.layout.item_recently_watched_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
