/*
 * Wraps the root of the item_recently_added_shimmer layout. No child views are looked up, so the
 * binding holds only its LinearLayout root. Both inflate overloads end in bind, which null-checks
 * the view and casts it.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.fenvarex.player.R;

/**
 * View binding for the {@code item_recently_added_shimmer} layout.
 * Root element: LinearLayout.
 */
public final class ItemRecentlyAddedShimmerBinding {
    private final LinearLayout rootView;

    private ItemRecentlyAddedShimmerBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * A null view throws NullPointerException with the message rootView. A root that is not a
     * LinearLayout throws ClassCastException at the cast.
     */
    public static ItemRecentlyAddedShimmerBinding bind(View view) {
        if (view == null) throw new NullPointerException("rootView");
        return new ItemRecentlyAddedShimmerBinding((LinearLayout) view);
    }

    public static ItemRecentlyAddedShimmerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRecentlyAddedShimmerBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params, because attachToRoot is false.
        // Attaching happens below, so attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.item_recently_added_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
