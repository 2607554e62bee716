/*
 * Binds the carousel loading layout: a ConstraintLayout root with a background view and a spinner.
 * inflate builds R.layout.carousel_sports_loading and passes its root to bind. bind requires both
 * children and throws if either is absent.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class CarouselSportsLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so its lookup needs no cast and accepts a view of any class with this id.
   */
  @NonNull
  public final View gradientBg;

  @NonNull
  public final ProgressBar loadingSpinner;

  private CarouselSportsLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gradientBg, @NonNull ProgressBar loadingSpinner) {
    this.rootView = rootView;
    this.gradientBg = gradientBg;
    this.loadingSpinner = loadingSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselSportsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselSportsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.carousel_sports_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselSportsLoadingBinding bind(@NonNull View rootView) {
    int id;
    // gradient_bg is checked before loading_spinner. If both are absent, the message names
    // gradient_bg and the spinner lookup never runs.
    missingId: {
      id = R.id.gradient_bg;
      View gradientBg = ViewBindings.findChildViewById(rootView, id);
      if (gradientBg == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // Succeeds only if the root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new CarouselSportsLoadingBinding((ConstraintLayout) rootView, gradientBg,
          loadingSpinner);
    }
    // id holds whichever lookup broke out of the block, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
