/*
 * Binds the access overlay dialog layout: a FrameLayout root with a close button, a title, a
 * message and an image view for a QR code. inflate builds R.layout.dialog_access_overlay and
 * passes its root to bind. bind finds the four children by id in a fixed order and throws naming
 * the first one absent.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class DialogAccessOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView qrCodeImage;

  private DialogAccessOverlayBinding(@NonNull FrameLayout rootView, @NonNull Button closeButton,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
      @NonNull ImageView qrCodeImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.qrCodeImage = qrCodeImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccessOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccessOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so bind gets the layout root; attaching happens through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_access_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccessOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close_button, dialog_message, dialog_title, then qr_code_image. The first null
    // breaks out with id still naming that view.
    missingId: {
      id = R.id.close_button;
      // A view with this id that is not a Button, or a subclass of one, fails here with
      // ClassCastException.
      Button closeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.qr_code_image;
      ImageView qrCodeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      // The layout's top view must be a FrameLayout for this cast to succeed.
      return new DialogAccessOverlayBinding((FrameLayout) rootView, closeButton, dialogMessage,
          dialogTitle, qrCodeImage);
    }
    // Converts the failing id to its resource name, so the error message shows the entry name, not
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
