/*
 * Binds the item_nav_rail layout, a LinearLayout root with two TextViews and two plain Views, and
 * exposes them as final fields. Callers either inflate, which delegates to bind, or pass an
 * existing view straight to bind. bind resolves the four children in a fixed order and stops at
 * the first one it cannot find, so a returned binding always has all four.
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
import androidx.viewbinding.ViewBinding;

import app.fenvarex.player.R;

public final class ItemNavRailBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView navIcon;
    @NonNull public final View navIndicator;
    @NonNull public final TextView navLabel;
    @NonNull public final View navUnderline;
    private ItemNavRailBinding(@NonNull LinearLayout rootView, @NonNull TextView navIcon, @NonNull View navIndicator, @NonNull TextView navLabel, @NonNull View navUnderline) {
        this.rootView = rootView;
        this.navIcon = navIcon;
        this.navIndicator = navIndicator;
        this.navLabel = navLabel;
        this.navUnderline = navUnderline;
    }
    @Override @NonNull public LinearLayout getRoot() { return rootView; }
    @NonNull public static ItemNavRailBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    @NonNull public static ItemNavRailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attach false lets the inflater derive the root's layout params from
        // parent without adding the view; the next line attaches it only on request.
        View view = inflater.inflate(R.layout.item_nav_rail, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }
    @NonNull public static ItemNavRailBinding bind(@NonNull View rootView) {
        int id;
        do {
        id = R.id.nav_icon;
        TextView navIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (navIcon == null) { break; }
        id = R.id.nav_indicator;
        View navIndicator = ViewBindings.findChildViewById(rootView, id);
        if (navIndicator == null) { break; }
        // Example: if nav_icon and nav_indicator resolve but nav_label does not, the break leaves
        // id at R.id.nav_label, and the exception reads "Missing required view with ID: " followed
        // by that ID's package:id/nav_label resource name.
        id = R.id.nav_label;
        TextView navLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (navLabel == null) { break; }
        id = R.id.nav_underline;
        View navUnderline = ViewBindings.findChildViewById(rootView, id);
        if (navUnderline == null) { break; }
        return new ItemNavRailBinding((LinearLayout) rootView, navIcon, navIndicator, navLabel, navUnderline);
        } while (false);
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
