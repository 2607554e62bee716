/*
 * Holds typed references into one collection grid card: a LinearLayout root containing a CardView,
 * a poster frame, a poster image and three text views. inflate builds the tree from the
 * item_collection_card_grid layout and passes it to bind. bind resolves the six IDs in order and
 * throws on the first that is missing. A constructed binding therefore has every field set and
 * non-null.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemCollectionCardGridBinding {
  /**
   * Root of the card layout; exposed as LinearLayout by getRootView and as View by getRoot.
   */
  private final LinearLayout rootView;

  public final CardView collectionCard;

  public final TextView collectionCount;

  public final ImageView collectionPoster;

  public final TextView collectionTitle;

  public final TextView collectionWatchlistIcon;

  public final FrameLayout posterFrame;

  private ItemCollectionCardGridBinding(LinearLayout rootView,
      CardView collectionCard, TextView collectionCount,
      ImageView collectionPoster, TextView collectionTitle,
      TextView collectionWatchlistIcon, FrameLayout posterFrame) {
    this.rootView = rootView;
    this.collectionCard = collectionCard;
    this.collectionCount = collectionCount;
    this.collectionPoster = collectionPoster;
    this.collectionTitle = collectionTitle;
    this.collectionWatchlistIcon = collectionWatchlistIcon;
    this.posterFrame = posterFrame;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static ItemCollectionCardGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed at false, so the parent supplies only layout params, and the explicit
   * addView attaches the root when asked, needing a non-null parent.
   */
  public static ItemCollectionCardGridBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collection_card_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below the root, so none of these IDs may be the root's own ID.
   * The first null result leaves the block with id set to that ID, and later lookups are skipped.
   * A view of an unexpected class under an ID throws ClassCastException at its cast.
   */
  public static ItemCollectionCardGridBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.collection_card;
      CardView collectionCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (collectionCard == null) {
        break missingId;
      }

      id = R.id.collection_count;
      TextView collectionCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionCount == null) {
        break missingId;
      }

      id = R.id.collection_poster;
      ImageView collectionPoster = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collectionPoster == null) {
        break missingId;
      }

      id = R.id.collection_title;
      TextView collectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionTitle == null) {
        break missingId;
      }

      id = R.id.collection_watchlist_icon;
      TextView collectionWatchlistIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionWatchlistIcon == null) {
        break missingId;
      }

      id = R.id.poster_frame;
      FrameLayout posterFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (posterFrame == null) {
        break missingId;
      }

      // Reached only once all six views are found; the root cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemCollectionCardGridBinding((LinearLayout) rootView, collectionCard,
          collectionCount, collectionPoster, collectionTitle, collectionWatchlistIcon, posterFrame);
    }
    // Example: if collection_title is missing, the three lookups before it succeed, id holds
    // R.id.collection_title, and its resource name goes into the message. A null rootView instead
    // throws from getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
