/*
 * Gives typed access to the rank, team name, two stat text views and the stripe view of the
 * item_standing_row_golf_schedule layout. Each inflate overload creates the tree and passes the
 * root to bind. bind looks up the five children by ID and builds the binding only when all are
 * found, so every field is non-null. Its root is a GradientFocusFrame, unlike the LinearLayout
 * root of the general standing row. The ID names tvRank, tvTeamName and zoneStripe match those
 * used by the other standing row bindings, so the same R.id constants are looked up here.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;

public final class ItemStandingRowGolfScheduleBinding
    implements ViewBinding {
  /**
   * Typed as GradientFocusFrame, so getRoot returns it without a cast at the call site.
   */
  @NonNull
  private final GradientFocusFrame rootView;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvStatGb;

  @NonNull
  public final TextView tvStatPct;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final View zoneStripe;

  private ItemStandingRowGolfScheduleBinding(@NonNull GradientFocusFrame rootView,
      @NonNull TextView tvRank, @NonNull TextView tvStatGb, @NonNull TextView tvStatPct,
      @NonNull TextView tvTeamName, @NonNull View zoneStripe) {
    this.rootView = rootView;
    this.tvRank = tvRank;
    this.tvStatGb = tvStatGb;
    this.tvStatPct = tvStatPct;
    this.tvTeamName = tvTeamName;
    this.zoneStripe = zoneStripe;
  }

  @Override
  @NonNull
  public GradientFocusFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandingRowGolfScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandingRowGolfScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params; adding the view to it happens below and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_standing_row_golf_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandingRowGolfScheduleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The order is alphabetical by ID name, so a layout lacking both tvStatPct and zoneStripe
    // reports tvStatPct.
    missingId: {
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

      id = R.id.tvStatPct;
      TextView tvStatPct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatPct == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.zoneStripe;
      // Looked up without a cast, so any view type carrying this ID satisfies the check.
      View zoneStripe = ViewBindings.findChildViewById(rootView, id);
      if (zoneStripe == null) {
        break missingId;
      }

      // Reached only when all five children exist; a root that is not a GradientFocusFrame throws
      // ClassCastException here.
      return new ItemStandingRowGolfScheduleBinding((GradientFocusFrame) rootView, tvRank, tvStatGb,
          tvStatPct, tvTeamName, zoneStripe);
    }
    // The message reports the resource name of the ID that failed, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
