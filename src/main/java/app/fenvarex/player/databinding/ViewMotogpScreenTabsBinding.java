/*
 * Binds the screen-level tab strip: a LinearLayout row of four tab TextViews (overview, results,
 * riders, stats) inside a HorizontalScrollView root. inflate delegates to bind, which finds the
 * row and each tab by id and throws naming the first one missing. No separate lookup fills the
 * extra field first; it receives the same overview TextView, so code reading first and code
 * reading motogpTabOverview act on one view.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ViewMotogpScreenTabsBinding {
    private final HorizontalScrollView rootView;

    public final LinearLayout motogpScreenTabRow;

    public final TextView motogpTabOverview;

    public final TextView motogpTabResults;

    public final TextView motogpTabRiders;

    public final TextView motogpTabStats;

    /**
     * The first tab (motogpTabOverview), under the name the league screen's focus step reads.
     */
    public final TextView first;

    private ViewMotogpScreenTabsBinding(HorizontalScrollView rootView, LinearLayout motogpScreenTabRow,
            TextView motogpTabOverview, TextView motogpTabResults, TextView motogpTabRiders, TextView motogpTabStats, TextView first) {
        this.rootView = rootView;
        this.motogpScreenTabRow = motogpScreenTabRow;
        this.motogpTabOverview = motogpTabOverview;
        this.motogpTabResults = motogpTabResults;
        this.motogpTabRiders = motogpTabRiders;
        this.motogpTabStats = motogpTabStats;
        this.first = first;
    }

    public HorizontalScrollView getRoot() {
        return rootView;
    }

    public static ViewMotogpScreenTabsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to the inflater resolves layout params without attaching. The explicit
     * addView does the attach, so a null parent with attachToParent true throws.
     */
    public static ViewMotogpScreenTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_motogp_screen_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewMotogpScreenTabsBinding bind(View rootView) {
        int id;
        // Every failed lookup breaks out of this block with id set to the id that failed, and the
        // resource name of that id goes into the exception after the block.
        missingId: {
            id = R.id.motogpScreenTabRow;
            LinearLayout motogpScreenTabRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (motogpScreenTabRow == null) {
                break missingId;
            }

            id = R.id.motogpTabOverview;
            TextView motogpTabOverview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (motogpTabOverview == null) {
                break missingId;
            }

            id = R.id.motogpTabResults;
            TextView motogpTabResults = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (motogpTabResults == null) {
                break missingId;
            }

            id = R.id.motogpTabRiders;
            TextView motogpTabRiders = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (motogpTabRiders == null) {
                break missingId;
            }

            id = R.id.motogpTabStats;
            TextView motogpTabStats = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (motogpTabStats == null) {
                break missingId;
            }

            // The overview tab is passed twice, as motogpTabOverview and as first, so both fields
            // refer to one TextView. Reordering the tabs in the layout does not change which view
            // first holds, since it is chosen by id.
            return new ViewMotogpScreenTabsBinding((HorizontalScrollView) rootView, motogpScreenTabRow,
                    motogpTabOverview, motogpTabResults, motogpTabRiders, motogpTabStats, motogpTabOverview);
        }
        // Reached only by a break. For example, a layout lacking motogpTabRiders reports that id,
        // because the row, overview and results lookups succeeded before it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
