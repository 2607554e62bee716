/*
 * Binds the dialog_network_setup layout, a scrolling form with server, share, username and
 * password inputs and connect and cancel cards, to typed fields. inflate creates the tree and
 * passes its root to bind. bind looks up the six children in a fixed order and throws at the first
 * absent one, naming its id. Otherwise it returns a binding whose fields are all set, with the
 * ScrollView kept as the root.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class DialogNetworkSetupBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView cancelButton;

  @NonNull
  public final MaterialCardView connectButton;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText serverInput;

  @NonNull
  public final EditText shareInput;

  @NonNull
  public final EditText usernameInput;

  /**
   * The constructor is private, so only bind can create an instance, and only after all six
   * lookups have succeeded.
   */
  private DialogNetworkSetupBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView cancelButton, @NonNull MaterialCardView connectButton,
      @NonNull EditText passwordInput, @NonNull EditText serverInput, @NonNull EditText shareInput,
      @NonNull EditText usernameInput) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.connectButton = connectButton;
    this.passwordInput = passwordInput;
    this.serverInput = serverInput;
    this.shareInput = shareInput;
    this.usernameInput = usernameInput;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only provides layout parameters. Attaching is done explicitly below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_network_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkSetupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first break ends the search. If both
    // password_input and server_input were missing, only password_input would be reported, because
    // id still holds that value when the block is left.
    missingId: {
      id = R.id.cancel_button;
      MaterialCardView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.connect_button;
      MaterialCardView connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.password_input;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.server_input;
      EditText serverInput = ViewBindings.findChildViewById(rootView, id);
      if (serverInput == null) {
        break missingId;
      }

      id = R.id.share_input;
      EditText shareInput = ViewBindings.findChildViewById(rootView, id);
      if (shareInput == null) {
        break missingId;
      }

      id = R.id.username_input;
      EditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after every child is found. A root of another type
      // then throws ClassCastException instead of the missing-view error.
      return new DialogNetworkSetupBinding((ScrollView) rootView, cancelButton, connectButton,
          passwordInput, serverInput, shareInput, usernameInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
