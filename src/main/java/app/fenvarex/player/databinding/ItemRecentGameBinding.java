/*
 * Binds the item_recent_game layout. Its LinearLayout root holds a nested LinearLayout,
 * rowContainer, and three text views for a date, an opponent and a result. bind resolves those
 * four children in order and builds the binding only when all exist. The inflate overloads produce
 * the root and pass it to bind.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemRecentGameBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container nested below the root. bind finds it by its own id, and because the search runs
   * beneath rootView, the root itself never satisfies this lookup.
   */
  @NonNull
  public final LinearLayout rowContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOpponent;

  @NonNull
  public final TextView tvResult;

  private ItemRecentGameBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout rowContainer, @NonNull final TextView tvDate,
      @NonNull final TextView tvOpponent, @NonNull final TextView tvResult) {
    this.rootView = rootView;
    this.rowContainer = rowContainer;
    this.tvDate = tvDate;
    this.tvOpponent = tvOpponent;
    this.tvResult = tvResult;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentGameBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentGameBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_recent_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentGameBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set, so no per-view error handling is needed. A run in which every view is found returns
    // from inside the block and never reaches the throw.
    missingId: {
      id = R.id.rowContainer;
      final LinearLayout rowContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      final TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvOpponent;
      final TextView tvOpponent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpponent == null) {
        break missingId;
      }

      id = R.id.tvResult;
      final TextView tvResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // bind must be given the layout's own root view, not one of its children or a wrapper,
      // because the cast to LinearLayout applies to rootView itself.
      return new ItemRecentGameBinding((LinearLayout) rootView, rowContainer, tvDate, tvOpponent,
          tvResult);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
