/*
 * Wraps an inflated standings-detail layout: bind looks up four LinearLayouts below the root, host
 * first and then surfaceView, episodeLoader and analyticsTracker, and the private constructor
 * stores them with the root. All four are typed as LinearLayout, so callers use them without
 * casts.
 */
package app.fenvarex.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import app.fenvarex.player.R;

/**
 * Holds the views of view_league_standings_detail: the standings detail panel (host) and its three columns.
 */
public final class ViewLeagueStandingsDetailBinding {
    private final LinearLayout rootView;

    public final LinearLayout host;

    public final LinearLayout surfaceView;

    public final LinearLayout episodeLoader;

    public final LinearLayout analyticsTracker;

    private ViewLeagueStandingsDetailBinding(LinearLayout rootView, LinearLayout host, LinearLayout surfaceView, LinearLayout episodeLoader, LinearLayout analyticsTracker) {
        this.rootView = rootView;
        this.host = host;
        this.surfaceView = surfaceView;
        this.episodeLoader = episodeLoader;
        this.analyticsTracker = analyticsTracker;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup sets id before searching, so the error names the first absent view in the order
     * host, surfaceView, episodeLoader, analyticsTracker; with host missing, none of the other
     * three is searched for.
     */
    public static ViewLeagueStandingsDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.host;
            LinearLayout host = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (host == null) {
                break missingId;
            }

            // This and the next two ids are searched from the root, not from host, so they are
            // found wherever they sit below the root.
            id = R.id.surfaceView;
            LinearLayout surfaceView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (surfaceView == null) {
                break missingId;
            }

            id = R.id.episodeLoader;
            LinearLayout episodeLoader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (episodeLoader == null) {
                break missingId;
            }

            id = R.id.analyticsTracker;
            LinearLayout analyticsTracker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (analyticsTracker == null) {
                break missingId;
            }

            // The four children share one type, so this argument list must keep the constructor's
            // order; a swap would compile and bind the wrong columns.
            return new ViewLeagueStandingsDetailBinding((LinearLayout) rootView, host, surfaceView, episodeLoader, analyticsTracker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
