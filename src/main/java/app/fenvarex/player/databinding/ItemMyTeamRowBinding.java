/*
 * Holds typed references to the team row's fourteen child views and its GradientFocusFrame root:
 * an idle layout and a live layout, home and away logos, names and scores, league and period text,
 * an off badge, and the team's own logo and name. Either inflate overload inflates the row
 * detached, optionally adds it to the parent, and hands it to bind. Every child must be found
 * before the binding is built, and the first absent one is reported by its resource name.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;

public final class ItemMyTeamRowBinding {

  public final LinearLayout idleLayout;

  public final ImageView ivAwayTeamLogo;

  public final ImageView ivHomeTeamLogo;

  public final ImageView ivTeamLogo;

  public final LinearLayout liveLayout;

  public final TextView tvAwayScore;

  public final TextView tvAwayTeamName;

  public final TextView tvHomeScore;

  public final TextView tvHomeTeamName;

  public final TextView tvLeagueName;

  public final TextView tvLiveLeague;

  public final TextView tvLivePeriod;

  public final TextView tvOffBadge;

  public final TextView tvTeamName;

  /**
   * Exposed as its concrete type through getRootView and as a plain View through getRoot.
   */
  private final GradientFocusFrame rootView;

  /**
   * Reachable only through bind, which passes every child only after a non-null check.
   */
  private ItemMyTeamRowBinding(GradientFocusFrame rootView, LinearLayout idleLayout,
      ImageView ivAwayTeamLogo, ImageView ivHomeTeamLogo, ImageView ivTeamLogo,
      LinearLayout liveLayout, TextView tvAwayScore, TextView tvAwayTeamName, TextView tvHomeScore,
      TextView tvHomeTeamName, TextView tvLeagueName, TextView tvLiveLeague, TextView tvLivePeriod,
      TextView tvOffBadge, TextView tvTeamName) {
    this.rootView = rootView;
    this.idleLayout = idleLayout;
    this.ivAwayTeamLogo = ivAwayTeamLogo;
    this.ivHomeTeamLogo = ivHomeTeamLogo;
    this.ivTeamLogo = ivTeamLogo;
    this.liveLayout = liveLayout;
    this.tvAwayScore = tvAwayScore;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvLeagueName = tvLeagueName;
    this.tvLiveLeague = tvLiveLeague;
    this.tvLivePeriod = tvLivePeriod;
    this.tvOffBadge = tvOffBadge;
    this.tvTeamName = tvTeamName;
  }

  /**
   * Searches the fourteen IDs in the order written and records each in id before its lookup, so
   * the labeled break leaves id at the first one not found. If tvHomeScore and tvOffBadge are both
   * missing, the error names tvHomeScore because the search never reaches the later ID. A root of
   * the wrong type passes all lookups and then fails at the GradientFocusFrame cast with
   * ClassCastException.
   */
  public static ItemMyTeamRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.idleLayout;
      LinearLayout idleLayout = ViewBindings.findChildViewById(rootView, id);
      if (idleLayout == null) {
        break missingId;
      }

      id = R.id.ivAwayTeamLogo;
      ImageView ivAwayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivHomeTeamLogo;
      ImageView ivHomeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeamLogo == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.liveLayout;
      LinearLayout liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.tvAwayScore;
      TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamName;
      TextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamName;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      TextView tvLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvLiveLeague;
      TextView tvLiveLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLeague == null) {
        break missingId;
      }

      id = R.id.tvLivePeriod;
      TextView tvLivePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePeriod == null) {
        break missingId;
      }

      id = R.id.tvOffBadge;
      TextView tvOffBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvOffBadge == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The cast happens only here, after all fourteen children were found.
      return new ItemMyTeamRowBinding((GradientFocusFrame) rootView, idleLayout, ivAwayTeamLogo,
          ivHomeTeamLogo, ivTeamLogo, liveLayout, tvAwayScore, tvAwayTeamName, tvHomeScore,
          tvHomeTeamName, tvLeagueName, tvLiveLeague, tvLivePeriod, tvOffBadge, tvTeamName);
    }
    // Only reached by a break; the numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * A null parent means the inflater builds no layout params for the root and the view stays
   * unattached.
   */
  public static ItemMyTeamRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  /**
   * Inflation always passes false and adds the view afterwards, so the inflater can still derive
   * layout params from parent while the method returns the row root; a true flag with a null
   * parent fails at addView.
   */
  public static ItemMyTeamRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_team_row, parent,
        false);
    if (attachToParent) parent.addView(root); return bind(root);
  }

  public GradientFocusFrame getRootView() {
    return rootView;
  }
}
