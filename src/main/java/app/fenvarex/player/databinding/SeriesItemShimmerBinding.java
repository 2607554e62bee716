/*
 * Binds the series_item_shimmer layout, whose root is a NestedScrollView, into an object holding
 * eight required child views, including a ShimmerFrameLayout container and several placeholder
 * views. It is reached either through inflate, which inflates the layout and then calls bind, or
 * from SeriesItemBinding.bind, which passes in the included shimmer_layout view. bind checks each
 * ID in field-name order and throws a NullPointerException naming the first one that is missing.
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
 * The private constructor means instances exist only after bind has found all eight children.
 */
public final class SeriesItemShimmerBinding {
  /**
   * Root of the shimmer hierarchy; the final cast in bind requires it to be a NestedScrollView.
   */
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
  public final LinearLayout seriesDescriptionPlaceholder;

  @NonNull
  public final View seriesImagePlaceholder;

  @NonNull
  public final View seriesLogoPlaceholder;

  /**
   * ShimmerFrameLayout is the shimmer library's container that draws an animated shine over its
   * children; here it is bound like any other required view.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private SeriesItemShimmerBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout buttonContainerPlaceholder,
      @NonNull Guideline guidelineNavOffsetShimmer, @NonNull View leftShadowOverlayShimmer,
      @NonNull LinearLayout metadataPlaceholder,
      @NonNull LinearLayout seriesDescriptionPlaceholder, @NonNull View seriesImagePlaceholder,
      @NonNull View seriesLogoPlaceholder, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.buttonContainerPlaceholder = buttonContainerPlaceholder;
    this.guidelineNavOffsetShimmer = guidelineNavOffsetShimmer;
    this.leftShadowOverlayShimmer = leftShadowOverlayShimmer;
    this.metadataPlaceholder = metadataPlaceholder;
    this.seriesDescriptionPlaceholder = seriesDescriptionPlaceholder;
    this.seriesImagePlaceholder = seriesImagePlaceholder;
    this.seriesLogoPlaceholder = seriesLogoPlaceholder;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the value handed to bind as the inflated
    // NestedScrollView rather than the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.series_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesItemShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break leaves id set to the one that failed;
    // success returns from inside the block.
    missingId: {
      id = R.id.button_container_placeholder;
      // The search covers the descendants of rootView but not rootView itself; a view of the wrong
      // type fails at the cast with ClassCastException instead.
      LinearLayout buttonContainerPlaceholder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainerPlaceholder == null) {
        break missingId;
      }

      id = R.id.guideline_nav_offset_shimmer;
      Guideline guidelineNavOffsetShimmer = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineNavOffsetShimmer == null) {
        break missingId;
      }

      id = R.id.left_shadow_overlay_shimmer;
      View leftShadowOverlayShimmer = ViewBindings.findChildViewById(rootView, id);
      if (leftShadowOverlayShimmer == null) {
        break missingId;
      }

      id = R.id.metadata_placeholder;
      LinearLayout metadataPlaceholder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (metadataPlaceholder == null) {
        break missingId;
      }

      id = R.id.series_description_placeholder;
      LinearLayout seriesDescriptionPlaceholder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (seriesDescriptionPlaceholder == null) {
        break missingId;
      }

      id = R.id.series_image_placeholder;
      View seriesImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (seriesImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.series_logo_placeholder;
      View seriesLogoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (seriesLogoPlaceholder == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root cast happens only after all children are found; when called from
      // SeriesItemBinding, a shimmer_layout element of another type fails here.
      return new SeriesItemShimmerBinding((NestedScrollView) rootView, buttonContainerPlaceholder,
          guidelineNavOffsetShimmer, leftShadowOverlayShimmer, metadataPlaceholder,
          seriesDescriptionPlaceholder, seriesImagePlaceholder, seriesLogoPlaceholder,
          shimmerViewContainer);
    }
    // Resolves the failing ID to its resource name for a readable message, and the throw keeps a
    // partly filled binding from being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
