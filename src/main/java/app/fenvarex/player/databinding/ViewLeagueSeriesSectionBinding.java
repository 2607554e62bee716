/*
 * Wraps an inflated series-section layout: bind finds the container LinearLayout and the list
 * RecyclerView below the root and stores both with the root in final fields.
 */
package app.fenvarex.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.fenvarex.player.R;

/**
 * Holds the views of view_league_series_section: the series container and its list.
 */
public final class ViewLeagueSeriesSectionBinding {
    private final LinearLayout rootView;

    public final LinearLayout container;

    public final RecyclerView list;

    private ViewLeagueSeriesSectionBinding(LinearLayout rootView, LinearLayout container, RecyclerView list) {
        this.rootView = rootView;
        this.container = container;
        this.list = list;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * container is searched first, then list; the search covers only this root's descendants, so
     * views with the same generic ids in other layouts do not affect the result.
     */
    public static ViewLeagueSeriesSectionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // Both children are non-null here, since each null result left the block before this
            // return.
            return new ViewLeagueSeriesSectionBinding((LinearLayout) rootView, container, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
