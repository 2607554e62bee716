/*
 * Binds the about dialog layout to four typed fields: a facts container, a scroll view and two
 * text views, all under a LinearLayout root. inflate turns R.layout.dialog_player_about into views
 * and hands the root to bind. bind checks each child in turn and throws on the first one that is
 * absent.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class DialogPlayerAboutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAboutFacts;

  @NonNull
  public final ScrollView svAboutDialog;

  @NonNull
  public final TextView tvAboutDialogBody;

  @NonNull
  public final TextView tvAboutDialogTitle;

  private DialogPlayerAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAboutFacts, @NonNull ScrollView svAboutDialog,
      @NonNull TextView tvAboutDialogBody, @NonNull TextView tvAboutDialogTitle) {
    this.rootView = rootView;
    this.llAboutFacts = llAboutFacts;
    this.svAboutDialog = svAboutDialog;
    this.tvAboutDialogBody = tvAboutDialogBody;
    this.tvAboutDialogTitle = tvAboutDialogTitle;
  }

  /**
   * Returns the same view that bind received. Callers should add this view to a dialog or window,
   * not one of the child fields.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a detached root: with no parent, the root's own layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_player_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerAboutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.llAboutFacts;
      LinearLayout llAboutFacts = ViewBindings.findChildViewById(rootView, id);
      if (llAboutFacts == null) {
        break missingId;
      }

      id = R.id.svAboutDialog;
      ScrollView svAboutDialog = ViewBindings.findChildViewById(rootView, id);
      if (svAboutDialog == null) {
        break missingId;
      }

      id = R.id.tvAboutDialogBody;
      TextView tvAboutDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutDialogBody == null) {
        break missingId;
      }

      id = R.id.tvAboutDialogTitle;
      TextView tvAboutDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutDialogTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Passing a child view or another layout's root
      // fails here or at an earlier lookup.
      return new DialogPlayerAboutBinding((LinearLayout) rootView, llAboutFacts, svAboutDialog,
          tvAboutDialogBody, tvAboutDialogTitle);
    }
    // The name has the form package:id/entry; for example, it ends in id/tvAboutDialogBody when
    // that text view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
