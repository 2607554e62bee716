/*
 * Holds the four child views of the item_collection layout under a LinearLayout root. inflate
 * builds the layout and passes the root to bind, which finds each child by id or throws naming the
 * first missing one. Only a fully bound instance is ever returned.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView collectionCard;

  @NonNull
  public final TextView collectionCount;

  @NonNull
  public final ImageView collectionPoster;

  @NonNull
  public final TextView collectionTitle;

  /**
   * Called only from bind, after all four views were found, so no field is null.
   */
  private ItemCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull CardView collectionCard, @NonNull TextView collectionCount,
      @NonNull ImageView collectionPoster, @NonNull TextView collectionTitle) {
    this.rootView = rootView;
    this.collectionCard = collectionCard;
    this.collectionCount = collectionCount;
    this.collectionPoster = collectionPoster;
    this.collectionTitle = collectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is done with addView, not by the inflater, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only after all four lookups succeed. A root of another type
   * throws ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.collection_card;
      // Like the other lookups, this searches below rootView; a view of another type under
      // collection_card throws ClassCastException on assignment.
      CardView collectionCard = ViewBindings.findChildViewById(rootView, id);
      if (collectionCard == null) {
        break missingId;
      }

      id = R.id.collection_count;
      TextView collectionCount = ViewBindings.findChildViewById(rootView, id);
      if (collectionCount == null) {
        break missingId;
      }

      id = R.id.collection_poster;
      ImageView collectionPoster = ViewBindings.findChildViewById(rootView, id);
      if (collectionPoster == null) {
        break missingId;
      }

      id = R.id.collection_title;
      TextView collectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionTitle == null) {
        break missingId;
      }

      return new ItemCollectionBinding((LinearLayout) rootView, collectionCard, collectionCount,
          collectionPoster, collectionTitle);
    }
    // Reached only through a break, with id naming the first view of the four that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
