/*
 * Binds the section_ufc_roster layout to typed references for its chip row, count label, grid,
 * see-more container and that container's label. inflate creates the layout detached, adds it to
 * parent only when attachToParent is true, and hands the new root to bind. bind finds all five
 * children in a fixed order and builds the binding only when every one exists. Otherwise it throws
 * a NullPointerException naming the first absent ID.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class SectionUfcRosterBinding {
  private final LinearLayout rootView;

  public final LinearLayout ufcRosterChips;

  public final TextView ufcRosterCount;

  public final LinearLayout ufcRosterGrid;

  public final LinearLayout ufcRosterSeeMore;

  public final TextView ufcRosterSeeMoreLabel;

  private SectionUfcRosterBinding(LinearLayout rootView,
      LinearLayout ufcRosterChips, TextView ufcRosterCount,
      LinearLayout ufcRosterGrid, LinearLayout ufcRosterSeeMore,
      TextView ufcRosterSeeMoreLabel) {
    this.rootView = rootView;
    this.ufcRosterChips = ufcRosterChips;
    this.ufcRosterCount = ufcRosterCount;
    this.ufcRosterGrid = ufcRosterGrid;
    this.ufcRosterSeeMore = ufcRosterSeeMore;
    this.ufcRosterSeeMoreLabel = ufcRosterSeeMoreLabel;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is left unattached.
   */
  public static SectionUfcRosterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionUfcRosterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_ufc_roster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SectionUfcRosterBinding bind(View rootView) {
    // Required views are looked up in order; the first missing one is reported below.
    int id;
    // Lookups run chips, count, grid, see-more, then label. When several views are missing, only
    // the first in this order is reported; for example, ufcRosterChips is named if both the chips
    // and the grid are absent.
    missingId: {
      id = R.id.ufcRosterChips;
      LinearLayout ufcRosterChips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ufcRosterChips == null) {
        break missingId;
      }

      id = R.id.ufcRosterCount;
      TextView ufcRosterCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ufcRosterCount == null) {
        break missingId;
      }

      id = R.id.ufcRosterGrid;
      LinearLayout ufcRosterGrid = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ufcRosterGrid == null) {
        break missingId;
      }

      id = R.id.ufcRosterSeeMore;
      LinearLayout ufcRosterSeeMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ufcRosterSeeMore == null) {
        break missingId;
      }

      id = R.id.ufcRosterSeeMoreLabel;
      TextView ufcRosterSeeMoreLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ufcRosterSeeMoreLabel == null) {
        break missingId;
      }

      // rootView must be a LinearLayout because it is stored as one, so binding a view whose root
      // has another type fails here.
      return new SectionUfcRosterBinding((LinearLayout) rootView, ufcRosterChips, ufcRosterCount,
          ufcRosterGrid, ufcRosterSeeMore, ufcRosterSeeMoreLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
