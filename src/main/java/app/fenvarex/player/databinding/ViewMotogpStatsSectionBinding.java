/*
 * Turns the view_motogp_stats_section layout into an object that holds its LinearLayout root and
 * nine required child views as final fields, so callers use fields instead of repeated id lookups.
 * Both inflate overloads end in bind. bind looks up every child by id and stops at the first one
 * that is missing, throwing with that id's resource name. Otherwise it hands all the views to the
 * private constructor, so a binding exists only when the whole layout was found.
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

public final class ViewMotogpStatsSectionBinding {
    /**
     * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
     * view it is given to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout constructorCardsRow;

    @NonNull
    public final TextView filterByCircuit;

    @NonNull
    public final TextView filterRecords;

    @NonNull
    public final TextView filterRiders;

    @NonNull
    public final TextView filterTeams;

    @NonNull
    public final LinearLayout leaderboardRows;

    @NonNull
    public final LinearLayout statsChartBars;

    @NonNull
    public final LinearLayout statsFilterRow;

    @NonNull
    public final TextView tvStatsChartCaption;

    private ViewMotogpStatsSectionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout constructorCardsRow, @NonNull TextView filterByCircuit,
            @NonNull TextView filterRecords, @NonNull TextView filterRiders,
            @NonNull TextView filterTeams, @NonNull LinearLayout leaderboardRows,
            @NonNull LinearLayout statsChartBars, @NonNull LinearLayout statsFilterRow,
            @NonNull TextView tvStatsChartCaption) {
        this.rootView = rootView;
        this.constructorCardsRow = constructorCardsRow;
        this.filterByCircuit = filterByCircuit;
        this.filterRecords = filterRecords;
        this.filterRiders = filterRiders;
        this.filterTeams = filterTeams;
        this.leaderboardRows = leaderboardRows;
        this.statsChartBars = statsChartBars;
        this.statsFilterRow = statsFilterRow;
        this.tvStatsChartCaption = tvStatsChartCaption;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against a
     * container and the view stays detached. The caller must add getRoot() to a hierarchy.
     */
    @NonNull
    public static ViewMotogpStatsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to inflate with attachToRoot false, so it only supplies layout params and
     * inflate returns the layout root itself, which bind needs. Attaching happens afterwards
     * through addView, and only when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static ViewMotogpStatsSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_motogp_stats_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMotogpStatsSectionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each step stores id before its lookup, so a break leaves id naming the view that failed.
        // The order decides which one is reported: if filterRiders and filterTeams are both
        // absent, the message names filterRiders.
        missingId: {
            id = R.id.constructorCardsRow;
            LinearLayout constructorCardsRow = ViewBindings.findChildViewById(rootView, id);
            if (constructorCardsRow == null) {
                break missingId;
            }

            id = R.id.filterByCircuit;
            TextView filterByCircuit = ViewBindings.findChildViewById(rootView, id);
            if (filterByCircuit == null) {
                break missingId;
            }

            id = R.id.filterRecords;
            TextView filterRecords = ViewBindings.findChildViewById(rootView, id);
            if (filterRecords == null) {
                break missingId;
            }

            id = R.id.filterRiders;
            TextView filterRiders = ViewBindings.findChildViewById(rootView, id);
            if (filterRiders == null) {
                break missingId;
            }

            id = R.id.filterTeams;
            TextView filterTeams = ViewBindings.findChildViewById(rootView, id);
            if (filterTeams == null) {
                break missingId;
            }

            id = R.id.leaderboardRows;
            LinearLayout leaderboardRows = ViewBindings.findChildViewById(rootView, id);
            if (leaderboardRows == null) {
                break missingId;
            }

            id = R.id.statsChartBars;
            LinearLayout statsChartBars = ViewBindings.findChildViewById(rootView, id);
            if (statsChartBars == null) {
                break missingId;
            }

            id = R.id.statsFilterRow;
            LinearLayout statsFilterRow = ViewBindings.findChildViewById(rootView, id);
            if (statsFilterRow == null) {
                break missingId;
            }

            id = R.id.tvStatsChartCaption;
            TextView tvStatsChartCaption = ViewBindings.findChildViewById(rootView, id);
            if (tvStatsChartCaption == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout. Any other root type fails
            // here with a ClassCastException, not the missing-view error.
            return new ViewMotogpStatsSectionBinding((LinearLayout) rootView, constructorCardsRow,
                    filterByCircuit, filterRecords, filterRiders, filterTeams, leaderboardRows,
                    statsChartBars, statsFilterRow, tvStatsChartCaption);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
