/*
 * Inflates the item_glass_chooser_row layout, or wraps one already inflated, and keeps typed
 * references to its label TextView and radio ImageView. Both inflate overloads end in bind, the
 * one place where each required child is looked up and checked, so an instance exists only when
 * every reference is non-null.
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

import app.fenvarex.player.R;

public final class ItemGlassChooserRowBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView glassChooserRowLabel;
    @NonNull public final ImageView glassChooserRowRadio;
    private ItemGlassChooserRowBinding(@NonNull LinearLayout rootView, @NonNull TextView glassChooserRowLabel, @NonNull ImageView glassChooserRowRadio) { this.rootView = rootView; this.glassChooserRowLabel = glassChooserRowLabel; this.glassChooserRowRadio = glassChooserRowRadio; }
    @NonNull public LinearLayout getRootView() { return rootView; }
    @NonNull public View getRoot() { return getRootView(); }
    @NonNull public static ItemGlassChooserRowBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * The inflater is called with attachToRoot false, so the parent only supplies layout params,
     * and the view is added by hand when asked. A true attachToParent with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull public static ItemGlassChooserRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View root = inflater.inflate(R.layout.item_glass_chooser_row, parent, false); if (attachToParent) { parent.addView(root); } return bind(root); }

    /**
     * If the label is missing, id still holds the label's id when the block is left, so the
     * exception names that resource.
     */
    @NonNull public static ItemGlassChooserRowBinding bind(@NonNull View rootView) { int id; missingId: { id = R.id.glass_chooser_row_label; TextView glassChooserRowLabel = (TextView) ViewBindings.findChildViewById(rootView, id); if (glassChooserRowLabel == null) break missingId; id = R.id.glass_chooser_row_radio; ImageView glassChooserRowRadio = (ImageView) ViewBindings.findChildViewById(rootView, id); if (glassChooserRowRadio == null) break missingId; return new ItemGlassChooserRowBinding((LinearLayout) rootView, glassChooserRowLabel, glassChooserRowRadio); } throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
}
