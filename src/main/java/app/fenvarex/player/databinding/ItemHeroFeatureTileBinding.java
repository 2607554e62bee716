/*
 * Binds the item_hero_feature_tile layout, a LinearLayout root with a FrameLayout slot and one
 * TextView, to typed fields; inflate leads to bind, which finds both children by id and builds the
 * instance, or throws naming the first one missing.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemHeroFeatureTileBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout tileChipSlot;

  @NonNull
  public final TextView tvTileText;

  private ItemHeroFeatureTileBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout tileChipSlot, @NonNull TextView tvTileText) {
    this.rootView = rootView;
    this.tileChipSlot = tileChipSlot;
    this.tvTileText = tvTileText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeroFeatureTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeroFeatureTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the tile root itself; the parent only supplies layout
    // params until addView below attaches it.
    View root = inflater.inflate(R.layout.item_hero_feature_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeroFeatureTileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tileChipSlot;
      // tileChipSlot is looked up before tvTileText, so when both are absent the exception names
      // tileChipSlot.
      FrameLayout tileChipSlot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tileChipSlot == null) {
        break missingId;
      }

      id = R.id.tvTileText;
      TextView tvTileText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTileText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without any id lookup; a root of another type throws
      // ClassCastException.
      return new ItemHeroFeatureTileBinding((LinearLayout) rootView, tileChipSlot, tvTileText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
