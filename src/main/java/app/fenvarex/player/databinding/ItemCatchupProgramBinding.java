/*
 * Holds typed references into one inflated catch-up program row: a LinearLayout root containing a
 * MaterialCardView, a thumbnail frame, two images and four text views. inflate builds the tree
 * from the item_catchup_program layout and passes the root to bind. bind resolves all eight IDs in
 * order and builds the binding only when each is found. On the first missing ID it throws a
 * NullPointerException naming that ID's resource, so any constructed binding has only non-null
 * fields.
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

import com.google.android.material.card.MaterialCardView;

public final class ItemCatchupProgramBinding {
  /**
   * Root of the row; bind casts the root to LinearLayout only after all eight children were found.
   */
  private final LinearLayout rootView;

  public final ImageView channelLogoFallback;

  public final ImageView programBackdrop;

  /**
   * Unlike the day tab, this card is a descendant found by ID rather than the root itself.
   */
  public final MaterialCardView programCard;

  public final TextView programDuration;

  public final FrameLayout programThumb;

  public final TextView programTimeBadge;

  public final TextView programTimeRange;

  public final TextView programTitle;

  private ItemCatchupProgramBinding(LinearLayout rootView,
      ImageView channelLogoFallback, ImageView programBackdrop,
      MaterialCardView programCard, TextView programDuration,
      FrameLayout programThumb, TextView programTimeBadge,
      TextView programTimeRange, TextView programTitle) {
    this.rootView = rootView;
    this.channelLogoFallback = channelLogoFallback;
    this.programBackdrop = programBackdrop;
    this.programCard = programCard;
    this.programDuration = programDuration;
    this.programThumb = programThumb;
    this.programTimeBadge = programTimeBadge;
    this.programTimeRange = programTimeRange;
    this.programTitle = programTitle;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static ItemCatchupProgramBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; the root is added to it only when
   * attachToParent is true, and a null parent then fails at addView.
   */
  public static ItemCatchupProgramBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_catchup_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById searches the root's children and their subtrees, not the root. A null
   * result breaks out of the labeled block with id left on the failing ID. A view of the wrong
   * class under an ID throws ClassCastException at its cast instead of reaching the missing-ID
   * path.
   */
  public static ItemCatchupProgramBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.channel_logo_fallback;
      ImageView channelLogoFallback = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (channelLogoFallback == null) {
        break missingId;
      }

      id = R.id.program_backdrop;
      ImageView programBackdrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (programBackdrop == null) {
        break missingId;
      }

      id = R.id.program_card;
      MaterialCardView programCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (programCard == null) {
        break missingId;
      }

      id = R.id.program_duration;
      TextView programDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (programDuration == null) {
        break missingId;
      }

      id = R.id.program_thumb;
      FrameLayout programThumb = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (programThumb == null) {
        break missingId;
      }

      id = R.id.program_time_badge;
      TextView programTimeBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (programTimeBadge == null) {
        break missingId;
      }

      id = R.id.program_time_range;
      TextView programTimeRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (programTimeRange == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView programTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root that is not a LinearLayout still
      // throws ClassCastException here.
      return new ItemCatchupProgramBinding((LinearLayout) rootView, channelLogoFallback,
          programBackdrop, programCard, programDuration, programThumb, programTimeBadge,
          programTimeRange, programTitle);
    }
    // Example: with program_thumb absent, the first five lookups succeed, the sixth breaks out
    // with id equal to R.id.program_thumb, and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
