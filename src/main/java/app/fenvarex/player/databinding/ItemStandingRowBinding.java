/*
 * Gives typed access to the eleven views of the item_standing_row layout: rank, team logo and
 * name, seven stat text views, a form container and a stripe view. Each inflate overload creates
 * the tree and passes the root to bind. bind looks up every child by ID in a fixed order and
 * builds the binding only once all are found, so every field is non-null. The first missing child
 * ends the search with an exception naming it. The root must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

public final class ItemStandingRowBinding
    implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a LinearLayout, so callers can work with its children through the ViewGroup API.
   */
  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvStatD;

  @NonNull
  public final TextView tvStatGD;

  @NonNull
  public final TextView tvStatL;

  @NonNull
  public final TextView tvStatP;

  @NonNull
  public final TextView tvStatPts;

  @NonNull
  public final TextView tvStatW;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Bound as a plain View with no cast, so only View members such as background or visibility are
   * reachable.
   */
  @NonNull
  public final View zoneStripe;

  private ItemStandingRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout formContainer, @NonNull ImageView ivTeamLogo, @NonNull TextView tvRank,
      @NonNull TextView tvStatD, @NonNull TextView tvStatGD, @NonNull TextView tvStatL,
      @NonNull TextView tvStatP, @NonNull TextView tvStatPts, @NonNull TextView tvStatW,
      @NonNull TextView tvTeamName, @NonNull View zoneStripe) {
    this.rootView = rootView;
    this.formContainer = formContainer;
    this.ivTeamLogo = ivTeamLogo;
    this.tvRank = tvRank;
    this.tvStatD = tvStatD;
    this.tvStatGD = tvStatGD;
    this.tvStatL = tvStatL;
    this.tvStatP = tvStatP;
    this.tvStatPts = tvStatPts;
    this.tvStatW = tvStatW;
    this.tvTeamName = tvTeamName;
    this.zoneStripe = zoneStripe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root; attachment is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_standing_row, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandingRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups follow the alphabetical order of the ID names. If tvStatL and zoneStripe are both
    // missing, the search stops at tvStatL and the later IDs are never checked.
    missingId: {
      id = R.id.formContainer;
      LinearLayout formContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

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

      id = R.id.tvStatD;
      TextView tvStatD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatD == null) {
        break missingId;
      }

      id = R.id.tvStatGD;
      TextView tvStatGD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatGD == null) {
        break missingId;
      }

      id = R.id.tvStatL;
      TextView tvStatL = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatL == null) {
        break missingId;
      }

      id = R.id.tvStatP;
      TextView tvStatP = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatP == null) {
        break missingId;
      }

      id = R.id.tvStatPts;
      TextView tvStatPts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatPts == null) {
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
      // No cast is needed because the field type is View, so any widget with this ID is accepted.
      View zoneStripe = ViewBindings.findChildViewById(rootView, id);
      if (zoneStripe == null) {
        break missingId;
      }

      // Built only after all eleven lookups succeed; the LinearLayout cast on the root comes last
      // and throws ClassCastException for any other root type.
      return new ItemStandingRowBinding((LinearLayout) rootView, formContainer, ivTeamLogo, tvRank,
          tvStatD, tvStatGD, tvStatL, tvStatP, tvStatPts, tvStatW, tvTeamName, zoneStripe);
    }
    // id still holds the last ID tried, which is the missing one, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
