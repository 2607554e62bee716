/*
 * Wraps the inflated player-card placeholder layout, whose root must be a LinearLayout, and holds
 * no child view references. Both inflate overloads end in bind, which only checks for null and
 * casts the root.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.fenvarex.player.R;

public final class ItemMyPlayerCardShimmerBinding {

  private final LinearLayout rootView;

  private ItemMyPlayerCardShimmerBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Throws NullPointerException for a null view and ClassCastException if the root is not a
   * LinearLayout.
   */
  public static ItemMyPlayerCardShimmerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMyPlayerCardShimmerBinding((LinearLayout) rootView);
  }

  public static ItemMyPlayerCardShimmerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  public static ItemMyPlayerCardShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
      attachToParent) {
    View root = inflater.inflate(R.layout.item_my_player_card_shimmer, parent,
        false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) parent.addView(root); return bind(root);
  }

  public LinearLayout getRootView() {
    return rootView;
  }
}
