/*
 * Gives typed access to a list row rooted in a LinearLayout: a CheckBox, a name TextView, and two
 * more TextViews for a drag handle and a lock marker. Callers inflate the row, optionally into a
 * parent, or bind a row view they already have. bind looks up all four children in order and
 * returns a holder only when every one exists. Otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class GlassListRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox categoryCheckbox;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView dragHandle;

  @NonNull
  public final TextView lockIcon;

  /**
   * Private, so rows are built only through bind, which guarantees the four children are non-null.
   */
  private GlassListRowBinding(@NonNull LinearLayout rootView, @NonNull CheckBox categoryCheckbox,
      @NonNull TextView categoryName, @NonNull TextView dragHandle, @NonNull TextView lockIcon) {
    this.rootView = rootView;
    this.categoryCheckbox = categoryCheckbox;
    this.categoryName = categoryName;
    this.dragHandle = dragHandle;
    this.lockIcon = lockIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlassListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlassListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params at this point. The row is attached below by addView,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.glass_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlassListRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, with id set before each one. If category_checkbox and
    // category_name are found but drag_handle is not, the break leaves id at R.id.drag_handle, and
    // lock_icon is never looked up.
    missingId: {
      id = R.id.category_checkbox;
      // The cast needs a CheckBox or a subclass under category_checkbox; a plain view there throws
      // ClassCastException rather than the missing-ID error.
      CheckBox categoryCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (categoryCheckbox == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      TextView dragHandle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.lock_icon;
      TextView lockIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      // Reached only when all four children are found. A root that is not a LinearLayout fails the
      // cast here.
      return new GlassListRowBinding((LinearLayout) rootView, categoryCheckbox, categoryName,
          dragHandle, lockIcon);
    }
    // Builds the error text from the resource name of the first missing ID, the one left in id by
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
