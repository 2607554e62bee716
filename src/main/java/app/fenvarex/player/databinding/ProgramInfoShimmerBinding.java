/*
 * Binds the program_info_shimmer layout, whose only bound view is its ShimmerFrameLayout root, so
 * there are no child lookups. bind checks the view for null and casts it, storing the same object
 * as both rootView and programInfoShimmer. The inflate overloads create the layout and pass it to
 * bind.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ProgramInfoShimmerBinding {
    private final ShimmerFrameLayout rootView;
    public final ShimmerFrameLayout programInfoShimmer;

    private ProgramInfoShimmerBinding(
            ShimmerFrameLayout shimmerFrameLayout,
            ShimmerFrameLayout shimmerFrameLayout2
    ) {
        this.rootView = shimmerFrameLayout;
        this.programInfoShimmer = shimmerFrameLayout2;
    }

    public static ProgramInfoShimmerBinding bind(View view) {
        // With no children to resolve, the null check on the view itself is the only validation. A
        // null view throws with the message rootView, and a view of another type fails the cast.
        if (view != null) {
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view;
            return new ProgramInfoShimmerBinding(shimmerFrameLayout, shimmerFrameLayout);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    public static ProgramInfoShimmerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return this.rootView;
    }

    public static ProgramInfoShimmerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is not attached during inflation; a true flag adds it afterwards and then needs
        // a non-null parent.
        View viewInflate = layoutInflater.inflate(R.layout.program_info_shimmer, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public ShimmerFrameLayout getRootView() {
        return this.rootView;
    }
}
