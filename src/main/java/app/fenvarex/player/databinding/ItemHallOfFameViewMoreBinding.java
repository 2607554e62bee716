/*
 * Binds the item_hall_of_fame_view_more layout, a LinearLayout with two TextViews, tvViewMoreLabel
 * and viewAllIcon. Both inflate overloads go through bind, so the references are resolved and
 * checked once per root.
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

public final class ItemHallOfFameViewMoreBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView tvViewMoreLabel;
    /**
     * Held as a TextView. bind casts the view found by view_all_icon to TextView, so a view of
     * another class there throws ClassCastException.
     */
    @NonNull public final TextView viewAllIcon;
    private ItemHallOfFameViewMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvViewMoreLabel, @NonNull TextView viewAllIcon) { this.rootView = rootView; this.tvViewMoreLabel = tvViewMoreLabel; this.viewAllIcon = viewAllIcon; }
    @NonNull public LinearLayout getRootView() { return rootView; }
    @NonNull public View getRoot() { return getRootView(); }
    @NonNull public static ItemHallOfFameViewMoreBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    /**
     * When attachToParent is true, parent must be non-null. The inflater itself never attaches;
     * addView is what puts the row into parent.
     */
    @NonNull public static ItemHallOfFameViewMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) { View root = inflater.inflate(R.layout.item_hall_of_fame_view_more, parent, false); if (attachToParent) { parent.addView(root); } return bind(root); }

    /**
     * If tvViewMoreLabel is missing, the check for view_all_icon never runs, and the exception
     * names tvViewMoreLabel's resource.
     */
    @NonNull public static ItemHallOfFameViewMoreBinding bind(@NonNull View rootView) { int id; missingId: { id = R.id.tvViewMoreLabel; TextView tvViewMoreLabel = (TextView) ViewBindings.findChildViewById(rootView, id); if (tvViewMoreLabel == null) break missingId; id = R.id.view_all_icon; TextView viewAllIcon = (TextView) ViewBindings.findChildViewById(rootView, id); if (viewAllIcon == null) break missingId; return new ItemHallOfFameViewMoreBinding((LinearLayout) rootView, tvViewMoreLabel, viewAllIcon); } throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
}
