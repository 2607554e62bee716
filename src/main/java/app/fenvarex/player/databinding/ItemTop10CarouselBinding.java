package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.fenvarex.player.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the item_top10_carousel layout. Every public field is non-null once built,
 * because bind throws rather than returning a partial binding.
 */
public final class ItemTop10CarouselBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout carouselItemContainer;

  @NonNull
  public final TextView favoriteStar;

  @NonNull
  public final ImageView mediaPoster;

  @NonNull
  public final CardView posterContainer;

  @NonNull
  public final View progressGradient;

  @NonNull
  public final TextView rankNumber;

  @NonNull
  public final ProgressBar watchProgress;

  @NonNull
  public final TextView watchedCheck;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private ItemTop10CarouselBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout carouselItemContainer, @NonNull TextView favoriteStar,
      @NonNull ImageView mediaPoster, @NonNull CardView posterContainer,
      @NonNull View progressGradient, @NonNull TextView rankNumber,
      @NonNull ProgressBar watchProgress, @NonNull TextView watchedCheck) {
    this.rootView = rootView;
    this.carouselItemContainer = carouselItemContainer;
    this.favoriteStar = favoriteStar;
    this.mediaPoster = mediaPoster;
    this.posterContainer = posterContainer;
    this.progressGradient = progressGradient;
    this.rankNumber = rankNumber;
    this.watchProgress = watchProgress;
    this.watchedCheck = watchedCheck;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout attributes on the root are not turned into layout
   * params until the root is added somewhere.
   */
  @NonNull
  public static ItemTop10CarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws a NullPointerException.
   * The parent is still passed with attach set to false so the root gets layout params from it.
   */
  @NonNull
  public static ItemTop10CarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top10_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTop10CarouselBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first null leaves the block with id still set to that view,
    // so only the first missing view is named.
    missingId: {
      // The root is itself the container, so it needs no lookup or id check. A root that is not a
      // FrameLayout throws ClassCastException here, before any id is checked.
      FrameLayout carouselItemContainer = (FrameLayout) rootView;

      id = R.id.favorite_star;
      TextView favoriteStar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteStar == null) {
        break missingId;
      }

      id = R.id.media_poster;
      ImageView mediaPoster = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mediaPoster == null) {
        break missingId;
      }

      id = R.id.poster_container;
      CardView posterContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (posterContainer == null) {
        break missingId;
      }

      id = R.id.progress_gradient;
      View progressGradient = ViewBindings.findChildViewById(rootView, id);
      if (progressGradient == null) {
        break missingId;
      }

      id = R.id.rank_number;
      TextView rankNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankNumber == null) {
        break missingId;
      }

      id = R.id.watch_progress;
      ProgressBar watchProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (watchProgress == null) {
        break missingId;
      }

      id = R.id.watched_check;
      TextView watchedCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (watchedCheck == null) {
        break missingId;
      }

      return new ItemTop10CarouselBinding((FrameLayout) rootView, carouselItemContainer,
          favoriteStar, mediaPoster, posterContainer, progressGradient, rankNumber, watchProgress,
          watchedCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
