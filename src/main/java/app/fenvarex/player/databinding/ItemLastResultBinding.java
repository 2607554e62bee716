/*
 * Binds the item_last_result layout, a MaterialCardView root with two team logos, a date badge and
 * a score text, to typed fields. The inflate overloads route into bind, which finds the four
 * children by id in field order and passes them with the root to the private constructor, or
 * throws naming the first id not found. resultCard is the root itself, so it and getRoot refer to
 * one card.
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

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemLastResultBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final TextView dateBadge;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final MaterialCardView resultCard;

  @NonNull
  public final TextView scoreText;

  private ItemLastResultBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView awayTeamLogo, @NonNull TextView dateBadge,
      @NonNull ImageView homeTeamLogo, @NonNull MaterialCardView resultCard,
      @NonNull TextView scoreText) {
    this.rootView = rootView;
    this.awayTeamLogo = awayTeamLogo;
    this.dateBadge = dateBadge;
    this.homeTeamLogo = homeTeamLogo;
    this.resultCard = resultCard;
    this.scoreText = scoreText;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card, not parent, is returned for binding; addView below
    // attaches it when the caller asks, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_last_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.awayTeamLogo;
      ImageView awayTeamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      id = R.id.dateBadge;
      TextView dateBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateBadge == null) {
        break missingId;
      }

      id = R.id.homeTeamLogo;
      ImageView homeTeamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      // Not searched for, because findChildViewById looks only below the root; the cast throws
      // ClassCastException for a root of another type, after the three earlier lookups have
      // passed.
      MaterialCardView resultCard = (MaterialCardView) rootView;

      id = R.id.scoreText;
      TextView scoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      return new ItemLastResultBinding((MaterialCardView) rootView, awayTeamLogo, dateBadge,
          homeTeamLogo, resultCard, scoreText);
    }
    // id is the failed lookup, for example R.id.scoreText when the three before it were found;
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
