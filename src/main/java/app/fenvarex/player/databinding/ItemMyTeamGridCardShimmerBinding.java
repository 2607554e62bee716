/*
 * Wraps the inflated grid-card placeholder, whose root must be a MaterialCardView, and exposes
 * only that root.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemMyTeamGridCardShimmerBinding {

  private final MaterialCardView rootView;

  private ItemMyTeamGridCardShimmerBinding(MaterialCardView rootView) {
    this.rootView = rootView;
  }

  /**
   * A null view gets a NullPointerException naming rootView, and any root other than a
   * MaterialCardView gets a ClassCastException; no children are looked up.
   */
  public static ItemMyTeamGridCardShimmerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMyTeamGridCardShimmerBinding((MaterialCardView) rootView);
  }

  public static ItemMyTeamGridCardShimmerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  /**
   * Inflates detached and adds the root by hand when attachToParent is true, so parent must be
   * non-null in that case.
   */
  public static ItemMyTeamGridCardShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_team_grid_card_shimmer, parent,
        false);
    if (attachToParent) parent.addView(root); return bind(root);
  }

  public MaterialCardView getRootView() {
    return rootView;
  }
}
