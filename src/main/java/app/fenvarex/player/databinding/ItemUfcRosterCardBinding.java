/*
 * Wraps the inflated roster-card layout, whose root is a GradientFocusFrame, and holds typed
 * references to its seven named children so callers can fill them without repeated lookups.
 * Callers either use one of the two inflate methods, both of which end in bind, or pass an already
 * inflated view straight to bind. bind finds every child before it builds the object, so a binding
 * either exists with all fields set or is never created.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;

public final class ItemUfcRosterCardBinding implements ViewBinding {
  @NonNull
  private final GradientFocusFrame rootView;

  @NonNull
  public final FrameLayout ufcRosterCardChampDisc;

  @NonNull
  public final TextView ufcRosterCardDivision;

  @NonNull
  public final ImageView ufcRosterCardImg;

  @NonNull
  public final LinearLayout ufcRosterCardInner;

  @NonNull
  public final TextView ufcRosterCardName;

  @NonNull
  public final TextView ufcRosterCardNick;

  @NonNull
  public final TextView ufcRosterCardRecord;

  /**
   * Private, so bind is the only caller, and it passes a non-null view for every argument; that is
   * what makes the NonNull marks on the fields hold.
   */
  private ItemUfcRosterCardBinding(@NonNull GradientFocusFrame rootView,
      @NonNull FrameLayout ufcRosterCardChampDisc, @NonNull TextView ufcRosterCardDivision,
      @NonNull ImageView ufcRosterCardImg, @NonNull LinearLayout ufcRosterCardInner,
      @NonNull TextView ufcRosterCardName, @NonNull TextView ufcRosterCardNick,
      @NonNull TextView ufcRosterCardRecord) {
    this.rootView = rootView;
    this.ufcRosterCardChampDisc = ufcRosterCardChampDisc;
    this.ufcRosterCardDivision = ufcRosterCardDivision;
    this.ufcRosterCardImg = ufcRosterCardImg;
    this.ufcRosterCardInner = ufcRosterCardInner;
    this.ufcRosterCardName = ufcRosterCardName;
    this.ufcRosterCardNick = ufcRosterCardNick;
    this.ufcRosterCardRecord = ufcRosterCardRecord;
  }

  @Override
  @NonNull
  public GradientFocusFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUfcRosterCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without container-built LayoutParams; the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUfcRosterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // always left false and done by hand below, so bind receives the card root and not the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_ufc_roster_card, parent, false);
    // A true flag with a null parent fails on the next line with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUfcRosterCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ufcRosterCardChampDisc;
      FrameLayout ufcRosterCardChampDisc = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ufcRosterCardChampDisc == null) {
        break missingId;
      }

      id = R.id.ufcRosterCardDivision;
      TextView ufcRosterCardDivision = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ufcRosterCardDivision == null) {
        break missingId;
      }

      id = R.id.ufcRosterCardImg;
      ImageView ufcRosterCardImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ufcRosterCardImg == null) {
        break missingId;
      }

      id = R.id.ufcRosterCardInner;
      LinearLayout ufcRosterCardInner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ufcRosterCardInner == null) {
        break missingId;
      }

      id = R.id.ufcRosterCardName;
      TextView ufcRosterCardName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ufcRosterCardName == null) {
        break missingId;
      }

      id = R.id.ufcRosterCardNick;
      TextView ufcRosterCardNick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ufcRosterCardNick == null) {
        break missingId;
      }

      id = R.id.ufcRosterCardRecord;
      TextView ufcRosterCardRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ufcRosterCardRecord == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // GradientFocusFrame throws ClassCastException at this point.
      return new ItemUfcRosterCardBinding((GradientFocusFrame) rootView, ufcRosterCardChampDisc,
          ufcRosterCardDivision, ufcRosterCardImg, ufcRosterCardInner, ufcRosterCardName,
          ufcRosterCardNick, ufcRosterCardRecord);
    }
    // The lookups run in alphabetical id order, so with both ufcRosterCardImg and
    // ufcRosterCardRecord absent, the search stops at the image and never checks the record.
    // getResourceName turns the numeric id into its package:id/name form, so the message ends in
    // id/ufcRosterCardImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
