/*
 * Wraps the sports_detail_shimmer layout, whose ShimmerFrameLayout root is also exposed as
 * shimmerViewContainer. inflate builds the tree, and bind only checks the root for null and casts
 * it, since no child views are looked up.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SportsDetailShimmerBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private SportsDetailShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ShimmerFrameLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SportsDetailShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does it instead, so a true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static SportsDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sports_detail_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsDetailShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ShimmerFrameLayout. Otherwise both fields
    // receive this one reference.
    ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

    return new SportsDetailShimmerBinding((ShimmerFrameLayout) rootView, shimmerViewContainer);
  }
}
