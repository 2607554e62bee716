/*
 * Holds typed references to the views of an episode list item: a LinearLayout root and ten named
 * children, among them a CardView, a thumbnail ImageView, a ProgressBar and several TextViews.
 * inflate builds the tree from the layout and calls bind, and bind can also be used on a tree
 * inflated elsewhere. It checks the ten ids in a fixed order and throws with the resource name of
 * the first missing one, so a returned binding never holds a null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

/**
 * The private constructor means bind is the only way to get an instance, and bind only reaches it
 * after every lookup has passed.
 */
public final class EpisodeItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView episodeBadge;

  /**
   * Declared as androidx CardView, so a MaterialCardView in the layout also fits, since it extends
   * CardView.
   */
  @NonNull
  public final CardView episodeCard;

  @NonNull
  public final TextView episodeDescription;

  @NonNull
  public final TextView episodeDuration;

  @NonNull
  public final TextView episodePlayIcon;

  @NonNull
  public final ImageView episodeThumbnail;

  @NonNull
  public final TextView episodeTitle;

  /**
   * A plain View, so any view class with the progress_gradient id satisfies bind.
   */
  @NonNull
  public final View progressGradient;

  /**
   * This is the ProgressBar object from the tree itself, so progress set through it shows in the
   * item with no extra step from the binding.
   */
  @NonNull
  public final ProgressBar watchProgress;

  @NonNull
  public final TextView watchedBadge;

  private EpisodeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView episodeBadge,
      @NonNull CardView episodeCard, @NonNull TextView episodeDescription,
      @NonNull TextView episodeDuration, @NonNull TextView episodePlayIcon,
      @NonNull ImageView episodeThumbnail, @NonNull TextView episodeTitle,
      @NonNull View progressGradient, @NonNull ProgressBar watchProgress,
      @NonNull TextView watchedBadge) {
    this.rootView = rootView;
    this.episodeBadge = episodeBadge;
    this.episodeCard = episodeCard;
    this.episodeDescription = episodeDescription;
    this.episodeDuration = episodeDuration;
    this.episodePlayIcon = episodePlayIcon;
    this.episodeThumbnail = episodeThumbnail;
    this.episodeTitle = episodeTitle;
    this.progressGradient = progressGradient;
    this.watchProgress = watchProgress;
    this.watchedBadge = watchedBadge;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; the inflater itself never attaches the
    // item.
    View root = inflater.inflate(R.layout.episode_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the view is added before bind, so it stays attached even if bind
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ten checks follow in this order; the first null stops the search, so the ids after it are
      // not checked at all.
      id = R.id.episode_badge;
      TextView episodeBadge = ViewBindings.findChildViewById(rootView, id);
      if (episodeBadge == null) {
        break missingId;
      }

      id = R.id.episode_card;
      CardView episodeCard = ViewBindings.findChildViewById(rootView, id);
      if (episodeCard == null) {
        break missingId;
      }

      id = R.id.episode_description;
      TextView episodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (episodeDescription == null) {
        break missingId;
      }

      id = R.id.episode_duration;
      TextView episodeDuration = ViewBindings.findChildViewById(rootView, id);
      if (episodeDuration == null) {
        break missingId;
      }

      id = R.id.episode_play_icon;
      TextView episodePlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (episodePlayIcon == null) {
        break missingId;
      }

      id = R.id.episode_thumbnail;
      ImageView episodeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (episodeThumbnail == null) {
        break missingId;
      }

      id = R.id.episode_title;
      TextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.progress_gradient;
      View progressGradient = ViewBindings.findChildViewById(rootView, id);
      if (progressGradient == null) {
        break missingId;
      }

      id = R.id.watch_progress;
      ProgressBar watchProgress = ViewBindings.findChildViewById(rootView, id);
      if (watchProgress == null) {
        break missingId;
      }

      id = R.id.watched_badge;
      TextView watchedBadge = ViewBindings.findChildViewById(rootView, id);
      if (watchedBadge == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so a root of another type is only detected once all
      // ten views exist.
      return new EpisodeItemBinding((LinearLayout) rootView, episodeBadge, episodeCard,
          episodeDescription, episodeDuration, episodePlayIcon, episodeThumbnail, episodeTitle,
          progressGradient, watchProgress, watchedBadge);
    }
    // For example, if watch_progress is the only missing view, the first eight lookups pass and
    // the message ends with the watch_progress entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
