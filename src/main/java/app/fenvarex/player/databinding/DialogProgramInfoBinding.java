/*
 * Binds the dialog_program_info layout, whose root is a CardView, to typed fields for the
 * program's backdrop, texts and remind-me controls. The two inflate overloads inflate the layout
 * without attaching it, attach it by hand if asked, and then pass the root to bind. bind resolves
 * seven children in sequence and either builds the binding or throws for the first ID it cannot
 * find.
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
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class DialogProgramInfoBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView programBackdrop;

  @NonNull
  public final TextView programChannelInfo;

  @NonNull
  public final TextView programDescription;

  @NonNull
  public final TextView programTimeInfo;

  @NonNull
  public final TextView programTitle;

  @NonNull
  public final LinearLayout remindMeButton;

  @NonNull
  public final TextView remindMeText;

  /**
   * Only bind calls this, once all seven views are known to be non-null.
   */
  private DialogProgramInfoBinding(@NonNull CardView rootView, @NonNull ImageView programBackdrop,
      @NonNull TextView programChannelInfo, @NonNull TextView programDescription,
      @NonNull TextView programTimeInfo, @NonNull TextView programTitle,
      @NonNull LinearLayout remindMeButton, @NonNull TextView remindMeText) {
    this.rootView = rootView;
    this.programBackdrop = programBackdrop;
    this.programChannelInfo = programChannelInfo;
    this.programDescription = programDescription;
    this.programTimeInfo = programTimeInfo;
    this.programTitle = programTitle;
    this.remindMeButton = remindMeButton;
    this.remindMeText = remindMeText;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgramInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes have no parent
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgramInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; if true, the
    // inflater would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_program_info, parent, false);
    // A true flag with a null parent fails at addView, so callers that pass true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgramInfoBinding bind(@NonNull View rootView) {
    // Records the ID under lookup so that, after a break out of the block, the exception can name
    // exactly the view that was absent.
    int id;
    missingId: {
      id = R.id.program_backdrop;
      ImageView programBackdrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (programBackdrop == null) {
        break missingId;
      }

      id = R.id.program_channel_info;
      TextView programChannelInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (programChannelInfo == null) {
        break missingId;
      }

      id = R.id.program_description;
      TextView programDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (programDescription == null) {
        break missingId;
      }

      id = R.id.program_time_info;
      TextView programTimeInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (programTimeInfo == null) {
        break missingId;
      }

      id = R.id.program_title;
      TextView programTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (programTitle == null) {
        break missingId;
      }

      id = R.id.remind_me_button;
      LinearLayout remindMeButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (remindMeButton == null) {
        break missingId;
      }

      id = R.id.remind_me_text;
      TextView remindMeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remindMeText == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after the lookups, so a root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new DialogProgramInfoBinding((CardView) rootView, programBackdrop,
          programChannelInfo, programDescription, programTimeInfo, programTitle, remindMeButton,
          remindMeText);
    }
    // Reached only through a break; for example, a layout without remind_me_text gets past the
    // first six lookups and is reported under remind_me_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
