/*
 * Binds the item_recently_added layout, whose root is a FrameLayout. It exposes twenty-two child
 * views as final fields: text, image, progress bar, card, frame and linear containers, one plain
 * View and one LottieAnimationView. bind resolves them in declaration order and constructs the
 * binding only if all are found; otherwise it reports the first absent id. Both inflate overloads
 * create the root from the layout resource and hand it to bind.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemRecentlyAddedBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout and bind casts rootView to it. The
   * layout root must therefore be a FrameLayout or a subclass of it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView blurBackground;

  @NonNull
  public final FrameLayout blurOverlayContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar imageLoader;

  @NonNull
  public final ImageView imagePoster;

  @NonNull
  public final FrameLayout itemContent;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView optionMarkWatched;

  @NonNull
  public final TextView optionRemove;

  @NonNull
  public final TextView optionWatchlist;

  @NonNull
  public final LinearLayout optionsContainer;

  /**
   * Comes from the Lottie library. The binding only stores the reference and does not start or
   * configure the animation.
   */
  @NonNull
  public final LottieAnimationView poofAnim;

  @NonNull
  public final FrameLayout posterFrame;

  @NonNull
  public final View progressGradient;

  @NonNull
  public final LinearLayout rottenTomatoesContainer;

  @NonNull
  public final ImageView rtAudienceIcon;

  @NonNull
  public final TextView rtAudienceScore;

  @NonNull
  public final ImageView rtCriticIcon;

  @NonNull
  public final TextView rtCriticScore;

  @NonNull
  public final ProgressBar watchProgress;

  @NonNull
  public final TextView watchedCheck;

  @NonNull
  public final TextView watchlistIcon;

  /**
   * This constructor takes twenty-three parameters, eight of them TextView and four ImageView. The
   * order must match the final call in bind, because a transposition between same-typed neighbours
   * compiles and quietly swaps views.
   */
  private ItemRecentlyAddedBinding(@NonNull final FrameLayout rootView,
      @NonNull final ImageView blurBackground,
      @NonNull final FrameLayout blurOverlayContainer, @NonNull final CardView cardView,
      @NonNull final ProgressBar imageLoader, @NonNull final ImageView imagePoster,
      @NonNull final FrameLayout itemContent, @NonNull final TextView itemName,
      @NonNull final TextView optionMarkWatched, @NonNull final TextView optionRemove,
      @NonNull final TextView optionWatchlist, @NonNull final LinearLayout optionsContainer,
      @NonNull final LottieAnimationView poofAnim, @NonNull final FrameLayout posterFrame,
      @NonNull final View progressGradient,
      @NonNull final LinearLayout rottenTomatoesContainer, @NonNull final ImageView rtAudienceIcon,
      @NonNull final TextView rtAudienceScore, @NonNull final ImageView rtCriticIcon,
      @NonNull final TextView rtCriticScore, @NonNull final ProgressBar watchProgress,
      @NonNull final TextView watchedCheck, @NonNull final TextView watchlistIcon) {
    this.rootView = rootView;
    this.blurBackground = blurBackground;
    this.blurOverlayContainer = blurOverlayContainer;
    this.cardView = cardView;
    this.imageLoader = imageLoader;
    this.imagePoster = imagePoster;
    this.itemContent = itemContent;
    this.itemName = itemName;
    this.optionMarkWatched = optionMarkWatched;
    this.optionRemove = optionRemove;
    this.optionWatchlist = optionWatchlist;
    this.optionsContainer = optionsContainer;
    this.poofAnim = poofAnim;
    this.posterFrame = posterFrame;
    this.progressGradient = progressGradient;
    this.rottenTomatoesContainer = rottenTomatoesContainer;
    this.rtAudienceIcon = rtAudienceIcon;
    this.rtAudienceScore = rtAudienceScore;
    this.rtCriticIcon = rtCriticIcon;
    this.rtCriticScore = rtCriticScore;
    this.watchProgress = watchProgress;
    this.watchedCheck = watchedCheck;
    this.watchlistIcon = watchlistIcon;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, layout attributes on the root that need a container are not turned into
   * layout parameters, and the view stays detached.
   */
  @NonNull
  public static ItemRecentlyAddedBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentlyAddedBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attach is kept false here so the inflater returns the inflated FrameLayout, not the parent.
    // bind casts that FrameLayout, and addView attaches it afterwards only on request.
    final View root = inflater.inflate(R.layout.item_recently_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentlyAddedBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.blur_background;
      final ImageView blurBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.blur_overlay_container;
      // blurOverlayContainer, itemContent and posterFrame are FrameLayouts nested below the root.
      // Each is found by its own id, and none of them can be the root itself.
      final FrameLayout blurOverlayContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (blurOverlayContainer == null) {
        break missingId;
      }

      // The cast accepts a CardView or any subclass of it, so the layout may use a derived card
      // class under this id.
      id = R.id.card_view;
      final CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_loader;
      final ProgressBar imageLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (imageLoader == null) {
        break missingId;
      }

      id = R.id.image_poster;
      final ImageView imagePoster = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePoster == null) {
        break missingId;
      }

      id = R.id.item_content;
      final FrameLayout itemContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_name;
      final TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.option_mark_watched;
      final TextView optionMarkWatched = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionMarkWatched == null) {
        break missingId;
      }

      id = R.id.option_remove;
      final TextView optionRemove = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionRemove == null) {
        break missingId;
      }

      id = R.id.option_watchlist;
      final TextView optionWatchlist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (optionWatchlist == null) {
        break missingId;
      }

      id = R.id.options_container;
      // The option text views and this container are each searched from rootView, not from the
      // container. If an id were duplicated in the layout, the lookup would return the first match
      // found beneath the root.
      final LinearLayout optionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.poof_anim;
      final LottieAnimationView poofAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (poofAnim == null) {
        break missingId;
      }

      id = R.id.poster_frame;
      final FrameLayout posterFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (posterFrame == null) {
        break missingId;
      }

      // This is the one lookup with no cast, so any view class carrying progress_gradient
      // satisfies it. The other lookups fail with a ClassCastException when the view has a
      // mismatched type.
      id = R.id.progress_gradient;
      final View progressGradient = ViewBindings.findChildViewById(rootView, id);
      if (progressGradient == null) {
        break missingId;
      }

      id = R.id.rotten_tomatoes_container;
      final LinearLayout rottenTomatoesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rottenTomatoesContainer == null) {
        break missingId;
      }

      id = R.id.rt_audience_icon;
      final ImageView rtAudienceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rtAudienceIcon == null) {
        break missingId;
      }

      id = R.id.rt_audience_score;
      final TextView rtAudienceScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rtAudienceScore == null) {
        break missingId;
      }

      id = R.id.rt_critic_icon;
      final ImageView rtCriticIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rtCriticIcon == null) {
        break missingId;
      }

      id = R.id.rt_critic_score;
      final TextView rtCriticScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rtCriticScore == null) {
        break missingId;
      }

      id = R.id.watch_progress;
      final ProgressBar watchProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (watchProgress == null) {
        break missingId;
      }

      id = R.id.watched_check;
      final TextView watchedCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (watchedCheck == null) {
        break missingId;
      }

      // This is the last lookup, so a missing watchlist_icon is detected only after all twenty-one
      // earlier lookups succeed.
      id = R.id.watchlist_icon;
      final TextView watchlistIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (watchlistIcon == null) {
        break missingId;
      }

      // Reached only with every view found. The argument order must match the constructor's
      // parameter order exactly.
      return new ItemRecentlyAddedBinding((FrameLayout) rootView, blurBackground,
          blurOverlayContainer, cardView, imageLoader, imagePoster, itemContent, itemName,
          optionMarkWatched, optionRemove, optionWatchlist, optionsContainer, poofAnim,
          posterFrame, progressGradient, rottenTomatoesContainer, rtAudienceIcon,
          rtAudienceScore, rtCriticIcon, rtCriticScore, watchProgress, watchedCheck,
          watchlistIcon);
    }
    // Worked trace: if the layout lacks option_remove, the first eight lookups succeed and id is
    // left at R.id.option_remove. The break lands here, and the message is the fixed prefix
    // followed by that id's name in package:type/entry form. No view after option_remove is
    // searched.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
