/*
 * Binds R.layout.view_momentum_section to typed fields: two plain bars, a track LinearLayout and
 * two TextViews under a LinearLayout root. inflate hands the inflated tree to bind, which checks
 * the five ids in order and builds the binding only when every one is present.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ViewMomentumSectionBinding {
    private final LinearLayout rootView;

    /**
     * Declared as plain View, so bind does no cast on it and any view type under this id is
     * accepted; code that needs a specific subtype must cast it itself.
     */
    public final View momentumBarAway;

    public final View momentumBarHome;

    public final LinearLayout momentumTrack;

    public final TextView tvMomentumAway;

    public final TextView tvMomentumHome;

    /**
     * Only bind calls this, and it passes non-null views, so the fields can be used without null
     * checks.
     */
    private ViewMomentumSectionBinding(LinearLayout rootView, View momentumBarAway,
            View momentumBarHome, LinearLayout momentumTrack, TextView tvMomentumAway,
            TextView tvMomentumHome) {
        this.rootView = rootView;
        this.momentumBarAway = momentumBarAway;
        this.momentumBarHome = momentumBarHome;
        this.momentumTrack = momentumTrack;
        this.tvMomentumAway = tvMomentumAway;
        this.tvMomentumHome = tvMomentumHome;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static ViewMomentumSectionBinding inflate(LayoutInflater inflater) {
        return inflate( inflater, null, false);
    }

    public static ViewMomentumSectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_momentum_section, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewMomentumSectionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.momentumBarAway;
            // Unlike the typed lookups below, this one has no cast; a missing id still breaks out,
            // so a null bar is never stored.
            View momentumBarAway = ViewBindings.findChildViewById(rootView, id);
            if (momentumBarAway == null) {
                break missingId;
            }

            id = R.id.momentumBarHome;
            View momentumBarHome = ViewBindings.findChildViewById(rootView, id);
            if (momentumBarHome == null) {
                break missingId;
            }

            id = R.id.momentumTrack;
            LinearLayout momentumTrack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (momentumTrack == null) {
                break missingId;
            }

            id = R.id.tvMomentumAway;
            TextView tvMomentumAway = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMomentumAway == null) {
                break missingId;
            }

            // Last lookup; a layout lacking only tvMomentumHome passes the four earlier checks and
            // fails here with id set to R.id.tvMomentumHome.
            id = R.id.tvMomentumHome;
            TextView tvMomentumHome = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMomentumHome == null) {
                break missingId;
            }

            // The root is cast only after the child lookups, so a root of another type throws
            // ClassCastException only once all five children were found.
            return new ViewMomentumSectionBinding((LinearLayout) rootView, momentumBarAway,
                    momentumBarHome, momentumTrack, tvMomentumAway, tvMomentumHome);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
