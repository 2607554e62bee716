/*
 * Binds the team details layout to typed fields. Both inflate overloads build the view tree from
 * R.layout.activity_team_details and pass its root to bind. bind finds each required child by id
 * in a fixed order and stores it in a final field. If any child is absent, bind throws instead of
 * returning a partial binding, so a caller that holds an instance can use every field without null
 * checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

/**
 * The constructor is private, so instances come only from bind, and every public field refers to a
 * view found under the same root.
 */
public final class ActivityTeamDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentSeasonInfo;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView establishedInfo;

  @NonNull
  public final TextView leagueInfo;

  @NonNull
  public final TextView locationInfo;

  @NonNull
  public final TextView teamDescription;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final RecyclerView upcomingGamesRecyclerView;

  @NonNull
  public final LinearLayout upcomingGamesSection;

  private ActivityTeamDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentSeasonInfo, @NonNull TextView descriptionLabel,
      @NonNull TextView establishedInfo, @NonNull TextView leagueInfo,
      @NonNull TextView locationInfo, @NonNull TextView teamDescription,
      @NonNull ImageView teamLogo, @NonNull TextView teamName,
      @NonNull RecyclerView upcomingGamesRecyclerView,
      @NonNull LinearLayout upcomingGamesSection) {
    this.rootView = rootView;
    this.currentSeasonInfo = currentSeasonInfo;
    this.descriptionLabel = descriptionLabel;
    this.establishedInfo = establishedInfo;
    this.leagueInfo = leagueInfo;
    this.locationInfo = locationInfo;
    this.teamDescription = teamDescription;
    this.teamLogo = teamLogo;
    this.teamName = teamName;
    this.upcomingGamesRecyclerView = upcomingGamesRecyclerView;
    this.upcomingGamesSection = upcomingGamesSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attaching it would return the parent
    // instead of the layout root, and bind needs the layout root; a given parent still supplies
    // layout params here.
    View root = inflater.inflate(R.layout.activity_team_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed.
    int id;
    // Each step sets id before its lookup and leaves the block at the first null. Lookups
    // therefore run in this order, and only the first absent view is reported; the ones after it
    // are never tried.
    missingId: {
      id = R.id.currentSeasonInfo;
      // findChildViewById searches the root's descendants, not the root itself. The cast is
      // unchecked, so a view with this id but another class raises ClassCastException rather than
      // the missing-view error.
      TextView currentSeasonInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentSeasonInfo == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.establishedInfo;
      TextView establishedInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (establishedInfo == null) {
        break missingId;
      }

      id = R.id.leagueInfo;
      TextView leagueInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leagueInfo == null) {
        break missingId;
      }

      id = R.id.locationInfo;
      TextView locationInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.teamDescription;
      TextView teamDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamDescription == null) {
        break missingId;
      }

      id = R.id.teamLogo;
      ImageView teamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teamLogo == null) {
        break missingId;
      }

      id = R.id.teamName;
      TextView teamName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.upcomingGamesRecyclerView;
      RecyclerView upcomingGamesRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (upcomingGamesRecyclerView == null) {
        break missingId;
      }

      id = R.id.upcomingGamesSection;
      LinearLayout upcomingGamesSection =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (upcomingGamesSection == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast fails after all ten lookups
      // succeeded; arguments follow the constructor's parameter order.
      return new ActivityTeamDetailsBinding((ConstraintLayout) rootView, currentSeasonInfo,
          descriptionLabel, establishedInfo, leagueInfo, locationInfo, teamDescription, teamLogo,
          teamName, upcomingGamesRecyclerView, upcomingGamesSection);
    }
    // Resource names have the form package:type/entry, for example app.fenvarex.player:id/teamLogo
    // when the logo is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means neither bind nor the inflate overloads ever return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
