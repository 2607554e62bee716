/*
 * Turns the watchlist options dialog layout into one object that holds a typed reference to each
 * of its 20 named views, plus the card at its root. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass an already inflated tree straight to
 * bind. bind looks up every view once, in a fixed order, and fails fast with the resource name of
 * the first view it cannot find, so a returned binding has all fields filled. After construction
 * the fields are final and the binding does no further lookups.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, since the constructor is private, and each one is tied to the
 * single view tree it was bound to.
 */
public final class DialogWatchlistOptionsBinding {
  /**
   * The card returned by getRoot; bind casts the passed root to this type, so binding a tree whose
   * root is another view type fails with a ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The five divider fields are plain View references, so any view class in the layout satisfies
   * them; only the id has to match.
   */
  @NonNull
  public final View dividerAfterCollection;

  @NonNull
  public final View dividerAfterMove;

  @NonNull
  public final View dividerAfterMoveToTop;

  @NonNull
  public final View dividerAfterViewDetails;

  @NonNull
  public final View dividerAfterWatchNow;

  @NonNull
  public final ImageView mediaDialogPoster;

  @NonNull
  public final TextView mediaDialogSubtitle;

  @NonNull
  public final TextView mediaDialogTitle;

  @NonNull
  public final LinearLayout optionGoToCollection;

  @NonNull
  public final LinearLayout optionMove;

  @NonNull
  public final LinearLayout optionMoveToTop;

  /**
   * The move-to-top icon and text are looked up as TextView, so the layout must declare them as
   * TextView or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView optionMoveToTopIcon;

  @NonNull
  public final TextView optionMoveToTopText;

  @NonNull
  public final LinearLayout optionRemove;

  @NonNull
  public final LinearLayout optionViewDetails;

  @NonNull
  public final TextView optionViewDetailsText;

  @NonNull
  public final LinearLayout optionWatchNow;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final View posterRightDivider;

  @NonNull
  public final LinearLayout rightColumn;

  /**
   * Only stores the references bind has already checked for null; it does no lookups or checks of
   * its own.
   */
  private DialogWatchlistOptionsBinding(@NonNull MaterialCardView rootView,
      @NonNull View dividerAfterCollection,
      @NonNull View dividerAfterMove, @NonNull View dividerAfterMoveToTop,
      @NonNull View dividerAfterViewDetails, @NonNull View dividerAfterWatchNow,
      @NonNull ImageView mediaDialogPoster, @NonNull TextView mediaDialogSubtitle,
      @NonNull TextView mediaDialogTitle, @NonNull LinearLayout optionGoToCollection,
      @NonNull LinearLayout optionMove, @NonNull LinearLayout optionMoveToTop,
      @NonNull TextView optionMoveToTopIcon, @NonNull TextView optionMoveToTopText,
      @NonNull LinearLayout optionRemove, @NonNull LinearLayout optionViewDetails,
      @NonNull TextView optionViewDetailsText, @NonNull LinearLayout optionWatchNow,
      @NonNull LinearLayout optionsContainer, @NonNull View posterRightDivider,
      @NonNull LinearLayout rightColumn) {
    this.rootView = rootView;
    this.dividerAfterCollection = dividerAfterCollection;
    this.dividerAfterMove = dividerAfterMove;
    this.dividerAfterMoveToTop = dividerAfterMoveToTop;
    this.dividerAfterViewDetails = dividerAfterViewDetails;
    this.dividerAfterWatchNow = dividerAfterWatchNow;
    this.mediaDialogPoster = mediaDialogPoster;
    this.mediaDialogSubtitle = mediaDialogSubtitle;
    this.mediaDialogTitle = mediaDialogTitle;
    this.optionGoToCollection = optionGoToCollection;
    this.optionMove = optionMove;
    this.optionMoveToTop = optionMoveToTop;
    this.optionMoveToTopIcon = optionMoveToTopIcon;
    this.optionMoveToTopText = optionMoveToTopText;
    this.optionRemove = optionRemove;
    this.optionViewDetails = optionViewDetails;
    this.optionViewDetailsText = optionViewDetailsText;
    this.optionWatchNow = optionWatchNow;
    this.optionsContainer = optionsContainer;
    this.posterRightDivider = posterRightDivider;
    this.rightColumn = rightColumn;
  }

  /**
   * Returns the very card bind received, and every other field points at a view beneath it.
   */
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static DialogWatchlistOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must not be null when attachToParent is true, because the attach step
   * calls addView on it.
   */
  @NonNull
  public static DialogWatchlistOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater only uses parent to build matching layout params;
    // attaching happens in the next step instead, which keeps the returned value the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_watchlist_options, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child before bind runs, so a failed bind still leaves
      // the view attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a MaterialCardView and that contains all 20
   * ids; it is also the last step of both inflate methods.
   */
  @NonNull
  public static DialogWatchlistOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups search the root's descendants, not the root itself, so one of these ids placed on
      // the root view would be reported as missing.
      id = R.id.divider_after_collection;
      View dividerAfterCollection = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterCollection == null) {
        break missingId;
      }

      id = R.id.divider_after_move;
      View dividerAfterMove = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterMove == null) {
        break missingId;
      }

      id = R.id.divider_after_move_to_top;
      View dividerAfterMoveToTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterMoveToTop == null) {
        break missingId;
      }

      id = R.id.divider_after_view_details;
      View dividerAfterViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterViewDetails == null) {
        break missingId;
      }

      id = R.id.divider_after_watch_now;
      View dividerAfterWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (dividerAfterWatchNow == null) {
        break missingId;
      }

      id = R.id.media_dialog_poster;
      ImageView mediaDialogPoster = ViewBindings.findChildViewById(rootView, id);
      if (mediaDialogPoster == null) {
        break missingId;
      }

      id = R.id.media_dialog_subtitle;
      TextView mediaDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.media_dialog_title;
      TextView mediaDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaDialogTitle == null) {
        break missingId;
      }

      id = R.id.option_go_to_collection;
      LinearLayout optionGoToCollection = ViewBindings.findChildViewById(rootView, id);
      if (optionGoToCollection == null) {
        break missingId;
      }

      id = R.id.option_move;
      LinearLayout optionMove = ViewBindings.findChildViewById(rootView, id);
      if (optionMove == null) {
        break missingId;
      }

      id = R.id.option_move_to_top;
      LinearLayout optionMoveToTop = ViewBindings.findChildViewById(rootView, id);
      if (optionMoveToTop == null) {
        break missingId;
      }

      id = R.id.option_move_to_top_icon;
      TextView optionMoveToTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionMoveToTopIcon == null) {
        break missingId;
      }

      id = R.id.option_move_to_top_text;
      TextView optionMoveToTopText = ViewBindings.findChildViewById(rootView, id);
      if (optionMoveToTopText == null) {
        break missingId;
      }

      id = R.id.option_remove;
      LinearLayout optionRemove = ViewBindings.findChildViewById(rootView, id);
      if (optionRemove == null) {
        break missingId;
      }

      id = R.id.option_view_details;
      LinearLayout optionViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (optionViewDetails == null) {
        break missingId;
      }

      id = R.id.option_view_details_text;
      TextView optionViewDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (optionViewDetailsText == null) {
        break missingId;
      }

      id = R.id.option_watch_now;
      LinearLayout optionWatchNow = ViewBindings.findChildViewById(rootView, id);
      if (optionWatchNow == null) {
        break missingId;
      }

      id = R.id.options_container;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.poster_right_divider;
      View posterRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (posterRightDivider == null) {
        break missingId;
      }

      id = R.id.right_column;
      LinearLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast happens here, after the id checks, so a
      // missing view is reported before a wrong root type.
      return new DialogWatchlistOptionsBinding((MaterialCardView) rootView,
          dividerAfterCollection, dividerAfterMove, dividerAfterMoveToTop, dividerAfterViewDetails,
          dividerAfterWatchNow, mediaDialogPoster, mediaDialogSubtitle, mediaDialogTitle,
          optionGoToCollection, optionMove, optionMoveToTop, optionMoveToTopIcon,
          optionMoveToTopText, optionRemove, optionViewDetails, optionViewDetailsText,
          optionWatchNow, optionsContainer, posterRightDivider, rightColumn);
    }
    // The message gives the full resource name of id in package:type/entry form; for example, if
    // only the third view is absent, the first two lookups pass and the message names
    // divider_after_move_to_top.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that must survive a layout lacking one of these
    // views has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
