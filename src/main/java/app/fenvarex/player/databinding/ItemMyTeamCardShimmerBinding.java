/*
 * Wraps the inflated team-card placeholder layout without resolving any child views.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.fenvarex.player.R;

public final class ItemMyTeamCardShimmerBinding {

  /**
   * Typed as plain View, so bind accepts a root of any view type without a cast.
   */
  private final View rootView;

  private ItemMyTeamCardShimmerBinding(View rootView) {
    this.rootView = rootView;
  }

  /**
   * Rejects only a null view; no other check is made.
   */
  public static ItemMyTeamCardShimmerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMyTeamCardShimmerBinding(rootView);
  }

  public static ItemMyTeamCardShimmerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return rootView;
  }

  public static ItemMyTeamCardShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
      attachToParent) {
    View root = inflater.inflate(R.layout.item_my_team_card_shimmer, parent,
        false);
    // A true flag requires a non-null parent, since the root is added by hand.
    if (attachToParent) parent.addView(root); return bind(root);
  }
}
