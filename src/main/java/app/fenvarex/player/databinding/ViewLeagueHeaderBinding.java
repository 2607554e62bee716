/*
 * Wraps an inflated view_league_header root and exposes its stats panel. bind looks the panel up
 * under the root and builds the binding only when it is found; otherwise control falls out of the
 * labelled block.
 */
package app.fenvarex.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import app.fenvarex.player.R;

/**
 * Holds the views of view_league_header: the header stats panel.
 */
public final class ViewLeagueHeaderBinding {
    private final LinearLayout rootView;

    public final LinearLayout statsPanel;

    private ViewLeagueHeaderBinding(LinearLayout rootView, LinearLayout statsPanel) {
        this.rootView = rootView;
        this.statsPanel = statsPanel;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewLeagueHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.statsPanel;
            LinearLayout statsPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (statsPanel == null) {
                break missingId;
            }

            return new ViewLeagueHeaderBinding((LinearLayout) rootView, statsPanel);
        }
        // Reached only through the break, with id still set to R.id.statsPanel, so the message
        // names the absent view and ends in id/statsPanel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
