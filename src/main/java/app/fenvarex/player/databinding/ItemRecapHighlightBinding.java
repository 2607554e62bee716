/*
 * Wraps the item_recap_highlight layout: a card, a thumbnail image and a title text under a
 * LinearLayout root. The three children are exposed as final fields, and the root through getRoot.
 * Instances are built only by bind, which is reached either directly with an existing view or
 * through the inflate overloads.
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
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemRecapHighlightBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialCardView, so a view with this id but of an unrelated class fails the cast in
   * bind with a ClassCastException.
   */
  @NonNull
  public final MaterialCardView highlightCard;

  @NonNull
  public final ImageView ivHighlightThumb;

  @NonNull
  public final TextView tvHighlightTitle;

  private ItemRecapHighlightBinding(@NonNull final LinearLayout rootView,
      @NonNull final MaterialCardView highlightCard, @NonNull final ImageView ivHighlightThumb,
      @NonNull final TextView tvHighlightTitle) {
    this.rootView = rootView;
    this.highlightCard = highlightCard;
    this.ivHighlightThumb = ivHighlightThumb;
    this.tvHighlightTitle = tvHighlightTitle;
  }

  /**
   * Returns the same LinearLayout that was passed to bind. This is the view a caller must add to a
   * container itself when inflate was called with attachToParent false.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecapHighlightBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecapHighlightBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_recap_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecapHighlightBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.highlightCard;
      final MaterialCardView highlightCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (highlightCard == null) {
        break missingId;
      }

      id = R.id.ivHighlightThumb;
      final ImageView ivHighlightThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHighlightThumb == null) {
        break missingId;
      }

      id = R.id.tvHighlightTitle;
      final TextView tvHighlightTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHighlightTitle == null) {
        break missingId;
      }

      return new ItemRecapHighlightBinding((LinearLayout) rootView, highlightCard, ivHighlightThumb,
          tvHighlightTitle);
    }
    // Reached only through a break. At that point id holds the last id tried, which is the one
    // whose lookup returned null. getResourceName turns it into a readable name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
