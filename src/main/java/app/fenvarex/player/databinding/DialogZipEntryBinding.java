/*
 * Binds dialog_zip_entry, a LinearLayout holding a zip input field and a title, to two typed
 * fields. bind checks zip_input and then zip_title and throws naming the first one it cannot find.
 * Both inflate overloads finish through bind.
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

import androidx.viewbinding.ViewBindings;

public final class DialogZipEntryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText zipInput;

  @NonNull
  public final TextView zipTitle;

  private DialogZipEntryBinding(@NonNull LinearLayout rootView, @NonNull EditText zipInput,
      @NonNull TextView zipTitle) {
    this.rootView = rootView;
    this.zipInput = zipInput;
    this.zipTitle = zipTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZipEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no parent layout params until the caller
    // adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZipEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_zip_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZipEntryBinding bind(@NonNull View rootView) {
    int id;
    // If both views were absent, only zip_input would be reported, because the first break leaves
    // the block with id still set to it.
    missingId: {
      id = R.id.zip_input;
      EditText zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      id = R.id.zip_title;
      TextView zipTitle = ViewBindings.findChildViewById(rootView, id);
      if (zipTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed. A different root type
      // throws ClassCastException here.
      return new DialogZipEntryBinding((LinearLayout) rootView, zipInput, zipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
