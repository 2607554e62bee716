/*
 * Binds the item_highlight_grid_card layout to typed fields: a CardView root, a fallback
 * background view, six images and three text views. Each inflate overload ends in bind, which
 * resolves the children in a fixed order and either builds the instance through the private
 * constructor or throws with the name of the first absent id. The field set matches the highlight
 * card binding in this package; only the root type, CardView, differs.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemHighlightGridCardBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind assigns it the root itself, so cardRoot and getRoot return the same
   * CardView.
   */
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final View fallbackBg;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final ImageView ivLeagueLogo;

  @NonNull
  public final ImageView ivScoreAwayLogo;

  @NonNull
  public final ImageView ivScoreHomeLogo;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMatchTitle;

  @NonNull
  public final TextView tvScore;

  /**
   * Private; bind calls it only once all ten lookups succeed, so none of the final fields is null.
   */
  private ItemHighlightGridCardBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
      @NonNull View fallbackBg, @NonNull ImageView ivAwayLogo, @NonNull ImageView ivHomeLogo,
      @NonNull ImageView ivLeagueLogo, @NonNull ImageView ivScoreAwayLogo,
      @NonNull ImageView ivScoreHomeLogo, @NonNull ImageView ivThumb, @NonNull TextView tvDate,
      @NonNull TextView tvMatchTitle, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.fallbackBg = fallbackBg;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.ivLeagueLogo = ivLeagueLogo;
    this.ivScoreAwayLogo = ivScoreAwayLogo;
    this.ivScoreHomeLogo = ivScoreHomeLogo;
    this.ivThumb = ivThumb;
    this.tvDate = tvDate;
    this.tvMatchTitle = tvMatchTitle;
    this.tvScore = tvScore;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightGridCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the card is inflated without layout params from any container and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightGridCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card rather than parent, which bind needs;
    // attaching is left to addView next.
    View root = inflater.inflate(R.layout.item_highlight_grid_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightGridCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Cast before any lookup; a root that is not a CardView throws ClassCastException and no
      // missing-id message is built.
      CardView cardRoot = (CardView) rootView;

      id = R.id.fallbackBg;
      // No cast is needed because the field is a plain View.
      View fallbackBg = ViewBindings.findChildViewById(rootView, id);
      if (fallbackBg == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      ImageView ivAwayLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      ImageView ivHomeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.ivLeagueLogo;
      ImageView ivLeagueLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeagueLogo == null) {
        break missingId;
      }

      id = R.id.ivScoreAwayLogo;
      ImageView ivScoreAwayLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScoreAwayLogo == null) {
        break missingId;
      }

      id = R.id.ivScoreHomeLogo;
      ImageView ivScoreHomeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScoreHomeLogo == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      // A view under this id that is not an ImageView makes the cast throw ClassCastException
      // rather than the missing-view exception.
      ImageView ivThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMatchTitle;
      TextView tvMatchTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTitle == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new ItemHighlightGridCardBinding((CardView) rootView, cardRoot, fallbackBg, ivAwayLogo,
          ivHomeLogo, ivLeagueLogo, ivScoreAwayLogo, ivScoreHomeLogo, ivThumb, tvDate, tvMatchTitle,
          tvScore);
    }
    // id holds the lookup that broke out, for example R.id.tvDate when ivThumb was found but
    // tvDate was not; getResourceName maps it to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
