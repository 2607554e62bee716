/*
 * Binds the team-chip layout, a GradientFocusFrame root, to one logo ImageView and two TextViews,
 * and exposes the root a second time as cardRoot. inflate leads to bind, which casts the root
 * before any lookup and constructs the object only when all three children are found.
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

public final class ItemYourTeamsChipBinding implements ViewBinding {
  @NonNull
  private final GradientFocusFrame rootView;

  /**
   * This is the same object as the root, not a child, so changes made through cardRoot also affect
   * what getRoot returns.
   */
  @NonNull
  public final GradientFocusFrame cardRoot;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * cardRoot.
   */
  private ItemYourTeamsChipBinding(@NonNull GradientFocusFrame rootView,
      @NonNull GradientFocusFrame cardRoot, @NonNull ImageView ivTeamLogo,
      @NonNull TextView tvLeagueName, @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.ivTeamLogo = ivTeamLogo;
    this.tvLeagueName = tvLeagueName;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public GradientFocusFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYourTeamsChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYourTeamsChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching by hand below keeps the returned view as
    // the chip root.
    View root = inflater.inflate(R.layout.item_your_teams_chip, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYourTeamsChipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when children are also missing.
      GradientFocusFrame cardRoot = (GradientFocusFrame) rootView;

      // This uses the same id constant as ItemWildcardRowBinding, but the lookup is limited to
      // this chip's tree.
      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      TextView tvLeagueName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      return new ItemYourTeamsChipBinding((GradientFocusFrame) rootView, cardRoot, ivTeamLogo,
          tvLeagueName, tvTeamName);
    }
    // Example: if only tvLeagueName is missing, ivTeamLogo is found first and the message names
    // tvLeagueName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
