/*
 * Gives typed access to the views of the PIN entry layout: four digit TextViews, an input field,
 * and title, message and error texts, all under a CardView root. inflate builds the tree from
 * R.layout.dialog_pin_entry and always finishes in bind. bind looks up the eight children in
 * declaration order and either returns a fully populated binding or throws, so callers never see a
 * binding with a null field.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;
import app.fenvarex.player.BackAwareEditText;

public final class DialogPinEntryBinding {
  @NonNull
  private final CardView rootView;

  /**
   * There is one field for each of the ids pin_digit_1 to pin_digit_4, and the binding keeps no
   * array of them, so code that loops over the digits must gather them itself.
   */
  @NonNull
  public final TextView pinDigit1;

  @NonNull
  public final TextView pinDigit2;

  @NonNull
  public final TextView pinDigit3;

  @NonNull
  public final TextView pinDigit4;

  @NonNull
  public final TextView pinError;

  @NonNull
  public final BackAwareEditText pinInput;

  @NonNull
  public final TextView pinMessage;

  @NonNull
  public final TextView pinTitle;

  private DialogPinEntryBinding(@NonNull CardView rootView, @NonNull TextView pinDigit1,
      @NonNull TextView pinDigit2, @NonNull TextView pinDigit3, @NonNull TextView pinDigit4,
      @NonNull TextView pinError, @NonNull BackAwareEditText pinInput,
      @NonNull TextView pinMessage, @NonNull TextView pinTitle) {
    this.rootView = rootView;
    this.pinDigit1 = pinDigit1;
    this.pinDigit2 = pinDigit2;
    this.pinDigit3 = pinDigit3;
    this.pinDigit4 = pinDigit4;
    this.pinError = pinError;
    this.pinInput = pinInput;
    this.pinMessage = pinMessage;
    this.pinTitle = pinTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPinEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPinEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params,
    // and the explicit addView that follows keeps the returned root as the card, not the parent.
    View root = inflater.inflate(R.layout.dialog_pin_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPinEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The check order matters only for the error message. If pin_digit_3 and pin_title are both
      // absent, the block stops at pin_digit_3, and that is the only id reported.
      id = R.id.pin_digit_1;
      TextView pinDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit1 == null) {
        break missingId;
      }

      id = R.id.pin_digit_2;
      TextView pinDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit2 == null) {
        break missingId;
      }

      id = R.id.pin_digit_3;
      TextView pinDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit3 == null) {
        break missingId;
      }

      id = R.id.pin_digit_4;
      TextView pinDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit4 == null) {
        break missingId;
      }

      id = R.id.pin_error;
      TextView pinError = ViewBindings.findChildViewById(rootView, id);
      if (pinError == null) {
        break missingId;
      }

      id = R.id.pin_input;
      // The variable is typed as BackAwareEditText, so the layout must declare that class or a
      // subclass at this id; a plain EditText would fail the implicit cast with
      // ClassCastException.
      BackAwareEditText pinInput = ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      id = R.id.pin_message;
      TextView pinMessage = ViewBindings.findChildViewById(rootView, id);
      if (pinMessage == null) {
        break missingId;
      }

      id = R.id.pin_title;
      TextView pinTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinTitle == null) {
        break missingId;
      }

      return new DialogPinEntryBinding((CardView) rootView, pinDigit1, pinDigit2, pinDigit3,
          pinDigit4, pinError, pinInput, pinMessage, pinTitle);
    }
    // The labeled block ends in a return, so control gets here only from a break, with id set to
    // the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
