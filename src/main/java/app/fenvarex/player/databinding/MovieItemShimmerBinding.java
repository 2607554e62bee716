/*
 * Holds typed references to the placeholder views of the movie_item_shimmer layout, a tree that
 * MovieItemBinding also binds from the shimmer_layout view inside its own layout. bind looks up
 * eight ids in a fixed order and then either passes all of them to the private constructor or
 * throws, naming the first one missing. The inflate overloads only inflate the layout and call
 * bind. The root must be a NestedScrollView, since bind casts it to that type after every lookup
 * succeeds.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * All fields are final and set once by the private constructor, so each instance refers to exactly
 * one placeholder tree.
 */
public final class MovieItemShimmerBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout buttonContainerPlaceholder;

  @NonNull
  public final Guideline guidelineNavOffsetShimmer;

  @NonNull
  public final View leftShadowOverlayShimmer;

  @NonNull
  public final LinearLayout metadataPlaceholder;

  @NonNull
  public final LinearLayout movieDescriptionPlaceholder;

  @NonNull
  public final View movieImagePlaceholder;

  @NonNull
  public final View movieLogoPlaceholder;

  /**
   * The view under shimmer_view_container must be a ShimmerFrameLayout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private MovieItemShimmerBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout buttonContainerPlaceholder,
      @NonNull Guideline guidelineNavOffsetShimmer, @NonNull View leftShadowOverlayShimmer,
      @NonNull LinearLayout metadataPlaceholder, @NonNull LinearLayout movieDescriptionPlaceholder,
      @NonNull View movieImagePlaceholder, @NonNull View movieLogoPlaceholder,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.buttonContainerPlaceholder = buttonContainerPlaceholder;
    this.guidelineNavOffsetShimmer = guidelineNavOffsetShimmer;
    this.leftShadowOverlayShimmer = leftShadowOverlayShimmer;
    this.metadataPlaceholder = metadataPlaceholder;
    this.movieDescriptionPlaceholder = movieDescriptionPlaceholder;
    this.movieImagePlaceholder = movieImagePlaceholder;
    this.movieLogoPlaceholder = movieLogoPlaceholder;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same pattern as MovieItemBinding: the parent supplies layout params, attaching
    // is done separately, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.movie_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieItemShimmerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // If both metadata_placeholder and movie_logo_placeholder are absent, only
    // metadata_placeholder is reported, because it is looked up earlier.
    missingId: {
      id = R.id.button_container_placeholder;
      LinearLayout buttonContainerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainerPlaceholder == null) {
        break missingId;
      }
      id = R.id.guideline_nav_offset_shimmer;
      Guideline guidelineNavOffsetShimmer = ViewBindings.findChildViewById(rootView, id);
      if (guidelineNavOffsetShimmer == null) {
        break missingId;
      }
      id = R.id.left_shadow_overlay_shimmer;
      View leftShadowOverlayShimmer = ViewBindings.findChildViewById(rootView, id);
      if (leftShadowOverlayShimmer == null) {
        break missingId;
      }
      id = R.id.metadata_placeholder;
      LinearLayout metadataPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (metadataPlaceholder == null) {
        break missingId;
      }
      id = R.id.movie_description_placeholder;
      LinearLayout movieDescriptionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (movieDescriptionPlaceholder == null) {
        break missingId;
      }
      id = R.id.movie_image_placeholder;
      View movieImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (movieImagePlaceholder == null) {
        break missingId;
      }
      id = R.id.movie_logo_placeholder;
      View movieLogoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (movieLogoPlaceholder == null) {
        break missingId;
      }
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }
      // Runs only when all eight views were found. The NestedScrollView cast is last, so a root of
      // the wrong class fails only after the ids check out.
      return new MovieItemShimmerBinding((NestedScrollView) rootView, buttonContainerPlaceholder,
          guidelineNavOffsetShimmer, leftShadowOverlayShimmer, metadataPlaceholder,
          movieDescriptionPlaceholder, movieImagePlaceholder, movieLogoPlaceholder,
          shimmerViewContainer);
    }
    // id still holds the value set just before the failed lookup, so its resource name identifies
    // the missing placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
