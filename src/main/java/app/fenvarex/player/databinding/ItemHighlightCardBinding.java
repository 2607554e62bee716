/*
 * Binds the item_highlight_card layout, whose root is a GradientFocusFrame, to typed fields: a
 * fallback background view, six images for thumbnail and logos, and three text views for date,
 * title and score. inflate always goes through bind, which resolves the children in field order
 * and either returns a full binding or throws naming the first absent id. The root is exposed
 * twice, through getRoot and through cardRoot, both pointing to the same object.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;

public final class ItemHighlightCardBinding {
  @NonNull
  private final GradientFocusFrame rootView;

  /**
   * Same object as rootView; the public field gives callers the root without going through
   * getRoot.
   */
  @NonNull
  public final GradientFocusFrame cardRoot;

  /**
   * Held as a plain View, so bind accepts any view class under this id.
   */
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

  private ItemHighlightCardBinding(@NonNull GradientFocusFrame rootView,
      @NonNull GradientFocusFrame cardRoot, @NonNull View fallbackBg,
      @NonNull ImageView ivAwayLogo, @NonNull ImageView ivHomeLogo,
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
  public GradientFocusFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the card gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card itself; attaching, when asked, is done by
    // addView next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_highlight_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is taken as the card instead of being searched for, because findChildViewById
      // looks only below the root; a root that is not a GradientFocusFrame throws
      // ClassCastException here, before id has been set.
      GradientFocusFrame cardRoot = (GradientFocusFrame) rootView;

      id = R.id.fallbackBg;
      // From here on each lookup breaks out on null; if fallbackBg and ivThumb are both absent,
      // only fallbackBg is reported because it is checked first.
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

      return new ItemHighlightCardBinding((GradientFocusFrame) rootView, cardRoot, fallbackBg,
          ivAwayLogo, ivHomeLogo, ivLeagueLogo, ivScoreAwayLogo, ivScoreHomeLogo, ivThumb, tvDate,
          tvMatchTitle, tvScore);
    }
    // Runs only after a break, with id left at the failed lookup; getResourceName gives its full
    // package:type/name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
