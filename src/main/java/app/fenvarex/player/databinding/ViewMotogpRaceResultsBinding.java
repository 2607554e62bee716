/*
 * Binds the race-results panel: a session-tab strip in a horizontal scroller, a podium row with
 * three slots, a classification list with its title, and an empty-state TextView, all under a
 * LinearLayout root. Plain children are stored as found. Each podium slot is an included layout,
 * so its view is passed on to ItemMotogpPodiumSlotBinding.bind and the resulting nested holder is
 * stored instead. bind works through the ids in field-name order and stops at the first one
 * missing, throwing with its resource name.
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

public final class ViewMotogpRaceResultsBinding {
    private final LinearLayout rootView;

    public final LinearLayout classificationRows;

    /**
     * Holder for the included podium-slot layout, built by that type's own bind from the view
     * found under podiumFirst. The same type backs podiumSecond and podiumThird.
     */
    public final ItemMotogpPodiumSlotBinding podiumFirst;

    public final LinearLayout podiumRow;

    public final ItemMotogpPodiumSlotBinding podiumSecond;

    public final ItemMotogpPodiumSlotBinding podiumThird;

    public final LinearLayout sessionTabRow;

    public final HorizontalScrollView sessionTabScroll;

    public final TextView tvClassificationTitle;

    public final TextView tvResultsEmpty;

    private ViewMotogpRaceResultsBinding(LinearLayout rootView,
            LinearLayout classificationRows,
            ItemMotogpPodiumSlotBinding podiumFirst, LinearLayout podiumRow,
            ItemMotogpPodiumSlotBinding podiumSecond,
            ItemMotogpPodiumSlotBinding podiumThird, LinearLayout sessionTabRow,
            HorizontalScrollView sessionTabScroll, TextView tvClassificationTitle,
            TextView tvResultsEmpty) {
        this.rootView = rootView;
        this.classificationRows = classificationRows;
        this.podiumFirst = podiumFirst;
        this.podiumRow = podiumRow;
        this.podiumSecond = podiumSecond;
        this.podiumThird = podiumThird;
        this.sessionTabRow = sessionTabRow;
        this.sessionTabScroll = sessionTabScroll;
        this.tvClassificationTitle = tvClassificationTitle;
        this.tvResultsEmpty = tvResultsEmpty;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewMotogpRaceResultsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewMotogpRaceResultsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. addView below does the attaching and needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_motogp_race_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewMotogpRaceResultsBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id at the failing id and the
        // code after the block can name it in the exception.
        missingId: {
            id = R.id.classificationRows;
            LinearLayout classificationRows = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (classificationRows == null) {
                break missingId;
            }

            id = R.id.podiumFirst;
            // The included slot is looked up as a plain View and not cast; its type is left to its
            // own binding.
            View podiumFirst = ViewBindings.findChildViewById(rootView, id);
            if (podiumFirst == null) {
                break missingId;
            }
            // The nested bind runs right after its view is found and before any later id is
            // checked, so an exception it raises surfaces ahead of a missing sessionTabRow or
            // tvResultsEmpty.
            ItemMotogpPodiumSlotBinding binding_podiumFirst = ItemMotogpPodiumSlotBinding.bind(podiumFirst);

            id = R.id.podiumRow;
            LinearLayout podiumRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (podiumRow == null) {
                break missingId;
            }

            id = R.id.podiumSecond;
            View podiumSecond = ViewBindings.findChildViewById(rootView, id);
            if (podiumSecond == null) {
                break missingId;
            }
            ItemMotogpPodiumSlotBinding binding_podiumSecond = ItemMotogpPodiumSlotBinding.bind(podiumSecond);

            id = R.id.podiumThird;
            View podiumThird = ViewBindings.findChildViewById(rootView, id);
            if (podiumThird == null) {
                break missingId;
            }
            ItemMotogpPodiumSlotBinding binding_podiumThird = ItemMotogpPodiumSlotBinding.bind(podiumThird);

            id = R.id.sessionTabRow;
            LinearLayout sessionTabRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sessionTabRow == null) {
                break missingId;
            }

            id = R.id.sessionTabScroll;
            HorizontalScrollView sessionTabScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (sessionTabScroll == null) {
                break missingId;
            }

            id = R.id.tvClassificationTitle;
            TextView tvClassificationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvClassificationTitle == null) {
                break missingId;
            }

            id = R.id.tvResultsEmpty;
            TextView tvResultsEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvResultsEmpty == null) {
                break missingId;
            }

            // All nine children were found by this point. The three slot holders are passed in
            // place of the raw slot views, while the podiumRow container stays a plain
            // LinearLayout.
            return new ViewMotogpRaceResultsBinding((LinearLayout) rootView, classificationRows,
                    binding_podiumFirst, podiumRow, binding_podiumSecond, binding_podiumThird, sessionTabRow,
                    sessionTabScroll, tvClassificationTitle, tvResultsEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
