/*
 * Wraps the sports_category_shimmer layout, whose root is a ShimmerFrameLayout and which exposes
 * no child views, so bind only checks and casts the root.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SportsCategoryShimmerBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private SportsCategoryShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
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
  public static SportsCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches afterwards with addView, which needs parent to be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static SportsCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sports_category_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportsCategoryShimmerBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast unchanged and produce a binding whose
    // root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SportsCategoryShimmerBinding((ShimmerFrameLayout) rootView);
  }
}
