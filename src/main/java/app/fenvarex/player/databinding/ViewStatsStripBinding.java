/*
 * Binds the stats strip layout, keeping eight TextViews whose names pair a Label view with a Num
 * view for each of four stats. Inflate inflates the layout without attaching, adds it to the
 * parent on request, and passes the root to bind. Bind builds an instance only if all eight views
 * are found under a LinearLayout root. A missing view stops binding with an exception that names
 * its ID.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

/**
 * Only bind can build an instance, so every public field is non-null. The class holds the views
 * but sets no text on them.
 */
public final class ViewStatsStripBinding {
    private final LinearLayout rootView;
    public final TextView statFeaturesLabel;
    public final TextView statFeaturesNum;
    public final TextView statFixesLabel;
    public final TextView statFixesNum;
    public final TextView statReleasesLabel;
    public final TextView statReleasesNum;
    public final TextView statYearsLabel;
    public final TextView statYearsNum;

    private ViewStatsStripBinding(
            LinearLayout rootView,
            TextView statFeaturesLabel,
            TextView statFeaturesNum,
            TextView statFixesLabel,
            TextView statFixesNum,
            TextView statReleasesLabel,
            TextView statReleasesNum,
            TextView statYearsLabel,
            TextView statYearsNum) {
        this.rootView = rootView;
        this.statFeaturesLabel = statFeaturesLabel;
        this.statFeaturesNum = statFeaturesNum;
        this.statFixesLabel = statFixesLabel;
        this.statFixesNum = statFixesNum;
        this.statReleasesLabel = statReleasesLabel;
        this.statReleasesNum = statReleasesNum;
        this.statYearsLabel = statYearsLabel;
        this.statYearsNum = statYearsNum;
    }

    public static ViewStatsStripBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ViewStatsStripBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater call leaves attachment false so that bind receives the strip's root, not
        // the parent, while parent still supplies layout params. If the flag is true and parent is
        // null, the call to addView throws.
        View root = inflater.inflate(R.layout.view_stats_strip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the IDs in field order: features, fixes, releases, then years. If both statFixesLabel
     * and statYearsNum are absent, the error names statFixesLabel, because the nested checks stop
     * at the first null.
     */
    public static ViewStatsStripBinding bind(View rootView) {
        int id = R.id.statFeaturesLabel;
        TextView statFeaturesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (statFeaturesLabel != null) {
            id = R.id.statFeaturesNum;
            TextView statFeaturesNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statFeaturesNum != null) {
                id = R.id.statFixesLabel;
                TextView statFixesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (statFixesLabel != null) {
                    id = R.id.statFixesNum;
                    TextView statFixesNum = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (statFixesNum != null) {
                        id = R.id.statReleasesLabel;
                        TextView statReleasesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (statReleasesLabel != null) {
                            id = R.id.statReleasesNum;
                            TextView statReleasesNum = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (statReleasesNum != null) {
                                id = R.id.statYearsLabel;
                                TextView statYearsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (statYearsLabel != null) {
                                    id = R.id.statYearsNum;
                                    TextView statYearsNum = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (statYearsNum != null) {
                                        // A root of any type other than LinearLayout fails this
                                        // cast with ClassCastException.
                                        return new ViewStatsStripBinding((LinearLayout) rootView, statFeaturesLabel, statFeaturesNum, statFixesLabel, statFixesNum, statReleasesLabel, statReleasesNum, statYearsLabel, statYearsNum);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID whose lookup returned null. Its resource name therefore identifies
        // the missing TextView in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LinearLayout getRoot() { return rootView; }
}
