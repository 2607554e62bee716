/*
 * Wraps a competition chip layout whose root is a single TextView. bind does no child lookups and
 * exposes that view as tvChip.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.fenvarex.player.R;

public final class ItemCompetitionChipBinding {
  private final TextView rootView;

  /**
   * Same object as rootView, since bind takes it by cast.
   */
  public final TextView tvChip;

  private ItemCompetitionChipBinding(TextView rootView, TextView tvChip) {
    this.rootView = rootView;
    this.tvChip = tvChip;
  }

  public View getRoot() {
    return getRootView();
  }

  public TextView getRootView() {
    return rootView;
  }

  public static ItemCompetitionChipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCompetitionChipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_competition_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCompetitionChipBinding bind(View rootView) {
    // With no child lookups, this explicit check is the only guard, so a null root fails here with
    // a short message rather than at a later call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here; no missing-ID failure is
    // possible.
    TextView tvChip = (TextView) rootView;

    return new ItemCompetitionChipBinding((TextView) rootView, tvChip);
  }
}
