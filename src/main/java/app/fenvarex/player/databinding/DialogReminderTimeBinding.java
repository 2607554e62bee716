/*
 * Binds the dialog_reminder_time layout to a title, a subtitle and five option cards, four timed
 * choices plus cancel. inflate inflates the layout detached, optionally adds it to the given
 * parent, and hands the root to bind. bind resolves the seven children one after another. The root
 * is kept as a CardView, which a MaterialCardView also satisfies since it extends CardView.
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

import com.google.android.material.card.MaterialCardView;

public final class DialogReminderTimeBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Typed as MaterialCardView, so the view with this ID in the layout must be that class or a
   * subclass, or the cast in bind throws.
   */
  @NonNull
  public final MaterialCardView option15Minutes;

  @NonNull
  public final MaterialCardView option1Minute;

  @NonNull
  public final MaterialCardView option30Seconds;

  @NonNull
  public final MaterialCardView option5Minutes;

  @NonNull
  public final MaterialCardView optionCancel;

  /**
   * Private; bind constructs the binding only after each of the seven lookups returned a view.
   */
  private DialogReminderTimeBinding(@NonNull CardView rootView,
      @NonNull TextView dialogSubtitle, @NonNull TextView dialogTitle,
      @NonNull MaterialCardView option15Minutes, @NonNull MaterialCardView option1Minute,
      @NonNull MaterialCardView option30Seconds, @NonNull MaterialCardView option5Minutes,
      @NonNull MaterialCardView optionCancel) {
    this.rootView = rootView;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.option15Minutes = option15Minutes;
    this.option1Minute = option1Minute;
    this.option30Seconds = option30Seconds;
    this.option5Minutes = option5Minutes;
    this.optionCancel = optionCancel;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReminderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself; attaching, if requested,
    // happens on the next lines instead.
    View root = inflater.inflate(R.layout.dialog_reminder_time, parent, false);
    // attachToParent true requires a non-null parent, as addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderTimeBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried; the break leaves it pointing at the missing view for the message
    // built after the block.
    int id;
    missingId: {
      id = R.id.dialog_subtitle;
      TextView dialogSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogSubtitle == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The four timed options and the cancel card are looked up in field order, not in the order
      // of their durations; the first absent one stops the sequence.
      id = R.id.option_15_minutes;
      MaterialCardView option15Minutes = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (option15Minutes == null) {
        break missingId;
      }

      id = R.id.option_1_minute;
      MaterialCardView option1Minute = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (option1Minute == null) {
        break missingId;
      }

      id = R.id.option_30_seconds;
      MaterialCardView option30Seconds = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (option30Seconds == null) {
        break missingId;
      }

      id = R.id.option_5_minutes;
      MaterialCardView option5Minutes = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (option5Minutes == null) {
        break missingId;
      }

      id = R.id.option_cancel;
      MaterialCardView optionCancel = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (optionCancel == null) {
        break missingId;
      }

      // Only reached when no lookup failed; the root cast to CardView throws ClassCastException if
      // the layout root is some other view type.
      return new DialogReminderTimeBinding((CardView) rootView, dialogSubtitle, dialogTitle,
          option15Minutes, option1Minute, option30Seconds, option5Minutes, optionCancel);
    }
    // The resource name gives the package:type/entry form, so a missing option_cancel is reported
    // by name rather than by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
