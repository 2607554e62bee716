/*
 * Holds typed references to the views of the event card layout, so callers can fill a card without
 * repeated id lookups. Both inflate overloads build the view tree from
 * R.layout.item_ufc_event_card and hand it to bind. Bind locates each of the fifteen child views
 * by id and fails on the first one that is absent. When all are found, it passes them with the
 * root to the private constructor, whose final fields then stay tied to that one tree.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;

/**
 * ViewBinding for {@code item_ufc_event_card.xml}
 */
public final class ItemUfcEventCardBinding {
  /**
   * Root of the inflated card. bind casts the given view to this type, so a layout whose root is
   * another view class fails with ClassCastException instead of binding.
   */
  private final GradientFocusFrame rootView;

  public final ImageView ufcEventCardBackdrop;

  public final TextView ufcEventCardBadge;

  public final LinearLayout ufcEventCardFightersRow;

  public final ImageView ufcEventCardLeftImg;

  public final LinearLayout ufcEventCardMeta;

  public final TextView ufcEventCardResult;

  public final ImageView ufcEventCardRightImg;

  public final TextView ufcEventCardTitle;

  public final TextView ufcEventCardVs;

  /**
   * Declared as a plain View, so bind takes it without a cast and accepts any view class with this
   * id.
   */
  public final View ufcEventCardVsBg;

  public final FrameLayout ufcEventCardVsStrip;

  public final TextView ufcEventCardWhen;

  public final TextView ufcEventCardWhenIcon;

  public final TextView ufcEventCardWhere;

  public final LinearLayout ufcEventCardWhereRow;

  /**
   * Private so that instances come only from bind, which has already checked that none of the view
   * arguments is null.
   */
  private ItemUfcEventCardBinding(GradientFocusFrame rootView,
      ImageView ufcEventCardBackdrop, TextView ufcEventCardBadge,
      LinearLayout ufcEventCardFightersRow, ImageView ufcEventCardLeftImg,
      LinearLayout ufcEventCardMeta, TextView ufcEventCardResult,
      ImageView ufcEventCardRightImg, TextView ufcEventCardTitle,
      TextView ufcEventCardVs, View ufcEventCardVsBg,
      FrameLayout ufcEventCardVsStrip, TextView ufcEventCardWhen,
      TextView ufcEventCardWhenIcon, TextView ufcEventCardWhere,
      LinearLayout ufcEventCardWhereRow) {
    this.rootView = rootView;
    this.ufcEventCardBackdrop = ufcEventCardBackdrop;
    this.ufcEventCardBadge = ufcEventCardBadge;
    this.ufcEventCardFightersRow = ufcEventCardFightersRow;
    this.ufcEventCardLeftImg = ufcEventCardLeftImg;
    this.ufcEventCardMeta = ufcEventCardMeta;
    this.ufcEventCardResult = ufcEventCardResult;
    this.ufcEventCardRightImg = ufcEventCardRightImg;
    this.ufcEventCardTitle = ufcEventCardTitle;
    this.ufcEventCardVs = ufcEventCardVs;
    this.ufcEventCardVsBg = ufcEventCardVsBg;
    this.ufcEventCardVsStrip = ufcEventCardVsStrip;
    this.ufcEventCardWhen = ufcEventCardWhen;
    this.ufcEventCardWhenIcon = ufcEventCardWhenIcon;
    this.ufcEventCardWhere = ufcEventCardWhere;
    this.ufcEventCardWhereRow = ufcEventCardWhereRow;
  }

  /**
   * Returns the same view that was passed to bind, typed as GradientFocusFrame so callers need no
   * cast.
   */
  public GradientFocusFrame getRoot() {
    return rootView;
  }

  public static ItemUfcEventCardBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  public static ItemUfcEventCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false even when attaching, and the root is then added by hand, so bind
    // always receives the card root rather than the parent. The parent is still passed so that
    // layout params are generated from it. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_ufc_event_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemUfcEventCardBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Every break lands just after this block with id still holding the id that was last looked up
    // and not found. Lookups after that one are skipped.
    missingId: {
      id = R.id.ufcEventCardBackdrop;
      // findChildViewById searches the root's descendants. Each cast assumes the layout declares
      // the matching widget class; otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      ImageView ufcEventCardBackdrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ufcEventCardBackdrop == null) {
        break missingId;
      }

      id = R.id.ufcEventCardBadge;
      TextView ufcEventCardBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ufcEventCardBadge == null) {
        break missingId;
      }

      id = R.id.ufcEventCardFightersRow;
      LinearLayout ufcEventCardFightersRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ufcEventCardFightersRow == null) {
        break missingId;
      }

      id = R.id.ufcEventCardLeftImg;
      ImageView ufcEventCardLeftImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ufcEventCardLeftImg == null) {
        break missingId;
      }

      id = R.id.ufcEventCardMeta;
      LinearLayout ufcEventCardMeta = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ufcEventCardMeta == null) {
        break missingId;
      }

      id = R.id.ufcEventCardResult;
      TextView ufcEventCardResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ufcEventCardResult == null) {
        break missingId;
      }

      id = R.id.ufcEventCardRightImg;
      ImageView ufcEventCardRightImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ufcEventCardRightImg == null) {
        break missingId;
      }

      id = R.id.ufcEventCardTitle;
      TextView ufcEventCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ufcEventCardTitle == null) {
        break missingId;
      }

      id = R.id.ufcEventCardVs;
      TextView ufcEventCardVs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ufcEventCardVs == null) {
        break missingId;
      }

      id = R.id.ufcEventCardVsBg;
      View ufcEventCardVsBg = ViewBindings.findChildViewById(rootView, id);
      if (ufcEventCardVsBg == null) {
        break missingId;
      }

      id = R.id.ufcEventCardVsStrip;
      FrameLayout ufcEventCardVsStrip = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ufcEventCardVsStrip == null) {
        break missingId;
      }

      id = R.id.ufcEventCardWhen;
      TextView ufcEventCardWhen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ufcEventCardWhen == null) {
        break missingId;
      }

      id = R.id.ufcEventCardWhenIcon;
      TextView ufcEventCardWhenIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ufcEventCardWhenIcon == null) {
        break missingId;
      }

      id = R.id.ufcEventCardWhere;
      TextView ufcEventCardWhere = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ufcEventCardWhere == null) {
        break missingId;
      }

      id = R.id.ufcEventCardWhereRow;
      LinearLayout ufcEventCardWhereRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ufcEventCardWhereRow == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ItemUfcEventCardBinding((GradientFocusFrame) rootView, ufcEventCardBackdrop,
          ufcEventCardBadge, ufcEventCardFightersRow, ufcEventCardLeftImg, ufcEventCardMeta,
          ufcEventCardResult, ufcEventCardRightImg, ufcEventCardTitle, ufcEventCardVs,
          ufcEventCardVsBg, ufcEventCardVsStrip, ufcEventCardWhen, ufcEventCardWhenIcon,
          ufcEventCardWhere, ufcEventCardWhereRow);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message. For example, if the backdrop is found but the badge is absent, id is
    // R.id.ufcEventCardBadge and the message ends with id/ufcEventCardBadge.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time so that the missing view is reported by name, instead of surfacing as a
    // null reference later when one of the fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
