/*
 * Wraps an inflated news-section layout, keeping the newsRecycler list found by bind beside the
 * root LinearLayout in final fields.
 */
package app.fenvarex.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.fenvarex.player.R;

/**
 * Holds the views of view_league_news_section: the news list.
 */
public final class ViewLeagueNewsSectionBinding {
    private final LinearLayout rootView;

    public final RecyclerView newsRecycler;

    private ViewLeagueNewsSectionBinding(LinearLayout rootView, RecyclerView newsRecycler) {
        this.rootView = rootView;
        this.newsRecycler = newsRecycler;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Searches only below the root; a missing newsRecycler leaves the labeled block and ends in a
     * NullPointerException naming it, while a view with that id of another class fails the cast
     * with ClassCastException.
     */
    public static ViewLeagueNewsSectionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.newsRecycler;
            RecyclerView newsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (newsRecycler == null) {
                break missingId;
            }

            return new ViewLeagueNewsSectionBinding((LinearLayout) rootView, newsRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
