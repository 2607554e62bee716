/*
 * Holds typed references to the two TextViews of the item_my_teams_view_all layout, which sit
 * under a FrameLayout root. Both inflate overloads end in bind. bind looks up each child by ID and
 * throws a NullPointerException naming the first absent ID, so the immutable holder is built only
 * when every child exists.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

public final class ItemMyTeamsViewAllBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final TextView tvViewMoreLabel;
    @NonNull public final TextView viewAllIcon;
    private ItemMyTeamsViewAllBinding(@NonNull FrameLayout rootView, @NonNull TextView tvViewMoreLabel, @NonNull TextView viewAllIcon) {
        this.rootView = rootView;
        this.tvViewMoreLabel = tvViewMoreLabel;
        this.viewAllIcon = viewAllIcon;
    }
    @Override @NonNull public FrameLayout getRoot() { return rootView; }
    @NonNull public static ItemMyTeamsViewAllBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    @NonNull public static ItemMyTeamsViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_my_teams_view_all, parent, false);
        // The inflater is always told not to attach, so attachment happens only here; passing true
        // with a null parent throws NullPointerException at addView.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }
    @NonNull public static ItemMyTeamsViewAllBinding bind(@NonNull View rootView) {
        int id;
        // The do-while(false) gives every failed lookup one exit via break; id still holds the ID
        // last tried, so the thrown message names exactly the view that was absent.
        do {
        id = R.id.tvViewMoreLabel;
        TextView tvViewMoreLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvViewMoreLabel == null) { break; }
        id = R.id.view_all_icon;
        TextView viewAllIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (viewAllIcon == null) { break; }
        return new ItemMyTeamsViewAllBinding((FrameLayout) rootView, tvViewMoreLabel, viewAllIcon);
        } while (false);
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
