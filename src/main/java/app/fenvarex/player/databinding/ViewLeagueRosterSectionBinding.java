/*
 * Wraps an inflated roster-section layout, holding the rosterCard row that bind finds below the
 * root next to the root itself.
 */
package app.fenvarex.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import app.fenvarex.player.R;

/**
 * Holds the views of view_league_roster_section: the roster card row.
 */
public final class ViewLeagueRosterSectionBinding {
    private final LinearLayout rootView;

    public final LinearLayout rosterCard;

    private ViewLeagueRosterSectionBinding(LinearLayout rootView, LinearLayout rosterCard) {
        this.rootView = rootView;
        this.rosterCard = rosterCard;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rosterCard must be a LinearLayout below the root; a missing one yields a
     * NullPointerException whose message carries the resource name, and a view of another class
     * yields ClassCastException.
     */
    public static ViewLeagueRosterSectionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rosterCard;
            LinearLayout rosterCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rosterCard == null) {
                break missingId;
            }

            return new ViewLeagueRosterSectionBinding((LinearLayout) rootView, rosterCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
