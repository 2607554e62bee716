/*
 * Binds the carousel item layout: a ConstraintLayout root with ten required children, three of
 * them Guidelines. One child is an included sub-layout, which is wrapped in its own
 * ItemMediaMetadataBinding. bind checks each ID in order. For the included view it first finds the
 * include's root by ID, then hands that view to ItemMediaMetadataBinding.bind, so failures inside
 * the included layout surface from this call. The first absent ID at this level ends the search
 * with a NullPointerException naming that resource.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class CarouselItemBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout btnMoreDetails;

  public final TextView carouselDescription;

  public final ImageView carouselImage;

  public final ProgressBar carouselLoader;

  public final TextView carouselTitle;

  /**
   * Guidelines are bound like any other view, so callers receive the Guideline objects themselves.
   */
  public final Guideline guidelineBottom50;

  public final Guideline guidelineLeft55;

  public final Guideline guidelineTop25;

  /**
   * Holds a nested binding rather than a View; its root is the view found under
   * item_media_metadata.
   */
  public final ItemMediaMetadataBinding itemMediaMetadata;

  public final ImageView logoOverlay;

  private CarouselItemBinding(ConstraintLayout rootView,
      LinearLayout btnMoreDetails, TextView carouselDescription,
      ImageView carouselImage, ProgressBar carouselLoader,
      TextView carouselTitle, Guideline guidelineBottom50,
      Guideline guidelineLeft55, Guideline guidelineTop25,
      ItemMediaMetadataBinding itemMediaMetadata, ImageView logoOverlay) {
    this.rootView = rootView;
    this.btnMoreDetails = btnMoreDetails;
    this.carouselDescription = carouselDescription;
    this.carouselImage = carouselImage;
    this.carouselLoader = carouselLoader;
    this.carouselTitle = carouselTitle;
    this.guidelineBottom50 = guidelineBottom50;
    this.guidelineLeft55 = guidelineLeft55;
    this.guidelineTop25 = guidelineTop25;
    this.itemMediaMetadata = itemMediaMetadata;
    this.logoOverlay = logoOverlay;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CarouselItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CarouselItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CarouselItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_more_details;
      LinearLayout btnMoreDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnMoreDetails == null) {
        break missingId;
      }

      id = R.id.carousel_description;
      TextView carouselDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carouselDescription == null) {
        break missingId;
      }

      id = R.id.carousel_image;
      ImageView carouselImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (carouselImage == null) {
        break missingId;
      }

      id = R.id.carousel_loader;
      ProgressBar carouselLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (carouselLoader == null) {
        break missingId;
      }

      id = R.id.carousel_title;
      TextView carouselTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carouselTitle == null) {
        break missingId;
      }

      id = R.id.guideline_bottom_50;
      Guideline guidelineBottom50 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom50 == null) {
        break missingId;
      }

      id = R.id.guideline_left_55;
      Guideline guidelineLeft55 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft55 == null) {
        break missingId;
      }

      id = R.id.guideline_top_25;
      Guideline guidelineTop25 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop25 == null) {
        break missingId;
      }

      id = R.id.item_media_metadata;
      // The include's root is looked up as a plain View, with no cast, before being handed to the
      // nested bind.
      View itemMediaMetadata = ViewBindings.findChildViewById(rootView, id);
      if (itemMediaMetadata == null) {
        break missingId;
      }
      // Runs before logo_overlay is checked, so any exception thrown by the nested bind leaves
      // this method before that lookup.
      ItemMediaMetadataBinding binding_itemMediaMetadata = ItemMediaMetadataBinding.bind(itemMediaMetadata);

      id = R.id.logo_overlay;
      ImageView logoOverlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoOverlay == null) {
        break missingId;
      }

      // Reached only with all ten children found; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new CarouselItemBinding((ConstraintLayout) rootView, btnMoreDetails,
          carouselDescription, carouselImage, carouselLoader, carouselTitle, guidelineBottom50,
          guidelineLeft55, guidelineTop25, binding_itemMediaMetadata, logoOverlay);
    }
    // Reports only IDs checked at this level; the nested binding's own lookups do not set id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
