/*
 * Binds the toast layout, whose root LinearLayout also serves as toastContainer and holds one
 * required TextView found by ID.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class AnimatedToastBinding {
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns both from the root view.
   */
  public final LinearLayout toastContainer;

  public final TextView toastText;

  private AnimatedToastBinding(LinearLayout rootView, LinearLayout toastContainer,
      TextView toastText) {
    this.rootView = rootView;
    this.toastContainer = toastContainer;
    this.toastText = toastText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AnimatedToastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AnimatedToastBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.animated_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AnimatedToastBinding bind(View rootView) {
    int id;
    missingId: {
      // The root itself is the container, so there is no lookup or null check; a root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout toastContainer = (LinearLayout) rootView;

      id = R.id.toast_text;
      TextView toastText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      return new AnimatedToastBinding((LinearLayout) rootView, toastContainer, toastText);
    }
    // Only toast_text can reach this path, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
