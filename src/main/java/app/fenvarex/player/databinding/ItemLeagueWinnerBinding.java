/*
 * Holds references to the item_league_winner layout: a LinearLayout root with a crest image and
 * three text views for name, subtitle and trophy. Both inflate overloads end in bind, which
 * constructs the object only after all four children are found, so the public fields are never
 * null on a returned instance. Instances keep no state beyond these references.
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

public final class ItemLeagueWinnerBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout for callers
   * to place in a container.
   */
  private final LinearLayout rootView;

  public final ImageView winnerCrest;

  public final TextView winnerName;

  public final TextView winnerSub;

  public final TextView winnerTrophy;

  private ItemLeagueWinnerBinding(@NonNull LinearLayout rootView, @NonNull ImageView winnerCrest,
      @NonNull TextView winnerName, @NonNull TextView winnerSub, @NonNull TextView winnerTrophy) {
    this.rootView = rootView;
    this.winnerCrest = winnerCrest;
    this.winnerName = winnerName;
    this.winnerSub = winnerSub;
    this.winnerTrophy = winnerTrophy;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation even when attachToParent is false, which
   * keeps the root's width and height attributes. With true, the root is added to parent as its
   * last child.
   */
  @NonNull
  public static ItemLeagueWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_league_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueWinnerBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Each break skips the remaining lookups and the constructor. Control cannot fall off the end
    // of the block, because its last statement returns.
    missingId: {
      id = R.id.winnerCrest;
      ImageView winnerCrest = ViewBindings.findChildViewById(rootView, id);
      if (winnerCrest == null) {
        break missingId;
      }
      id = R.id.winnerName;
      TextView winnerName = ViewBindings.findChildViewById(rootView, id);
      if (winnerName == null) {
        break missingId;
      }
      id = R.id.winnerSub;
      TextView winnerSub = ViewBindings.findChildViewById(rootView, id);
      if (winnerSub == null) {
        break missingId;
      }
      id = R.id.winnerTrophy;
      TextView winnerTrophy = ViewBindings.findChildViewById(rootView, id);
      if (winnerTrophy == null) {
        break missingId;
      }
      return new ItemLeagueWinnerBinding((LinearLayout) rootView, winnerCrest, winnerName, winnerSub,
          winnerTrophy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
