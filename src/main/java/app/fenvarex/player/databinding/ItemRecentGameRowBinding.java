/*
 * Binds the item_recent_game_row layout, which holds two images and six text views under a
 * LinearLayout root. bind resolves the eight children in the order the fields are declared and
 * stops at the first absent one. The inflate overloads create the root from the layout resource
 * before delegating to bind.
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

public final class ItemRecentGameRowBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two image fields and the six text fields are related only by name. bind treats each one as
   * an independent required child, so all eight ids must exist in the layout.
   */
  @NonNull
  public final ImageView ivRecentGameMyTeam;

  @NonNull
  public final ImageView ivRecentGameOpponent;

  @NonNull
  public final TextView tvRecentGameBadge;

  @NonNull
  public final TextView tvRecentGameDate;

  @NonNull
  public final TextView tvRecentGameMyBadge;

  @NonNull
  public final TextView tvRecentGameMyTeam;

  @NonNull
  public final TextView tvRecentGameOpponent;

  @NonNull
  public final TextView tvRecentGameScore;

  /**
   * The argument order matches the lookup order and the final call in bind, and both must change
   * together if a view is added. Neighbouring parameters share a type, so a swapped pair would
   * still compile and would quietly mix up the views.
   */
  private ItemRecentGameRowBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView ivRecentGameMyTeam, @NonNull final ImageView ivRecentGameOpponent,
      @NonNull final TextView tvRecentGameBadge, @NonNull final TextView tvRecentGameDate,
      @NonNull final TextView tvRecentGameMyBadge, @NonNull final TextView tvRecentGameMyTeam,
      @NonNull final TextView tvRecentGameOpponent, @NonNull final TextView tvRecentGameScore) {
    this.rootView = rootView;
    this.ivRecentGameMyTeam = ivRecentGameMyTeam;
    this.ivRecentGameOpponent = ivRecentGameOpponent;
    this.tvRecentGameBadge = tvRecentGameBadge;
    this.tvRecentGameDate = tvRecentGameDate;
    this.tvRecentGameMyBadge = tvRecentGameMyBadge;
    this.tvRecentGameMyTeam = tvRecentGameMyTeam;
    this.tvRecentGameOpponent = tvRecentGameOpponent;
    this.tvRecentGameScore = tvRecentGameScore;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentGameRowBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentGameRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflation happens with attach off, so the value returned is this layout's root rather than
    // the parent. bind relies on that for its LinearLayout cast.
    final View root = inflater.inflate(R.layout.item_recent_game_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentGameRowBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivRecentGameMyTeam;
      final ImageView ivRecentGameMyTeam = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecentGameMyTeam == null) {
        break missingId;
      }

      id = R.id.ivRecentGameOpponent;
      final ImageView ivRecentGameOpponent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecentGameOpponent == null) {
        break missingId;
      }

      id = R.id.tvRecentGameBadge;
      final TextView tvRecentGameBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecentGameBadge == null) {
        break missingId;
      }

      id = R.id.tvRecentGameDate;
      final TextView tvRecentGameDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecentGameDate == null) {
        break missingId;
      }

      // With eight lookups the trace is the same at any depth. If tvRecentGameMyBadge is the first
      // absent view, the four earlier ids have resolved, id now equals R.id.tvRecentGameMyBadge,
      // the break fires, and the three later ids are never searched.
      id = R.id.tvRecentGameMyBadge;
      final TextView tvRecentGameMyBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecentGameMyBadge == null) {
        break missingId;
      }

      id = R.id.tvRecentGameMyTeam;
      final TextView tvRecentGameMyTeam = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecentGameMyTeam == null) {
        break missingId;
      }

      id = R.id.tvRecentGameOpponent;
      final TextView tvRecentGameOpponent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecentGameOpponent == null) {
        break missingId;
      }

      id = R.id.tvRecentGameScore;
      final TextView tvRecentGameScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecentGameScore == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The LinearLayout cast means bind
      // must receive the layout's own root.
      return new ItemRecentGameRowBinding((LinearLayout) rootView, ivRecentGameMyTeam,
          ivRecentGameOpponent, tvRecentGameBadge, tvRecentGameDate, tvRecentGameMyBadge,
          tvRecentGameMyTeam, tvRecentGameOpponent, tvRecentGameScore);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
