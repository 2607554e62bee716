/*
 * Gives typed access to a header layout rooted in a LinearLayout. It holds a league row with logo
 * and name, a chip row, several text lines, and two custom section views from the app's
 * game-detail components. inflate builds the tree, optionally adds it to a parent, and hands it to
 * bind. bind looks up eleven children in a fixed order and either returns a holder with all of
 * them or throws. Every field of a returned instance is therefore non-null.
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
import app.fenvarex.player.ui.sports.gamedetail.components.GolfLeaderboardMiniSection;
import app.fenvarex.player.ui.sports.gamedetail.components.MotogpRaceResultsSection;

public final class GameDetailHeroGolfBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chipRow;

  /**
   * Typed as the app's own section class. The lookup casts to it, so the layout must declare this
   * class or a subclass under golfLeaderboardMini.
   */
  @NonNull
  public final GolfLeaderboardMiniSection golfLeaderboardMini;

  @NonNull
  public final ImageView ivLeagueLogo;

  @NonNull
  public final LinearLayout leagueRow;

  /**
   * Same rule as golfLeaderboardMini: the view under motogpRaceResults must be a
   * MotogpRaceResultsSection, or bind throws ClassCastException.
   */
  @NonNull
  public final MotogpRaceResultsSection motogpRaceResults;

  @NonNull
  public final TextView tvDateChip;

  @NonNull
  public final TextView tvLeagueName;

  @NonNull
  public final TextView tvLivePill;

  @NonNull
  public final TextView tvRoundChip;

  @NonNull
  public final TextView tvTournamentName;

  @NonNull
  public final TextView tvVenueLine;

  /**
   * Private, so instances come only from bind, and only after all eleven lookups have succeeded.
   */
  private GameDetailHeroGolfBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chipRow,
      @NonNull GolfLeaderboardMiniSection golfLeaderboardMini, @NonNull ImageView ivLeagueLogo,
      @NonNull LinearLayout leagueRow, @NonNull MotogpRaceResultsSection motogpRaceResults,
      @NonNull TextView tvDateChip, @NonNull TextView tvLeagueName, @NonNull TextView tvLivePill,
      @NonNull TextView tvRoundChip, @NonNull TextView tvTournamentName,
      @NonNull TextView tvVenueLine) {
    this.rootView = rootView;
    this.chipRow = chipRow;
    this.golfLeaderboardMini = golfLeaderboardMini;
    this.ivLeagueLogo = ivLeagueLogo;
    this.leagueRow = leagueRow;
    this.motogpRaceResults = motogpRaceResults;
    this.tvDateChip = tvDateChip;
    this.tvLeagueName = tvLeagueName;
    this.tvLivePill = tvLivePill;
    this.tvRoundChip = tvRoundChip;
    this.tvTournamentName = tvTournamentName;
    this.tvVenueLine = tvVenueLine;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDetailHeroGolfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDetailHeroGolfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater uses the parent only for layout params. The explicit addView
    // below attaches the view, and it throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.game_detail_hero_golf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDetailHeroGolfBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order and stop at the first failure. For example, if chipRow is found
    // but golfLeaderboardMini is not, id still holds R.id.golfLeaderboardMini when the break jumps
    // out. The exception then names that ID, and later IDs are never checked.
    missingId: {
      id = R.id.chipRow;
      LinearLayout chipRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chipRow == null) {
        break missingId;
      }

      id = R.id.golfLeaderboardMini;
      // findChildViewById searches rootView's descendants only, so none of these IDs can be
      // satisfied by the root itself.
      GolfLeaderboardMiniSection golfLeaderboardMini = (GolfLeaderboardMiniSection) ViewBindings.findChildViewById(rootView, id);
      if (golfLeaderboardMini == null) {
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

      id = R.id.motogpRaceResults;
      MotogpRaceResultsSection motogpRaceResults = (MotogpRaceResultsSection) ViewBindings.findChildViewById(rootView, id);
      if (motogpRaceResults == null) {
        break missingId;
      }

      id = R.id.tvDateChip;
      TextView tvDateChip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateChip == null) {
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

      id = R.id.tvRoundChip;
      TextView tvRoundChip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoundChip == null) {
        break missingId;
      }

      id = R.id.tvTournamentName;
      TextView tvTournamentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTournamentName == null) {
        break missingId;
      }

      id = R.id.tvVenueLine;
      TextView tvVenueLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVenueLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here instead.
      return new GameDetailHeroGolfBinding((LinearLayout) rootView, chipRow, golfLeaderboardMini,
          ivLeagueLogo, leagueRow, motogpRaceResults, tvDateChip, tvLeagueName, tvLivePill,
          tvRoundChip, tvTournamentName, tvVenueLine);
    }
    // getResourceName turns the numeric ID left by the break into its resource name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
