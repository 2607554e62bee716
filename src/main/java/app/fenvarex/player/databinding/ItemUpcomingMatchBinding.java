package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the four views of item_upcoming_match. This is a subset of the ids used by the backdrop
 * and carousel layouts.
 */
public final class ItemUpcomingMatchBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final MaterialCardView upcomingCard;

  private ItemUpcomingMatchBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView awayTeamLogo, @NonNull ImageView homeTeamLogo,
      @NonNull TextView matchTime, @NonNull MaterialCardView upcomingCard) {
    this.rootView = rootView;
    this.awayTeamLogo = awayTeamLogo;
    this.homeTeamLogo = homeTeamLogo;
    this.matchTime = matchTime;
    this.upcomingCard = upcomingCard;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws. With attach false the
   * parent only supplies layout params.
   */
  @NonNull
  public static ItemUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_upcoming_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup leaves the block with id set to that view, which the message then
    // names.
    missingId: {
      id = R.id.awayTeamLogo;
      ImageView awayTeamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      id = R.id.homeTeamLogo;
      ImageView homeTeamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = R.id.matchTime;
      TextView matchTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      id = R.id.upcomingCard;
      MaterialCardView upcomingCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (upcomingCard == null) {
        break missingId;
      }

      // upcomingCard is a child, not the root. The root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new ItemUpcomingMatchBinding((FrameLayout) rootView, awayTeamLogo, homeTeamLogo,
          matchTime, upcomingCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
