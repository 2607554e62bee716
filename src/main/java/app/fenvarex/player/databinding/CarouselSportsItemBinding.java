/*
 * Binds the sports carousel item layout, holding nineteen child views plus the root. inflate
 * builds R.layout.carousel_sports_item and hands its root to bind. bind looks up each child by id
 * in a fixed order and fails on the first one absent. Field names follow the ids with underscores
 * removed, for example id teamA_score becomes field teamAScore. Adding or removing a view in the
 * layout therefore means matching changes to the field list, the constructor parameters and the
 * lookup sequence.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

/**
 * All fields are final and set once in the private constructor, so a binding never changes which
 * views it points to; only bind creates one.
 */
public final class CarouselSportsItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carouselImage;

  @NonNull
  public final ProgressBar carouselLoader;

  @NonNull
  public final TextView carouselTitle;

  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final ImageView categoryLogo;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView liveBadge;

  @NonNull
  public final LinearLayout logoContainer;

  @NonNull
  public final ImageView logoOverlay;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final ImageView teamALogo;

  @NonNull
  public final TextView teamAName;

  @NonNull
  public final TextView teamAScore;

  @NonNull
  public final ImageView teamBLogo;

  @NonNull
  public final TextView teamBName;

  @NonNull
  public final TextView teamBScore;

  /**
   * A nested ConstraintLayout found by id below the root, distinct from rootView even though both
   * share this type.
   */
  @NonNull
  public final ConstraintLayout teamInfoContainer;

  @NonNull
  public final LinearLayout teamNamesContainer;

  @NonNull
  public final TextView venueName;

  /**
   * Parameter order must match the argument order at the single call in bind; swapping two views
   * of the same type would compile and bind the wrong view.
   */
  private CarouselSportsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carouselImage, @NonNull ProgressBar carouselLoader,
      @NonNull TextView carouselTitle, @NonNull LinearLayout categoryContainer,
      @NonNull ImageView categoryLogo, @NonNull TextView categoryName,
      @NonNull TextView liveBadge, @NonNull LinearLayout logoContainer,
      @NonNull ImageView logoOverlay, @NonNull LinearLayout scoreContainer,
      @NonNull ImageView teamALogo, @NonNull TextView teamAName, @NonNull TextView teamAScore,
      @NonNull ImageView teamBLogo, @NonNull TextView teamBName, @NonNull TextView teamBScore,
      @NonNull ConstraintLayout teamInfoContainer, @NonNull LinearLayout teamNamesContainer,
      @NonNull TextView venueName) {
    this.rootView = rootView;
    this.carouselImage = carouselImage;
    this.carouselLoader = carouselLoader;
    this.carouselTitle = carouselTitle;
    this.categoryContainer = categoryContainer;
    this.categoryLogo = categoryLogo;
    this.categoryName = categoryName;
    this.liveBadge = liveBadge;
    this.logoContainer = logoContainer;
    this.logoOverlay = logoOverlay;
    this.scoreContainer = scoreContainer;
    this.teamALogo = teamALogo;
    this.teamAName = teamAName;
    this.teamAScore = teamAScore;
    this.teamBLogo = teamBLogo;
    this.teamBName = teamBName;
    this.teamBScore = teamBScore;
    this.teamInfoContainer = teamInfoContainer;
    this.teamNamesContainer = teamNamesContainer;
    this.venueName = venueName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselSportsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselSportsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the item root that bind expects;
    // the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.carousel_sports_item, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselSportsItemBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the failure path knows which lookup broke out.
    int id;
    // The first null leaves the block with id still set to that view's id. If both teamA_logo and
    // venue_name were absent, for example, only teamA_logo would be named, because it is checked
    // earlier.
    missingId: {
      id = R.id.carousel_image;
      // The lookup covers descendants of rootView but not rootView itself. A matching id on a view
      // of another class throws ClassCastException here rather than reaching the missing-view
      // message.
      ImageView carouselImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (carouselImage == null) {
        break missingId;
      }

      id = R.id.carousel_loader;
      // A ProgressBar cast, unlike the text and image views around it; the layout must declare
      // this id on a ProgressBar or a subclass of it.
      ProgressBar carouselLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (carouselLoader == null) {
        break missingId;
      }

      id = R.id.carousel_title;
      TextView carouselTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carouselTitle == null) {
        break missingId;
      }

      id = R.id.category_container;
      LinearLayout categoryContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.category_logo;
      ImageView categoryLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryLogo == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.live_badge;
      TextView liveBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveBadge == null) {
        break missingId;
      }

      id = R.id.logo_container;
      LinearLayout logoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      id = R.id.logo_overlay;
      ImageView logoOverlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoOverlay == null) {
        break missingId;
      }

      id = R.id.score_container;
      LinearLayout scoreContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.teamA_logo;
      ImageView teamALogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teamALogo == null) {
        break missingId;
      }

      id = R.id.teamA_name;
      TextView teamAName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamAName == null) {
        break missingId;
      }

      id = R.id.teamA_score;
      TextView teamAScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamAScore == null) {
        break missingId;
      }

      id = R.id.teamB_logo;
      ImageView teamBLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teamBLogo == null) {
        break missingId;
      }

      id = R.id.teamB_name;
      TextView teamBName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamBName == null) {
        break missingId;
      }

      id = R.id.teamB_score;
      TextView teamBScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamBScore == null) {
        break missingId;
      }

      // Located by id like any other child, so the layout needs a ConstraintLayout with this id
      // somewhere below the root.
      id = R.id.team_info_container;
      ConstraintLayout teamInfoContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (teamInfoContainer == null) {
        break missingId;
      }

      id = R.id.team_names_container;
      LinearLayout teamNamesContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teamNamesContainer == null) {
        break missingId;
      }

      id = R.id.venue_name;
      TextView venueName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (venueName == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root cast fails with
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new CarouselSportsItemBinding((ConstraintLayout) rootView, carouselImage,
          carouselLoader, carouselTitle, categoryContainer, categoryLogo, categoryName, liveBadge,
          logoContainer, logoOverlay, scoreContainer, teamALogo, teamAName, teamAScore, teamBLogo,
          teamBName, teamBScore, teamInfoContainer, teamNamesContainer, venueName);
    }
    // Example message when the venue view is the first absent: Missing required view with ID:
    // app.fenvarex.player:id/venue_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
