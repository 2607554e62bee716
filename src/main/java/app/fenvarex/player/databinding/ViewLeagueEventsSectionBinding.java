/*
 * Wraps an inflated view_league_events_section root so callers reach its events RecyclerView as a
 * field. bind is the only way to build one: it looks the list up under the root and throws if it
 * is absent, so a binding never holds a null view.
 */
package app.fenvarex.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.fenvarex.player.R;

/**
 * Holds the views of view_league_events_section: the events list.
 */
public final class ViewLeagueEventsSectionBinding {
    private final LinearLayout rootView;

    public final RecyclerView recycler;

    private ViewLeagueEventsSectionBinding(LinearLayout rootView, RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewLeagueEventsSectionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with a ClassCastException.
            return new ViewLeagueEventsSectionBinding((LinearLayout) rootView, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
