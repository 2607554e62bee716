/*
 * Binds the item_quick_toggle_tile layout to typed fields: an icon and two text views, one for a
 * label and one for a state, under a LinearLayout root. Both inflate overloads lead into bind.
 * bind looks up the three children in a fixed order and builds the instance only when all of them
 * are present.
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

public final class ItemQuickToggleTileBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tileIcon;

  @NonNull
  public final TextView tileLabel;

  @NonNull
  public final TextView tileState;

  private ItemQuickToggleTileBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView tileIcon, @NonNull final TextView tileLabel,
      @NonNull final TextView tileState) {
    this.rootView = rootView;
    this.tileIcon = tileIcon;
    this.tileLabel = tileLabel;
    this.tileState = tileState;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickToggleTileBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickToggleTileBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_quick_toggle_tile, parent, false);
    // The root is attached only after inflation with attach off. This means bind always receives
    // the inflated root, whether or not the caller asked for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickToggleTileBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tile_icon;
      final ImageView tileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tileIcon == null) {
        break missingId;
      }

      // For example, if tile_label is absent, id still holds R.id.tile_label when the break runs.
      // The error therefore names that id, and tile_state is never searched.
      id = R.id.tile_label;
      final TextView tileLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tileLabel == null) {
        break missingId;
      }

      id = R.id.tile_state;
      final TextView tileState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tileState == null) {
        break missingId;
      }

      return new ItemQuickToggleTileBinding((LinearLayout) rootView, tileIcon, tileLabel,
          tileState);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
