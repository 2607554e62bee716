/*
 * Wraps an inflated standings-section layout: bind finds the header, row and footer LinearLayouts
 * below the root, in that order, and the private constructor stores them with the root in final
 * fields.
 */
package app.fenvarex.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import app.fenvarex.player.R;

/**
 * Holds the views of view_league_standings_section: the standings header, row and footer.
 */
public final class ViewLeagueStandingsSectionBinding {
    private final LinearLayout rootView;

    public final LinearLayout standingsHeader;

    public final LinearLayout standingsRow;

    public final LinearLayout standingsFooter;

    private ViewLeagueStandingsSectionBinding(LinearLayout rootView, LinearLayout standingsHeader, LinearLayout standingsRow, LinearLayout standingsFooter) {
        this.rootView = rootView;
        this.standingsHeader = standingsHeader;
        this.standingsRow = standingsRow;
        this.standingsFooter = standingsFooter;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * id carries the id of the lookup in progress out of the labeled block, so the message reports
     * the first of header, row and footer that is absent; when all three are present the method
     * returns without touching the resources.
     */
    public static ViewLeagueStandingsSectionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.standingsHeader;
            LinearLayout standingsHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (standingsHeader == null) {
                break missingId;
            }

            id = R.id.standingsRow;
            LinearLayout standingsRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (standingsRow == null) {
                break missingId;
            }

            // standingsFooter is searched last, so a missing footer is reported only when header
            // and row were both found.
            id = R.id.standingsFooter;
            LinearLayout standingsFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (standingsFooter == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException, even though
            // all three children were found.
            return new ViewLeagueStandingsSectionBinding((LinearLayout) rootView, standingsHeader, standingsRow, standingsFooter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
