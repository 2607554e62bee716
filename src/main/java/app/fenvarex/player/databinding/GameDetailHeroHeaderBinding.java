/*
 * Gives typed access to a scoreboard header rooted in a LinearLayout. It holds home and away
 * columns with logos, names and follow controls, a score column with score, clock and status,
 * league and venue lines, a live pill, and a container for period items. inflate builds the tree
 * and hands it to bind. bind finds twenty children in a fixed order and builds the holder only if
 * all are present. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class GameDetailHeroHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout awayColumn;

  /**
   * Typed as TextView, so the layout may use a TextView or a subclass such as Button under
   * btnFollowAway; anything else fails the cast in bind.
   */
  @NonNull
  public final TextView btnFollowAway;

  @NonNull
  public final TextView btnFollowHome;

  @NonNull
  public final LinearLayout homeColumn;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final ImageView ivLeagueLogo;

  @NonNull
  public final LinearLayout leagueRow;

  /**
   * Exposed only as a LinearLayout; bind checks that it exists, not what it contains.
   */
  @NonNull
  public final LinearLayout periodRailContainer;

  @NonNull
  public final LinearLayout scoreColumn;

  @NonNull
  public final LinearLayout scoreboardRow;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvLivePill;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVenue;

  /**
   * Private, so every instance comes from bind with all twenty views already found. No field of a
   * returned instance is null.
   */
  private GameDetailHeroHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout awayColumn, @NonNull TextView btnFollowAway,
      @NonNull TextView btnFollowHome, @NonNull LinearLayout homeColumn,
      @NonNull ImageView ivAwayLogo, @NonNull ImageView ivHomeLogo,
      @NonNull ImageView ivLeagueLogo, @NonNull LinearLayout leagueRow,
      @NonNull LinearLayout periodRailContainer, @NonNull LinearLayout scoreColumn,
      @NonNull LinearLayout scoreboardRow, @NonNull TextView tvAwayName, @NonNull TextView tvClock,
      @NonNull TextView tvDate, @NonNull TextView tvHomeName, @NonNull TextView tvLeagueName,
      @NonNull TextView tvLivePill, @NonNull TextView tvScore, @NonNull TextView tvStatus,
      @NonNull TextView tvVenue) {
    this.rootView = rootView;
    this.awayColumn = awayColumn;
    this.btnFollowAway = btnFollowAway;
    this.btnFollowHome = btnFollowHome;
    this.homeColumn = homeColumn;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.ivLeagueLogo = ivLeagueLogo;
    this.leagueRow = leagueRow;
    this.periodRailContainer = periodRailContainer;
    this.scoreColumn = scoreColumn;
    this.scoreboardRow = scoreboardRow;
    this.tvAwayName = tvAwayName;
    this.tvClock = tvClock;
    this.tvDate = tvDate;
    this.tvHomeName = tvHomeName;
    this.tvLeagueName = tvLeagueName;
    this.tvLivePill = tvLivePill;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvVenue = tvVenue;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, not one of the looked-up children.
    return rootView;
  }

  @NonNull
  public static GameDetailHeroHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailHeroHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only borrows layout params from the parent. Attaching is
    // done by the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.game_detail_hero_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailHeroHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the first absent view in
    // this order. For example, if awayColumn through homeColumn are found but ivAwayLogo is not,
    // the message names R.id.ivAwayLogo, and the remaining fifteen IDs are never looked up.
    missingId: {
      id = R.id.awayColumn;
      // findChildViewById searches the root's descendants, so an ID set on the root LinearLayout
      // itself is not found and breaks out.
      LinearLayout awayColumn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (awayColumn == null) {
        break missingId;
      }

      id = R.id.btnFollowAway;
      TextView btnFollowAway = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFollowAway == null) {
        break missingId;
      }

      id = R.id.btnFollowHome;
      TextView btnFollowHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFollowHome == null) {
        break missingId;
      }

      id = R.id.homeColumn;
      LinearLayout homeColumn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeColumn == null) {
        break missingId;
      }

      id = R.id.ivAwayLogo;
      // The three ImageView lookups cast the same way. A view of another class under these IDs
      // throws ClassCastException rather than reaching the missing-ID message.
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

      id = R.id.leagueRow;
      LinearLayout leagueRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leagueRow == null) {
        break missingId;
      }

      id = R.id.periodRailContainer;
      // Only existence and type are checked for the container. Any children it holds are left to
      // the caller.
      LinearLayout periodRailContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (periodRailContainer == null) {
        break missingId;
      }

      id = R.id.scoreColumn;
      LinearLayout scoreColumn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scoreColumn == null) {
        break missingId;
      }

      id = R.id.scoreboardRow;
      LinearLayout scoreboardRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scoreboardRow == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      TextView tvAwayName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tvClock;
      TextView tvClock = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      TextView tvHomeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tvLeagueName;
      TextView tvLeagueName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueName == null) {
        break missingId;
      }

      id = R.id.tvLivePill;
      TextView tvLivePill = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLivePill == null) {
        break missingId;
      }

      // The score is one TextView, not separate home and away fields. Any split of the score is up
      // to the code that sets its text.
      id = R.id.tvScore;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvVenue;
      TextView tvVenue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVenue == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeed. The argument order must match the
      // constructor's parameter order, since many parameters share the same type and a swap would
      // still compile.
      return new GameDetailHeroHeaderBinding((LinearLayout) rootView, awayColumn, btnFollowAway,
          btnFollowHome, homeColumn, ivAwayLogo, ivHomeLogo, ivLeagueLogo, leagueRow,
          periodRailContainer, scoreColumn, scoreboardRow, tvAwayName, tvClock, tvDate, tvHomeName,
          tvLeagueName, tvLivePill, tvScore, tvStatus, tvVenue);
    }
    // Turns the numeric ID left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
