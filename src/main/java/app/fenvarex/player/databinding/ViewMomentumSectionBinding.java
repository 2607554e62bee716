package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.E_2;

import app.fenvarex.player.AppResources;

/**
 * Binds the two momentum bars, their track and the home and away labels of view_momentum_section.
 * bind is the only constructor path, so no field is null.
 */
public final class ViewMomentumSectionBinding {
    private final LinearLayout rootView;

    public final View momentumBarAway;

    public final View momentumBarHome;

    public final LinearLayout momentumTrack;

    public final TextView tvMomentumAway;

    public final TextView tvMomentumHome;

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
        // Attachment is done by hand rather than by the inflater, so the returned root is the
        // section and not the parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(AppResources.layout.view_momentum_section, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewMomentumSectionBinding bind(View rootView) {
        int id;
        missingId: {
            // Both bars are taken as plain View with no cast, so any view type under these ids is
            // accepted. The track and the labels must still match their declared types or the cast
            // throws.
            id = AppResources.id.momentumBarAway;
            View momentumBarAway = E_2.j(rootView, id);
            if (momentumBarAway == null) {
                break missingId;
            }

            id = AppResources.id.momentumBarHome;
            View momentumBarHome = E_2.j(rootView, id);
            if (momentumBarHome == null) {
                break missingId;
            }

            id = AppResources.id.momentumTrack;
            LinearLayout momentumTrack = (LinearLayout) E_2.j(rootView, id);
            if (momentumTrack == null) {
                break missingId;
            }

            id = AppResources.id.tvMomentumAway;
            TextView tvMomentumAway = (TextView) E_2.j(rootView, id);
            if (tvMomentumAway == null) {
                break missingId;
            }

            id = AppResources.id.tvMomentumHome;
            TextView tvMomentumHome = (TextView) E_2.j(rootView, id);
            if (tvMomentumHome == null) {
                break missingId;
            }

            return new ViewMomentumSectionBinding((LinearLayout) rootView, momentumBarAway,
                    momentumBarHome, momentumTrack, tvMomentumAway, tvMomentumHome);
        }
        // Names the first missing view in lookup order: away bar, home bar, track, away label,
        // home label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
