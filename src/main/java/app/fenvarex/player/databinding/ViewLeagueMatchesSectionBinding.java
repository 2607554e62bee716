/*
 * Wraps an inflated matches-section layout in typed fields: bind searches below the given root for
 * the RecyclerView with id matchesRecycler and hands it, with the root, to the private
 * constructor, so callers reach both through final fields.
 */
package app.fenvarex.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.fenvarex.player.R;

/**
 * Holds the views of view_league_matches_section: the matches list.
 */
public final class ViewLeagueMatchesSectionBinding {
    private final LinearLayout rootView;

    public final RecyclerView matchesRecycler;

    private ViewLeagueMatchesSectionBinding(LinearLayout rootView, RecyclerView matchesRecycler) {
        this.rootView = rootView;
        this.matchesRecycler = matchesRecycler;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The search skips the root itself; if the list is not found, the labeled block is left and a
     * NullPointerException names the id, and the root is cast to LinearLayout only once the list
     * is in hand.
     */
    public static ViewLeagueMatchesSectionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.matchesRecycler;
            RecyclerView matchesRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (matchesRecycler == null) {
                break missingId;
            }

            return new ViewLeagueMatchesSectionBinding((LinearLayout) rootView, matchesRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
