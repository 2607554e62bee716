package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.leanback.widget.E_2;

import app.fenvarex.player.AppResources;

/**
 * Same field set as ItemHighlightCardBinding, but with a CardView root. rootView and cardRoot
 * refer to the same view.
 */
public final class ItemHighlightGridCardBinding {
  @NonNull
  private final CardView rootView;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightGridCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent layout params. addView attaches it afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.item_highlight_grid_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightGridCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each break follows an id assignment, which keeps id definitely assigned for the throw after
    // the block.
    missingId: {
      // The root doubles as cardRoot, so it needs no lookup. The cast runs before any child check,
      // so a non-CardView root throws ClassCastException first.
      CardView cardRoot = (CardView) rootView;

      id = AppResources.id.fallbackBg;
      View fallbackBg = E_2.j(rootView, id);
      if (fallbackBg == null) {
        break missingId;
      }

      id = AppResources.id.ivAwayLogo;
      ImageView ivAwayLogo = (ImageView) E_2.j(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = AppResources.id.ivHomeLogo;
      ImageView ivHomeLogo = (ImageView) E_2.j(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = AppResources.id.ivLeagueLogo;
      ImageView ivLeagueLogo = (ImageView) E_2.j(rootView, id);
      if (ivLeagueLogo == null) {
        break missingId;
      }

      id = AppResources.id.ivScoreAwayLogo;
      ImageView ivScoreAwayLogo = (ImageView) E_2.j(rootView, id);
      if (ivScoreAwayLogo == null) {
        break missingId;
      }

      id = AppResources.id.ivScoreHomeLogo;
      ImageView ivScoreHomeLogo = (ImageView) E_2.j(rootView, id);
      if (ivScoreHomeLogo == null) {
        break missingId;
      }

      id = AppResources.id.ivThumb;
      ImageView ivThumb = (ImageView) E_2.j(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = AppResources.id.tvDate;
      TextView tvDate = (TextView) E_2.j(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = AppResources.id.tvMatchTitle;
      TextView tvMatchTitle = (TextView) E_2.j(rootView, id);
      if (tvMatchTitle == null) {
        break missingId;
      }

      id = AppResources.id.tvScore;
      TextView tvScore = (TextView) E_2.j(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new ItemHighlightGridCardBinding((CardView) rootView, cardRoot, fallbackBg, ivAwayLogo,
          ivHomeLogo, ivLeagueLogo, ivScoreAwayLogo, ivScoreHomeLogo, ivThumb, tvDate, tvMatchTitle,
          tvScore);
    }
    // id holds the value of the lookup that returned null, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
