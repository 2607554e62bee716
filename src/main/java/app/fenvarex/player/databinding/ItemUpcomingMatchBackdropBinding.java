package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of item_upcoming_match_backdrop. Its fields, ids and lookup order match
 * ItemUpcomingMatchCarouselBinding, but it inflates a different layout, so the two can drift
 * apart.
 */
public final class ItemUpcomingMatchBackdropBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final ImageView backdropImage;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final LinearLayout teamLogosContainer;

  @NonNull
  public final TextView teamsText;

  @NonNull
  public final MaterialCardView upcomingCard;

  /**
   * Private, so every instance comes from bind with all eight views present.
   */
  private ItemUpcomingMatchBackdropBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView awayTeamLogo, @NonNull ImageView backdropImage,
      @NonNull ImageView homeTeamLogo, @NonNull TextView leagueName, @NonNull TextView matchTime,
      @NonNull LinearLayout teamLogosContainer, @NonNull TextView teamsText,
      @NonNull MaterialCardView upcomingCard) {
    this.rootView = rootView;
    this.awayTeamLogo = awayTeamLogo;
    this.backdropImage = backdropImage;
    this.homeTeamLogo = homeTeamLogo;
    this.leagueName = leagueName;
    this.matchTime = matchTime;
    this.teamLogosContainer = teamLogosContainer;
    this.teamsText = teamsText;
    this.upcomingCard = upcomingCard;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingMatchBackdropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws a NullPointerException.
   * With attach false the parent is still used to build layout params for the root.
   */
  @NonNull
  public static ItemUpcomingMatchBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_upcoming_match_backdrop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingMatchBackdropBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eight lookups in field order. The first null breaks out with id still naming that view.
    missingId: {
      id = R.id.awayTeamLogo;
      ImageView awayTeamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      id = R.id.backdropImage;
      ImageView backdropImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backdropImage == null) {
        break missingId;
      }

      id = R.id.homeTeamLogo;
      ImageView homeTeamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = R.id.leagueName;
      TextView leagueName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.matchTime;
      TextView matchTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      id = R.id.teamLogosContainer;
      LinearLayout teamLogosContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teamLogosContainer == null) {
        break missingId;
      }

      id = R.id.teamsText;
      TextView teamsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teamsText == null) {
        break missingId;
      }

      // Unlike the CardView bindings, the card here is a child found by id. The root is a
      // FrameLayout around it.
      id = R.id.upcomingCard;
      MaterialCardView upcomingCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (upcomingCard == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed. A root that is not a FrameLayout
      // then throws ClassCastException.
      return new ItemUpcomingMatchBackdropBinding((FrameLayout) rootView, awayTeamLogo,
          backdropImage, homeTeamLogo, leagueName, matchTime, teamLogosContainer, teamsText,
          upcomingCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
