/*
 * Holds typed references to the views of one inflated cast-media item: fourteen named descendants
 * plus the FrameLayout root, so callers use fields instead of repeated lookups. Control runs from
 * inflate, which builds the tree from the item_cast_media layout and may attach it, to bind, which
 * resolves every ID and passes the views to the private constructor. An instance exists only when
 * every lookup succeeded, because bind throws otherwise. So every public field of a constructed
 * binding is non-null and fixed for its lifetime.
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

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemCastMediaBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot and getRootView; bind casts it to
   * FrameLayout.
   */
  private final FrameLayout rootView;

  public final CardView cardView;

  public final ProgressBar imageLoader;

  public final ImageView imagePoster;

  public final FrameLayout itemContent;

  public final FrameLayout posterFrame;

  /**
   * Declared as a plain View, so bind applies no cast to this lookup and any view class under
   * progress_gradient is accepted.
   */
  public final View progressGradient;

  public final LinearLayout rottenTomatoesContainer;

  public final ImageView rtAudienceIcon;

  public final TextView rtAudienceScore;

  public final ImageView rtCriticIcon;

  public final TextView rtCriticScore;

  public final ProgressBar watchProgress;

  public final TextView watchedCheck;

  public final TextView watchlistIcon;

  private ItemCastMediaBinding(FrameLayout rootView, CardView cardView,
      ProgressBar imageLoader, ImageView imagePoster,
      FrameLayout itemContent, FrameLayout posterFrame,
      View progressGradient, LinearLayout rottenTomatoesContainer,
      ImageView rtAudienceIcon, TextView rtAudienceScore,
      ImageView rtCriticIcon, TextView rtCriticScore,
      ProgressBar watchProgress, TextView watchedCheck,
      TextView watchlistIcon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageLoader = imageLoader;
    this.imagePoster = imagePoster;
    this.itemContent = itemContent;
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

  /**
   * Returns the same object as getRootView, widened to View for callers that only need the base
   * type.
   */
  public View getRoot() {
    return getRootView();
  }

  public FrameLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, so the root gets no layout params from a parent
   * during inflation.
   */
  public static ItemCastMediaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCastMediaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // happens through the explicit addView below. Passing attachToParent true with a null parent
    // therefore throws at addView.
    View root = inflater.inflate(R.layout.item_cast_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required ID in a fixed order with ViewBindings.findChildViewById, which searches
   * the root's children and their subtrees but never matches the root itself. The first ID that
   * comes back null leaves the labeled block with id still holding that ID, and later IDs are not
   * checked. A view of the wrong class under an ID fails at its cast with ClassCastException
   * instead.
   */
  public static ItemCastMediaBinding bind(View rootView) {
    // Holds the ID of the current lookup so the failure path after the block can name it.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_loader;
      ProgressBar imageLoader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (imageLoader == null) {
        break missingId;
      }

      id = R.id.image_poster;
      ImageView imagePoster = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePoster == null) {
        break missingId;
      }

      id = R.id.item_content;
      FrameLayout itemContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.poster_frame;
      FrameLayout posterFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (posterFrame == null) {
        break missingId;
      }

      id = R.id.progress_gradient;
      View progressGradient = ViewBindings.findChildViewById(rootView, id);
      if (progressGradient == null) {
        break missingId;
      }

      id = R.id.rotten_tomatoes_container;
      LinearLayout rottenTomatoesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rottenTomatoesContainer == null) {
        break missingId;
      }

      id = R.id.rt_audience_icon;
      ImageView rtAudienceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rtAudienceIcon == null) {
        break missingId;
      }

      id = R.id.rt_audience_score;
      TextView rtAudienceScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rtAudienceScore == null) {
        break missingId;
      }

      id = R.id.rt_critic_icon;
      ImageView rtCriticIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rtCriticIcon == null) {
        break missingId;
      }

      id = R.id.rt_critic_score;
      TextView rtCriticScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rtCriticScore == null) {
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

      id = R.id.watchlist_icon;
      TextView watchlistIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (watchlistIcon == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The root cast still throws
      // ClassCastException if the layout's root is not a FrameLayout.
      return new ItemCastMediaBinding((FrameLayout) rootView, cardView, imageLoader, imagePoster,
          itemContent, posterFrame, progressGradient, rottenTomatoesContainer, rtAudienceIcon,
          rtAudienceScore, rtCriticIcon, rtCriticScore, watchProgress, watchedCheck, watchlistIcon);
    }
    // Example: if image_loader is absent, id still holds R.id.image_loader, getResourceName turns
    // it into its full resource name, and the exception message reports it. A null rootView finds
    // nothing, so the getResources call throws first and this message is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
