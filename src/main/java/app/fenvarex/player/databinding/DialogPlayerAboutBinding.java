package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.E_2;

import app.fenvarex.player.AppResources;

/**
 * Holds the root LinearLayout and four required children of the about dialog layout, all non-null
 * after a successful bind.
 */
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

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayerAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind always receives the inflated root. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(AppResources.layout.dialog_player_about, parent, false);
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
      id = AppResources.id.llAboutFacts;
      LinearLayout llAboutFacts = E_2.j(rootView, id);
      if (llAboutFacts == null) {
        break missingId;
      }

      id = AppResources.id.svAboutDialog;
      ScrollView svAboutDialog = E_2.j(rootView, id);
      if (svAboutDialog == null) {
        break missingId;
      }

      id = AppResources.id.tvAboutDialogBody;
      TextView tvAboutDialogBody = E_2.j(rootView, id);
      if (tvAboutDialogBody == null) {
        break missingId;
      }

      id = AppResources.id.tvAboutDialogTitle;
      TextView tvAboutDialogTitle = E_2.j(rootView, id);
      if (tvAboutDialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogPlayerAboutBinding((LinearLayout) rootView, llAboutFacts, svAboutDialog,
          tvAboutDialogBody, tvAboutDialogTitle);
    }
    // Resolves the id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
