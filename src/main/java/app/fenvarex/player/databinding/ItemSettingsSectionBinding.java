/*
 * Gives typed access to the title text and the nested RecyclerView of the item_settings_section
 * layout. Both inflate overloads create the tree and pass the root to bind. bind finds the two
 * children by ID and builds the binding only if both exist, so both fields are non-null. The root
 * must be a LinearLayout.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

public final class ItemSettingsSectionBinding
    implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is bound here; any adapter or layout manager for this list has to be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView sectionItems;

  @NonNull
  public final TextView sectionTitle;

  private ItemSettingsSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sectionItems, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.sectionItems = sectionItems;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attaching happens in the next step and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_settings_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsSectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // section_items is checked before section_title, so if both are missing the error names
    // section_items.
    missingId: {
      id = R.id.section_items;
      RecyclerView sectionItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sectionItems == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root of any type other than LinearLayout throws
      // ClassCastException here.
      return new ItemSettingsSectionBinding((LinearLayout) rootView, sectionItems, sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
