/*
 * Holds typed references for dialog_search_history_options. Its layout has a card showing a
 * history item's poster, title and type, above three option rows: go to, watchlist and remove.
 * bind searches for the twelve child views in a fixed order, stops at the first absent one and
 * throws with its resource name. The private constructor is reached only when all twelve are
 * found, so every public field is non-null. Both inflate overloads build the tree and then bind
 * it.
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
import androidx.cardview.widget.CardView;

import app.fenvarex.player.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSearchHistoryOptionsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView historyDialogCard;

  @NonNull
  public final ImageView historyDialogPoster;

  @NonNull
  public final TextView historyDialogTitle;

  @NonNull
  public final TextView historyDialogType;

  @NonNull
  public final LinearLayout optionGoTo;

  /**
   * The go-to icon is held as a TextView, not an ImageView, so only TextView setters are available
   * on it through this field.
   */
  @NonNull
  public final TextView optionGoToIcon;

  @NonNull
  public final TextView optionGoToText;

  /**
   * Unlike the go-to and watchlist rows, the remove row exposes no icon view, only its container
   * and text.
   */
  @NonNull
  public final LinearLayout optionRemove;

  @NonNull
  public final TextView optionRemoveText;

  @NonNull
  public final LinearLayout optionWatchlist;

  @NonNull
  public final TextView optionWatchlistIcon;

  @NonNull
  public final TextView optionWatchlistText;

  /**
   * The constructor is private, so instances come only from bind, after all twelve lookups have
   * succeeded.
   */
  private DialogSearchHistoryOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView historyDialogCard, @NonNull ImageView historyDialogPoster,
      @NonNull TextView historyDialogTitle, @NonNull TextView historyDialogType,
      @NonNull LinearLayout optionGoTo, @NonNull TextView optionGoToIcon,
      @NonNull TextView optionGoToText, @NonNull LinearLayout optionRemove,
      @NonNull TextView optionRemoveText, @NonNull LinearLayout optionWatchlist,
      @NonNull TextView optionWatchlistIcon, @NonNull TextView optionWatchlistText) {
    this.rootView = rootView;
    this.historyDialogCard = historyDialogCard;
    this.historyDialogPoster = historyDialogPoster;
    this.historyDialogTitle = historyDialogTitle;
    this.historyDialogType = historyDialogType;
    this.optionGoTo = optionGoTo;
    this.optionGoToIcon = optionGoToIcon;
    this.optionGoToText = optionGoToText;
    this.optionRemove = optionRemove;
    this.optionRemoveText = optionRemoveText;
    this.optionWatchlist = optionWatchlist;
    this.optionWatchlistIcon = optionWatchlistIcon;
    this.optionWatchlistText = optionWatchlistText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchHistoryOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchHistoryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the dialog root, and bind
    // searches beneath it. Attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_search_history_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchHistoryOptionsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the shared error path, with id naming the view that was not found.
    // Lookups earlier in the order are reported first when several views are missing.
    missingId: {
      id = R.id.history_dialog_card;
      CardView historyDialogCard = ViewBindings.findChildViewById(rootView, id);
      if (historyDialogCard == null) {
        break missingId;
      }

      id = R.id.history_dialog_poster;
      ImageView historyDialogPoster = ViewBindings.findChildViewById(rootView, id);
      if (historyDialogPoster == null) {
        break missingId;
      }

      id = R.id.history_dialog_title;
      TextView historyDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyDialogTitle == null) {
        break missingId;
      }

      id = R.id.history_dialog_type;
      TextView historyDialogType = ViewBindings.findChildViewById(rootView, id);
      if (historyDialogType == null) {
        break missingId;
      }

      id = R.id.option_go_to;
      LinearLayout optionGoTo = ViewBindings.findChildViewById(rootView, id);
      if (optionGoTo == null) {
        break missingId;
      }

      // findChildViewById calls findViewById on each direct child, which searches that child's
      // whole subtree. This is how icon and text views nested inside an option row are still found
      // from the dialog root.
      id = R.id.option_go_to_icon;
      TextView optionGoToIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionGoToIcon == null) {
        break missingId;
      }

      id = R.id.option_go_to_text;
      TextView optionGoToText = ViewBindings.findChildViewById(rootView, id);
      if (optionGoToText == null) {
        break missingId;
      }

      id = R.id.option_remove;
      LinearLayout optionRemove = ViewBindings.findChildViewById(rootView, id);
      if (optionRemove == null) {
        break missingId;
      }

      id = R.id.option_remove_text;
      TextView optionRemoveText = ViewBindings.findChildViewById(rootView, id);
      if (optionRemoveText == null) {
        break missingId;
      }

      id = R.id.option_watchlist;
      LinearLayout optionWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (optionWatchlist == null) {
        break missingId;
      }

      id = R.id.option_watchlist_icon;
      TextView optionWatchlistIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionWatchlistIcon == null) {
        break missingId;
      }

      id = R.id.option_watchlist_text;
      TextView optionWatchlistText = ViewBindings.findChildViewById(rootView, id);
      if (optionWatchlistText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found. A root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new DialogSearchHistoryOptionsBinding((LinearLayout) rootView, historyDialogCard,
          historyDialogPoster, historyDialogTitle, historyDialogType, optionGoTo, optionGoToIcon,
          optionGoToText, optionRemove, optionRemoveText, optionWatchlist, optionWatchlistIcon,
          optionWatchlistText);
    }
    // getResourceName expands the failing id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
