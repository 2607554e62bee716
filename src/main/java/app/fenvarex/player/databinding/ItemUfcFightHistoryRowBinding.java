/*
 * Caches typed references to the views of one fight history row, built from
 * R.layout.item_ufc_fight_history_row. Either inflate overload builds the tree and delegates to
 * bind. Bind resolves thirteen descendants by id in a fixed order and stops at the first absent
 * one with a NullPointerException that names it. Only when every lookup succeeds does bind call
 * the private constructor, whose final fields then stay fixed to that tree.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;

/**
 * ViewBinding for {@code item_ufc_fight_history_row.xml}
 */
public final class ItemUfcFightHistoryRowBinding {
  /**
   * Typed as GradientFocusFrame because bind casts the root to it. Inflating a layout with a
   * different root class makes bind throw ClassCastException.
   */
  private final GradientFocusFrame rootView;

  public final TextView fhRowDate;

  public final TextView fhRowEventTitle;

  public final TextView fhRowEventVenue;

  public final LinearLayout fhRowInner;

  public final TextView fhRowMethodBadge;

  public final TextView fhRowMethodDetail;

  public final ImageView fhRowOppImg;

  public final TextView fhRowOppMeta;

  public final TextView fhRowOppName;

  public final TextView fhRowResultIcon;

  public final TextView fhRowResultLabel;

  public final LinearLayout fhRowResultPill;

  public final TextView fhRowRound;

  /**
   * Only bind calls this, after its null checks, so every public field is non-null.
   */
  private ItemUfcFightHistoryRowBinding(GradientFocusFrame rootView,
      TextView fhRowDate, TextView fhRowEventTitle,
      TextView fhRowEventVenue, LinearLayout fhRowInner,
      TextView fhRowMethodBadge, TextView fhRowMethodDetail,
      ImageView fhRowOppImg, TextView fhRowOppMeta,
      TextView fhRowOppName, TextView fhRowResultIcon,
      TextView fhRowResultLabel, LinearLayout fhRowResultPill,
      TextView fhRowRound) {
    this.rootView = rootView;
    this.fhRowDate = fhRowDate;
    this.fhRowEventTitle = fhRowEventTitle;
    this.fhRowEventVenue = fhRowEventVenue;
    this.fhRowInner = fhRowInner;
    this.fhRowMethodBadge = fhRowMethodBadge;
    this.fhRowMethodDetail = fhRowMethodDetail;
    this.fhRowOppImg = fhRowOppImg;
    this.fhRowOppMeta = fhRowOppMeta;
    this.fhRowOppName = fhRowOppName;
    this.fhRowResultIcon = fhRowResultIcon;
    this.fhRowResultLabel = fhRowResultLabel;
    this.fhRowResultPill = fhRowResultPill;
    this.fhRowRound = fhRowRound;
  }

  public GradientFocusFrame getRoot() {
    return rootView;
  }

  public static ItemUfcFightHistoryRowBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  public static ItemUfcFightHistoryRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added by addView
    // below, which needs a non-null parent, and the method still returns a binding over the row
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_ufc_fight_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUfcFightHistoryRowBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each break jumps past this block to the error path. Because id is assigned before every
    // lookup, it names exactly the view that was missing.
    missingId: {
      id = R.id.fhRowDate;
      // Returns null when no descendant has this id. A view that is found but has a different
      // class fails the cast with ClassCastException.
      TextView fhRowDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fhRowDate == null) {
        break missingId;
      }

      id = R.id.fhRowEventTitle;
      TextView fhRowEventTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fhRowEventTitle == null) {
        break missingId;
      }

      id = R.id.fhRowEventVenue;
      TextView fhRowEventVenue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fhRowEventVenue == null) {
        break missingId;
      }

      id = R.id.fhRowInner;
      LinearLayout fhRowInner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fhRowInner == null) {
        break missingId;
      }

      id = R.id.fhRowMethodBadge;
      TextView fhRowMethodBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fhRowMethodBadge == null) {
        break missingId;
      }

      id = R.id.fhRowMethodDetail;
      TextView fhRowMethodDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fhRowMethodDetail == null) {
        break missingId;
      }

      id = R.id.fhRowOppImg;
      ImageView fhRowOppImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fhRowOppImg == null) {
        break missingId;
      }

      id = R.id.fhRowOppMeta;
      TextView fhRowOppMeta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fhRowOppMeta == null) {
        break missingId;
      }

      id = R.id.fhRowOppName;
      TextView fhRowOppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fhRowOppName == null) {
        break missingId;
      }

      id = R.id.fhRowResultIcon;
      TextView fhRowResultIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fhRowResultIcon == null) {
        break missingId;
      }

      id = R.id.fhRowResultLabel;
      TextView fhRowResultLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fhRowResultLabel == null) {
        break missingId;
      }

      id = R.id.fhRowResultPill;
      LinearLayout fhRowResultPill = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fhRowResultPill == null) {
        break missingId;
      }

      id = R.id.fhRowRound;
      TextView fhRowRound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fhRowRound == null) {
        break missingId;
      }

      // Reached only if all thirteen views were found.
      return new ItemUfcFightHistoryRowBinding((GradientFocusFrame) rootView, fhRowDate,
          fhRowEventTitle, fhRowEventVenue, fhRowInner, fhRowMethodBadge, fhRowMethodDetail,
          fhRowOppImg, fhRowOppMeta, fhRowOppName, fhRowResultIcon, fhRowResultLabel,
          fhRowResultPill, fhRowRound);
    }
    // For example, with fhRowDate absent the first check breaks at once, id stays R.id.fhRowDate,
    // none of the other twelve views is looked up, and the message names the fhRowDate resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
