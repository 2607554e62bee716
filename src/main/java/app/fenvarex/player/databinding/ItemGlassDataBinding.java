/*
 * Builds a holder for the item_glass_data row: a LinearLayout root with four TextViews for
 * chevron, icon, label and value. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing root to bind. Both routes meet in bind, which looks up all four
 * children before constructing the object, so every public field is non-null afterwards. The
 * fields are final, so a holder stays tied to the one view tree it was built from.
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

import app.fenvarex.player.R;

public final class ItemGlassDataBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView glassFieldChevron;
    @NonNull public final TextView glassFieldIcon;
    @NonNull public final TextView glassFieldLabel;
    @NonNull public final TextView glassFieldValue;
    private ItemGlassDataBinding(@NonNull LinearLayout rootView, @NonNull TextView glassFieldChevron, @NonNull TextView glassFieldIcon, @NonNull TextView glassFieldLabel, @NonNull TextView glassFieldValue) { this.rootView = rootView; this.glassFieldChevron = glassFieldChevron; this.glassFieldIcon = glassFieldIcon; this.glassFieldLabel = glassFieldLabel; this.glassFieldValue = glassFieldValue; }
    @NonNull public LinearLayout getRootView() { return rootView; }
    @NonNull public View getRoot() { return getRootView(); }
    /**
     * Same as the three-argument form with no parent. Without a parent, the inflater drops the
     * layout params declared on the layout's root element.
     */
    @NonNull public static ItemGlassDataBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    @NonNull public static ItemGlassDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View root = inflater.inflate(R.layout.item_glass_data, parent, false); if (attachToParent) { parent.addView(root); } return bind(root); }

    /**
     * Children are checked in a fixed order: chevron, icon, label, value. The first absent one
     * stops the search, so later children are not looked up, and its resource name goes into the
     * NullPointerException message.
     */
    @NonNull public static ItemGlassDataBinding bind(@NonNull View rootView) { int id; missingId: { id = R.id.glass_field_chevron; TextView glassFieldChevron = (TextView) ViewBindings.findChildViewById(rootView, id); if (glassFieldChevron == null) break missingId; id = R.id.glass_field_icon; TextView glassFieldIcon = (TextView) ViewBindings.findChildViewById(rootView, id); if (glassFieldIcon == null) break missingId; id = R.id.glass_field_label; TextView glassFieldLabel = (TextView) ViewBindings.findChildViewById(rootView, id); if (glassFieldLabel == null) break missingId; id = R.id.glass_field_value; TextView glassFieldValue = (TextView) ViewBindings.findChildViewById(rootView, id); if (glassFieldValue == null) break missingId; return new ItemGlassDataBinding((LinearLayout) rootView, glassFieldChevron, glassFieldIcon, glassFieldLabel, glassFieldValue); } throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
}
