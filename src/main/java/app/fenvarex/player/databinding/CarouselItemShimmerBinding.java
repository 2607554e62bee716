/*
 * Binds the carousel shimmer placeholder layout, whose root is a ShimmerFrameLayout from the
 * Facebook Shimmer library. Four children are found by ID. shimmerViewContainer is not looked up;
 * it is the root itself, so it and getRoot return the same object. Three of the four children are
 * kept as plain View, so bind applies no cast to them.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class CarouselItemShimmerBinding {
  private final ShimmerFrameLayout rootView;

  /**
   * Plain View, so any view type with this ID satisfies bind.
   */
  public final View shimmerDescription;

  public final View shimmerLogo;

  public final LinearLayout shimmerMetadata;

  public final View shimmerMoreDetails;

  /**
   * An alias of rootView under the layout's container ID, set from the same cast in bind.
   */
  public final ShimmerFrameLayout shimmerViewContainer;

  private CarouselItemShimmerBinding(ShimmerFrameLayout rootView,
      View shimmerDescription, View shimmerLogo,
      LinearLayout shimmerMetadata, View shimmerMoreDetails,
      ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.shimmerDescription = shimmerDescription;
    this.shimmerLogo = shimmerLogo;
    this.shimmerMetadata = shimmerMetadata;
    this.shimmerMoreDetails = shimmerMoreDetails;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static CarouselItemShimmerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CarouselItemShimmerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousel_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CarouselItemShimmerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.shimmer_description;
      View shimmerDescription = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDescription == null) {
        break missingId;
      }

      id = R.id.shimmer_logo;
      View shimmerLogo = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLogo == null) {
        break missingId;
      }

      id = R.id.shimmer_metadata;
      LinearLayout shimmerMetadata = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerMetadata == null) {
        break missingId;
      }

      id = R.id.shimmer_more_details;
      View shimmerMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMoreDetails == null) {
        break missingId;
      }

      // Taken from the root with no lookup or null check. It comes after the lookups, so a root of
      // the wrong type surfaces only once all four children exist.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

      return new CarouselItemShimmerBinding((ShimmerFrameLayout) rootView, shimmerDescription,
          shimmerLogo, shimmerMetadata, shimmerMoreDetails, shimmerViewContainer);
    }
    // Only the four looked-up IDs can reach this path; the container, being the root, is never
    // reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
