/*
 * Gives typed access to the dialog_redeem_code_content layout: a LinearLayout root with a code
 * input, a title and a redeem card. Both inflate overloads end in bind. bind resolves the three
 * children and either returns a fully populated binding or throws, naming the first missing id.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class DialogRedeemCodeContentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final MaterialCardView redeemButton;

  private DialogRedeemCodeContentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText codeInput, @NonNull TextView dialogTitle,
      @NonNull MaterialCardView redeemButton) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.dialogTitle = dialogTitle;
    this.redeemButton = redeemButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemCodeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and stays detached until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemCodeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_redeem_code_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemCodeContentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so the code after the block knows which lookup failed. For
    // example, if dialog_title is absent, code_input is found, then the break leaves id set to
    // R.id.dialog_title.
    missingId: {
      id = R.id.code_input;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.redeem_button;
      MaterialCardView redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // children have been found.
      return new DialogRedeemCodeContentBinding((LinearLayout) rootView, codeInput, dialogTitle,
          redeemButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
