/*
 * Wraps the inflated team-row placeholder, whose root must be a LinearLayout, and resolves no
 * child views.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.fenvarex.player.R;

public final class ItemMyTeamRowShimmerBinding {

  private final LinearLayout rootView;

  private ItemMyTeamRowShimmerBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Throws NullPointerException naming rootView for null input and ClassCastException for a root
   * that is not a LinearLayout.
   */
  public static ItemMyTeamRowShimmerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMyTeamRowShimmerBinding((LinearLayout) rootView);
  }

  public static ItemMyTeamRowShimmerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public View getRoot() {
    return getRootView();
  }

  /**
   * Inflates unattached, then adds the root to parent itself when asked, which requires parent to
   * be non-null; the result is always the placeholder root.
   */
  public static ItemMyTeamRowShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_team_row_shimmer, parent,
        false);
    if (attachToParent) parent.addView(root); return bind(root);
  }

  public LinearLayout getRootView() {
    return rootView;
  }
}
