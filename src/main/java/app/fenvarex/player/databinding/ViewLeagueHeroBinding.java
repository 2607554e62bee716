/*
 * Wraps an inflated view_league_hero root and exposes its first meta row and crew row. bind checks
 * the views in field order and stops at the first that is missing, so one failure reports one id.
 */
package app.fenvarex.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import app.fenvarex.player.R;

/**
 * Holds the views of view_league_hero: the organization hero's first meta row and its crew row.
 */
public final class ViewLeagueHeroBinding {
    private final LinearLayout rootView;

    public final LinearLayout metaRowOne;

    public final LinearLayout crewRow;

    private ViewLeagueHeroBinding(LinearLayout rootView, LinearLayout metaRowOne, LinearLayout crewRow) {
        this.rootView = rootView;
        this.metaRowOne = metaRowOne;
        this.crewRow = crewRow;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewLeagueHeroBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.metaRowOne;
            LinearLayout metaRowOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (metaRowOne == null) {
                break missingId;
            }

            // id is reassigned before each lookup so that, if crewRow is missing after metaRowOne
            // was found, the error path names crewRow rather than metaRowOne.
            id = R.id.crewRow;
            LinearLayout crewRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (crewRow == null) {
                break missingId;
            }

            // Both rows were found by this point, so the binding holds no null field.
            return new ViewLeagueHeroBinding((LinearLayout) rootView, metaRowOne, crewRow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
