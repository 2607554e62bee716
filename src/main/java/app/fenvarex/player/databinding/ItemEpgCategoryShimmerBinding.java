/*
 * Wraps a shimmer placeholder layout whose root is a single ShimmerFrameLayout. bind does no child
 * lookups and exposes the root again as shimmerViewContainer.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemEpgCategoryShimmerBinding {
  private final ShimmerFrameLayout rootView;

  /**
   * Same object as rootView, taken by cast.
   */
  public final ShimmerFrameLayout shimmerViewContainer;

  private ItemEpgCategoryShimmerBinding(ShimmerFrameLayout rootView,
      ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  public View getRoot() {
    return getRootView();
  }

  public ShimmerFrameLayout getRootView() {
    return rootView;
  }

  public static ItemEpgCategoryShimmerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEpgCategoryShimmerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_epg_category_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEpgCategoryShimmerBinding bind(View rootView) {
    // This explicit check is the only null guard, because no ID lookup happens that could fail
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShimmerFrameLayout throws ClassCastException here, so bind has no
    // missing-view path.
    ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

    return new ItemEpgCategoryShimmerBinding((ShimmerFrameLayout) rootView, shimmerViewContainer);
  }
}
