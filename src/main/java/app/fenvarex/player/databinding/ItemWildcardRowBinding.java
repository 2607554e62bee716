/*
 * Binds the wildcard row layout, rooted in a GradientFocusFrame, to one ImageView and six
 * TextViews. The inflate overloads create the tree and pass it to bind. bind looks up each child
 * in alphabetical id order and constructs the object only when all seven are present, so no field
 * is left unset.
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
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;

public final class ItemWildcardRowBinding implements ViewBinding {
  @NonNull
  private final GradientFocusFrame rootView;

  /**
   * R.id.ivTeamLogo is the same constant used by ItemYourTeamsChipBinding; each binding searches
   * only its own tree, so the shared id does not mix the two layouts.
   */
  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final TextView tvStatL;

  @NonNull
  public final TextView tvStatPct;

  @NonNull
  public final TextView tvStatW;

  @NonNull
  public final TextView tvStatWcgb;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvWcRank;

  /**
   * Private; bind is the sole caller and supplies only views it has already null-checked.
   */
  private ItemWildcardRowBinding(@NonNull GradientFocusFrame rootView, @NonNull ImageView ivTeamLogo,
      @NonNull TextView tvStatL, @NonNull TextView tvStatPct, @NonNull TextView tvStatW,
      @NonNull TextView tvStatWcgb, @NonNull TextView tvTeamName, @NonNull TextView tvWcRank) {
    this.rootView = rootView;
    this.ivTeamLogo = ivTeamLogo;
    this.tvStatL = tvStatL;
    this.tvStatPct = tvStatPct;
    this.tvStatW = tvStatW;
    this.tvStatWcgb = tvStatWcgb;
    this.tvTeamName = tvTeamName;
    this.tvWcRank = tvWcRank;
  }

  @Override
  @NonNull
  public GradientFocusFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWildcardRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWildcardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is left false so bind receives the row
    // root itself.
    View root = inflater.inflate(R.layout.item_wildcard_row, parent, false);
    // Passing true together with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWildcardRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      // In this order tvStatL is checked before tvStatPct and tvStatW, which matters for which
      // missing id gets reported.
      id = R.id.tvStatL;
      TextView tvStatL = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatL == null) {
        break missingId;
      }

      id = R.id.tvStatPct;
      TextView tvStatPct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatPct == null) {
        break missingId;
      }

      id = R.id.tvStatW;
      TextView tvStatW = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatW == null) {
        break missingId;
      }

      id = R.id.tvStatWcgb;
      TextView tvStatWcgb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatWcgb == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvWcRank;
      TextView tvWcRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWcRank == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a GradientFocusFrame throws
      // ClassCastException only after every child was found.
      return new ItemWildcardRowBinding((GradientFocusFrame) rootView, ivTeamLogo, tvStatL,
          tvStatPct, tvStatW, tvStatWcgb, tvTeamName, tvWcRank);
    }
    // Example: with tvStatW and tvWcRank both absent, the first three lookups pass and the fourth
    // fails, so the message ends in id/tvStatW and tvWcRank is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
