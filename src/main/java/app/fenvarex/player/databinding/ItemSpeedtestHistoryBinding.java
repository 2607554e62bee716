/*
 * Gives typed access to the four text views of the item_speedtest_history layout: download, ping,
 * time and upload. Each inflate overload creates the tree and passes the root to bind. bind finds
 * every child by ID, stops at the first one missing, and only then builds the binding, so all four
 * fields are non-null. The root must be a LinearLayout.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

public final class ItemSpeedtestHistoryBinding
    implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyDownload;

  @NonNull
  public final TextView historyPing;

  @NonNull
  public final TextView historyTime;

  @NonNull
  public final TextView historyUpload;

  private ItemSpeedtestHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView historyDownload, @NonNull TextView historyPing,
      @NonNull TextView historyTime, @NonNull TextView historyUpload) {
    this.rootView = rootView;
    this.historyDownload = historyDownload;
    this.historyPing = historyPing;
    this.historyTime = historyTime;
    this.historyUpload = historyUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedtestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached, so the caller
    // adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedtestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false applies the parent's layout params while deferring
    // attachment to the branch below.
    View root = inflater.inflate(R.layout.item_speedtest_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedtestHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The IDs are checked in alphabetical order of their names, so when history_ping and
    // history_upload are both absent, history_ping is the one reported.
    missingId: {
      id = R.id.history_download;
      TextView historyDownload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDownload == null) {
        break missingId;
      }

      id = R.id.history_ping;
      TextView historyPing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyPing == null) {
        break missingId;
      }

      id = R.id.history_time;
      TextView historyTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyTime == null) {
        break missingId;
      }

      id = R.id.history_upload;
      TextView historyUpload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyUpload == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the root cast to LinearLayout runs last and
      // throws ClassCastException for any other root type.
      return new ItemSpeedtestHistoryBinding((LinearLayout) rootView, historyDownload, historyPing,
          historyTime, historyUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
