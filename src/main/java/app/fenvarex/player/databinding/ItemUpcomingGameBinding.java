package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.fenvarex.player.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of item_upcoming_game. gameCard is the root CardView, not a separate child.
 */
public final class ItemUpcomingGameBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView dateTimeBadge;

  @NonNull
  public final CardView gameCard;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView vsText;

  private ItemUpcomingGameBinding(@NonNull CardView rootView, @NonNull ImageView awayTeamLogo,
      @NonNull TextView awayTeamName, @NonNull TextView dateTimeBadge,
      @NonNull CardView gameCard, @NonNull ImageView homeTeamLogo,
      @NonNull TextView homeTeamName, @NonNull TextView vsText) {
    this.rootView = rootView;
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.dateTimeBadge = dateTimeBadge;
    this.gameCard = gameCard;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.vsText = vsText;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws. With attach false the
   * parent still provides layout params for the root.
   */
  @NonNull
  public static ItemUpcomingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_upcoming_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup jumps to the throw with id set to that view, so the message names it.
    missingId: {
      // These camelCase ids are the same R.id entries used by the upcoming match bindings.
      id = R.id.awayTeamLogo;
      ImageView awayTeamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      TextView awayTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.dateTimeBadge;
      TextView dateTimeBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTimeBadge == null) {
        break missingId;
      }

      // gameCard is the root, so it has no id check. A non-CardView root throws ClassCastException
      // here, after three lookups have passed.
      CardView gameCard = (CardView) rootView;

      id = R.id.homeTeamLogo;
      ImageView homeTeamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      id = R.id.homeTeamName;
      TextView homeTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.vsText;
      TextView vsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vsText == null) {
        break missingId;
      }

      return new ItemUpcomingGameBinding((CardView) rootView, awayTeamLogo, awayTeamName,
          dateTimeBadge, gameCard, homeTeamLogo, homeTeamName, vsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
