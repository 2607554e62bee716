/*
 * Holds typed references into one inflated catch-up day tab, a MaterialCardView root with three
 * TextViews below it. inflate builds the tree from the item_catchup_day_tab layout and hands it to
 * bind. bind resolves the text views and returns an instance only when all three are present.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

public final class ItemCatchupDayTabBinding {
  private final MaterialCardView rootView;

  public final TextView dayDate;

  public final TextView dayName;

  /**
   * Always the same object as rootView, because bind takes it from the root by cast rather than by
   * lookup.
   */
  public final MaterialCardView dayTabCard;

  public final TextView programCount;

  private ItemCatchupDayTabBinding(MaterialCardView rootView, TextView dayDate,
      TextView dayName, MaterialCardView dayTabCard,
      TextView programCount) {
    this.rootView = rootView;
    this.dayDate = dayDate;
    this.dayName = dayName;
    this.dayTabCard = dayTabCard;
    this.programCount = programCount;
  }

  public View getRoot() {
    return getRootView();
  }

  public MaterialCardView getRootView() {
    return rootView;
  }

  public static ItemCatchupDayTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCatchupDayTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_catchup_day_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCatchupDayTabBinding bind(View rootView) {
    int id;
    // The lookups run in the order day_date, day_name, program_count, and only the first missing
    // one is reported.
    missingId: {
      id = R.id.day_date;
      TextView dayDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayDate == null) {
        break missingId;
      }

      id = R.id.day_name;
      TextView dayName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so the card is taken by casting the root, and no
      // missing-view check applies to it.
      MaterialCardView dayTabCard = (MaterialCardView) rootView;

      id = R.id.program_count;
      TextView programCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (programCount == null) {
        break missingId;
      }

      return new ItemCatchupDayTabBinding((MaterialCardView) rootView, dayDate, dayName,
          dayTabCard, programCount);
    }
    // A null rootView makes every lookup return null, so getResources throws before this message
    // is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
