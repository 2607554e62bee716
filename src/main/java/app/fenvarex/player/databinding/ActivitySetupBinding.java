/*
 * Binds seven views of the setup layout to final fields, but unlike the other bindings its root is
 * a plain View and inflation always goes into a caller's container. inflate adds the layout's
 * content directly to parent and then runs bind on parent itself, so getRoot returns that
 * container. bind resolves each id in turn and throws a NullPointerException with the resource
 * name of the first one missing.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ActivitySetupBinding {
  /**
   * Typed as View rather than FrameLayout, so bind accepts any root without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView fixedBackground;

  @NonNull
  public final View gradientOverlay;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView setupDescription;

  @NonNull
  public final TextView setupTitle;

  @NonNull
  public final ImageView trendingBackdrop;

  @NonNull
  public final ImageView trendingLogo;

  private ActivitySetupBinding(@NonNull View rootView, @NonNull ImageView fixedBackground,
      @NonNull View gradientOverlay, @NonNull ImageView logoImage,
      @NonNull TextView setupDescription, @NonNull TextView setupTitle,
      @NonNull ImageView trendingBackdrop, @NonNull ImageView trendingLogo) {
    this.rootView = rootView;
    this.fixedBackground = fixedBackground;
    this.gradientOverlay = gradientOverlay;
    this.logoImage = logoImage;
    this.setupDescription = setupDescription;
    this.setupTitle = setupTitle;
    this.trendingBackdrop = trendingBackdrop;
    this.trendingLogo = trendingLogo;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload: parent is required, and a null one is rejected up front with
   * a NullPointerException whose message is parent.
   */
  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind finds them by
    // searching parent's tree.
    inflater.inflate(R.layout.activity_setup, parent);
    // bind gets parent, not a separate layout root, so getRoot later returns the container passed
    // in here.
    return bind(parent);
  }

  @NonNull
  public static ActivitySetupBinding bind(@NonNull View rootView) {
    // Looks up every required child view and stops at the first one that is missing.
    int id;
    // With fixed_background and gradient_overlay found but logo_image absent, id stays at
    // logo_image and the remaining four lookups are skipped.
    missingId: {
      id = R.id.fixed_background;
      ImageView fixedBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fixedBackground == null) {
        break missingId;
      }

      id = R.id.gradient_overlay;
      View gradientOverlay = ViewBindings.findChildViewById(rootView, id);
      if (gradientOverlay == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.setup_description;
      TextView setupDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (setupDescription == null) {
        break missingId;
      }

      id = R.id.setup_title;
      TextView setupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (setupTitle == null) {
        break missingId;
      }

      id = R.id.trending_backdrop;
      ImageView trendingBackdrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trendingBackdrop == null) {
        break missingId;
      }

      id = R.id.trending_logo;
      ImageView trendingLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trendingLogo == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast.
      return new ActivitySetupBinding(rootView, fixedBackground, gradientOverlay, logoImage,
          setupDescription, setupTitle, trendingBackdrop, trendingLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
