/*
 * Binds one collection media item layout to typed view fields: inflate builds the view tree from
 * the layout resource and hands its root to bind, which finds eight child views by ID and stores
 * them with the root. Callers that already hold an inflated root can call bind directly. The
 * result gives direct access to the poster, title, year, progress and status views without
 * repeated lookups.
 */
package app.fenvarex.player.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

public final class ItemCollectionMediaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final TextView favoriteStar;

  public final ImageView mediaPoster;

  public final TextView mediaTitle;

  public final TextView mediaYear;

  public final CardView posterContainer;

  /**
   * Held as a plain View because bind applies no narrower cast to it.
   */
  public final View progressGradient;

  public final ProgressBar watchProgress;

  public final TextView watchedCheck;

  private ItemCollectionMediaBinding(LinearLayout rootView, TextView favoriteStar,
      ImageView mediaPoster, TextView mediaTitle, TextView mediaYear, CardView posterContainer,
      View progressGradient, ProgressBar watchProgress, TextView watchedCheck) {
    this.rootView = rootView;
    this.favoriteStar = favoriteStar;
    this.mediaPoster = mediaPoster;
    this.mediaTitle = mediaTitle;
    this.mediaYear = mediaYear;
    this.posterContainer = posterContainer;
    this.progressGradient = progressGradient;
    this.watchProgress = watchProgress;
    this.watchedCheck = watchedCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params, while attaching
    // is handled separately below.
    View root = inflater.inflate(R.layout.item_collection_media, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionMediaBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the view that was not found.
    int id;
    // Lookups run in a fixed order and the first missing view stops the rest; if media_title is
    // absent, id stays at R.id.media_title and the later views are never searched.
    missingId: {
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

      id = R.id.media_title;
      TextView mediaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaTitle == null) {
        break missingId;
      }

      id = R.id.media_year;
      TextView mediaYear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mediaYear == null) {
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCollectionMediaBinding((LinearLayout) rootView, favoriteStar, mediaPoster,
          mediaTitle, mediaYear, posterContainer, progressGradient, watchProgress, watchedCheck);
    }
    // Converts the numeric ID into its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
