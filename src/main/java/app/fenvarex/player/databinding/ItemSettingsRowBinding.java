/*
 * Gives typed access to the title, subtitle, value, arrow, icon, radio image, switch and separator
 * of the item_settings_row layout. Each inflate overload creates the tree from that layout and
 * passes the root to bind. bind looks up all eight children by ID and builds the binding only when
 * every lookup succeeds, so every public field is non-null. If a child is absent, it throws
 * instead, naming the missing resource. The root must be a LinearLayout, and that cast is checked
 * only after all child lookups have passed.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

import com.google.android.material.materialswitch.MaterialSwitch;

public final class ItemSettingsRowBinding
    implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowArrow;

  @NonNull
  public final ImageView rowIcon;

  @NonNull
  public final ImageView rowRadio;

  @NonNull
  public final TextView rowSubtitle;

  @NonNull
  public final TextView rowTitle;

  @NonNull
  public final MaterialSwitch rowToggle;

  @NonNull
  public final TextView rowValue;

  /**
   * Bound as a plain View with no cast, so only View members are reachable through this field.
   */
  @NonNull
  public final View separator;

  private ItemSettingsRowBinding(@NonNull LinearLayout rootView, @NonNull TextView rowArrow,
      @NonNull ImageView rowIcon, @NonNull ImageView rowRadio, @NonNull TextView rowSubtitle,
      @NonNull TextView rowTitle, @NonNull MaterialSwitch rowToggle, @NonNull TextView rowValue,
      @NonNull View separator) {
    this.rootView = rootView;
    this.rowArrow = rowArrow;
    this.rowIcon = rowIcon;
    this.rowRadio = rowRadio;
    this.rowSubtitle = rowSubtitle;
    this.rowTitle = rowTitle;
    this.rowToggle = rowToggle;
    this.rowValue = rowValue;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached;
    // whoever adds it later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is split out so the inflater can still use parent for layout params without
    // adding the view itself; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_settings_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in alphabetical order of the ID names, so when several children are missing the
    // report names the earliest; with both row_radio and separator absent, row_radio is reported.
    missingId: {
      id = R.id.row_arrow;
      TextView rowArrow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowArrow == null) {
        break missingId;
      }

      id = R.id.row_icon;
      ImageView rowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rowIcon == null) {
        break missingId;
      }

      id = R.id.row_radio;
      ImageView rowRadio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rowRadio == null) {
        break missingId;
      }

      id = R.id.row_subtitle;
      TextView rowSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowSubtitle == null) {
        break missingId;
      }

      id = R.id.row_title;
      TextView rowTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      id = R.id.row_toggle;
      // The cast assumes the layout declares this ID as a MaterialSwitch or a subclass; any other
      // widget type throws ClassCastException here rather than returning null.
      MaterialSwitch rowToggle = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (rowToggle == null) {
        break missingId;
      }

      id = R.id.row_value;
      TextView rowValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowValue == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new ItemSettingsRowBinding((LinearLayout) rootView, rowArrow, rowIcon, rowRadio,
          rowSubtitle, rowTitle, rowToggle, rowValue, separator);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // message names the view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
