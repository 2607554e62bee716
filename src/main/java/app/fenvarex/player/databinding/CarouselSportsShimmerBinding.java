/*
 * Binds the carousel shimmer layout, whose root is itself the shimmer container. bind performs no
 * id lookups. It only checks and casts the root, so rootView and shimmerViewContainer refer to the
 * same ShimmerFrameLayout.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class CarouselSportsShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The same object as rootView, exposed under its own name for callers.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private CarouselSportsShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselSportsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselSportsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousel_sports_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselSportsShimmerBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here would touch rootView. A null root would otherwise
    // pass the casts and yield a binding whose fields are null, so it is rejected with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

    return new CarouselSportsShimmerBinding((ShimmerFrameLayout) rootView, shimmerViewContainer);
  }
}
