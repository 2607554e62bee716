/*
 * Wraps an inflated standings tables layout: bind looks up the tables panel and then the
 * conference, soccer series and tournament tables below the root, and the private constructor
 * stores all four with the root in final fields. The binding keeps no state beyond these
 * references.
 */
package app.fenvarex.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import app.fenvarex.player.R;

/**
 * Holds the views of view_league_standings_ngd: the standings tables panel with its conference, soccer series and tournament tables.
 */
public final class ViewLeagueStandingsNgdBinding {
    private final LinearLayout rootView;

    /**
     * tables is a separate field from the three table views, and all four are searched from the
     * root rather than from tables.
     */
    public final LinearLayout tables;

    public final LinearLayout conferenceTable;

    public final LinearLayout soccerSeriesTable;

    public final LinearLayout tournamentTable;

    private ViewLeagueStandingsNgdBinding(LinearLayout rootView, LinearLayout tables, LinearLayout conferenceTable, LinearLayout soccerSeriesTable, LinearLayout tournamentTable) {
        this.rootView = rootView;
        this.tables = tables;
        this.conferenceTable = conferenceTable;
        this.soccerSeriesTable = soccerSeriesTable;
        this.tournamentTable = tournamentTable;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups stop at the first null; if conferenceTable and tournamentTable are both absent, only
     * conferenceTable is named, because the block is left before tournamentTable is tried.
     */
    public static ViewLeagueStandingsNgdBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tables;
            LinearLayout tables = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tables == null) {
                break missingId;
            }

            id = R.id.conferenceTable;
            LinearLayout conferenceTable = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (conferenceTable == null) {
                break missingId;
            }

            id = R.id.soccerSeriesTable;
            LinearLayout soccerSeriesTable = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (soccerSeriesTable == null) {
                break missingId;
            }

            id = R.id.tournamentTable;
            LinearLayout tournamentTable = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tournamentTable == null) {
                break missingId;
            }

            // All four children are LinearLayouts, so the compiler cannot catch a reordering of
            // these arguments against the constructor; they must stay in the same order.
            return new ViewLeagueStandingsNgdBinding((LinearLayout) rootView, tables, conferenceTable, soccerSeriesTable, tournamentTable);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
