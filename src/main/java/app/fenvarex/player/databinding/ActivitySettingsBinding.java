/*
 * Binds the settings layout's four child views to final fields alongside its FrameLayout root: a
 * dim overlay, a loader container, a Lottie confetti animation and the RecyclerView of settings
 * sections. inflate builds the layout and delegates to bind. bind resolves each id in order and
 * throws a NullPointerException naming the first one not found.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivitySettingsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimOverlay;

  @NonNull
  public final FrameLayout loader;

  /**
   * Comes from the Lottie library, and bind casts to it, so lottie_confetti in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final LottieAnimationView lottieConfetti;

  @NonNull
  public final RecyclerView settingsSections;

  private ActivitySettingsBinding(@NonNull FrameLayout rootView, @NonNull View dimOverlay,
      @NonNull FrameLayout loader, @NonNull LottieAnimationView lottieConfetti,
      @NonNull RecyclerView settingsSections) {
    this.rootView = rootView;
    this.dimOverlay = dimOverlay;
    this.loader = loader;
    this.lottieConfetti = lottieConfetti;
    this.settingsSections = settingsSections;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not parent; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Looks up every required child view and stops at the first one that is missing.
    int id;
    // Lookup order is dim_overlay, loader, lottie_confetti, settings_sections, so with both loader
    // and settings_sections absent the error names loader.
    missingId: {
      id = R.id.dim_overlay;
      View dimOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dimOverlay == null) {
        break missingId;
      }

      id = R.id.loader;
      FrameLayout loader = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.lottie_confetti;
      LottieAnimationView lottieConfetti = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieConfetti == null) {
        break missingId;
      }

      id = R.id.settings_sections;
      RecyclerView settingsSections = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (settingsSections == null) {
        break missingId;
      }

      // The FrameLayout cast of rootView happens only after all four lookups succeed.
      return new ActivitySettingsBinding((FrameLayout) rootView, dimOverlay, loader, lottieConfetti,
          settingsSections);
    }
    // id still holds the failed lookup's value because it was assigned just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
