/*
 * Gives typed access to the logo, rank, team name, four stat text views and the stripe view of the
 * item_standing_row_nba layout. Each inflate overload creates the tree and passes the root to
 * bind. bind looks up all eight children by ID in a fixed order and builds the binding only if
 * every one is found, so no field is null. Otherwise it throws, naming the first missing resource.
 * The root must be a GradientFocusFrame. Its ID names overlap with the other standing row
 * bindings, so the same R.id constants are looked up here.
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

public final class ItemStandingRowNbaBinding
    implements ViewBinding {
  /**
   * Typed as GradientFocusFrame so getRoot returns that type directly.
   */
  @NonNull
  private final GradientFocusFrame rootView;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvStatGb;

  @NonNull
  public final TextView tvStatL;

  @NonNull
  public final TextView tvStatPct;

  @NonNull
  public final TextView tvStatW;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Bound as a plain View, so only View members are available through this field.
   */
  @NonNull
  public final View zoneStripe;

  private ItemStandingRowNbaBinding(@NonNull GradientFocusFrame rootView,
      @NonNull ImageView ivTeamLogo, @NonNull TextView tvRank, @NonNull TextView tvStatGb,
      @NonNull TextView tvStatL, @NonNull TextView tvStatPct, @NonNull TextView tvStatW,
      @NonNull TextView tvTeamName, @NonNull View zoneStripe) {
    this.rootView = rootView;
    this.ivTeamLogo = ivTeamLogo;
    this.tvRank = tvRank;
    this.tvStatGb = tvStatGb;
    this.tvStatL = tvStatL;
    this.tvStatPct = tvStatPct;
    this.tvStatW = tvStatW;
    this.tvTeamName = tvTeamName;
    this.zoneStripe = zoneStripe;
  }

  @Override
  @NonNull
  public GradientFocusFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandingRowNbaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandingRowNbaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the branch below decides whether to attach the view.
    View root = inflater.inflate(R.layout.item_standing_row_nba, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandingRowNbaBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Checks follow the alphabetical order of the ID names, ivTeamLogo first. If the logo and
    // tvStatW are both absent, ivTeamLogo is reported and no later lookup runs.
    missingId: {
      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvStatGb;
      TextView tvStatGb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatGb == null) {
        break missingId;
      }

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

      id = R.id.tvTeamName;
      TextView tvTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.zoneStripe;
      // The field type is View, so this lookup has no cast and accepts any widget with this ID.
      View zoneStripe = ViewBindings.findChildViewById(rootView, id);
      if (zoneStripe == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the root cast runs last and throws
      // ClassCastException if the root is not a GradientFocusFrame.
      return new ItemStandingRowNbaBinding((GradientFocusFrame) rootView, ivTeamLogo, tvRank,
          tvStatGb, tvStatL, tvStatPct, tvStatW, tvTeamName, zoneStripe);
    }
    // id holds the ID whose lookup returned null, and getResourceName converts it to its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
