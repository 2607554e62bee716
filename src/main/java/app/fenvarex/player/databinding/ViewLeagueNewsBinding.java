/*
 * Wraps an inflated news layout: bind finds the newsRoot block and the newsCards row below the
 * given root and stores them, with the root, in final fields; bind is the way in, since the
 * constructor is private.
 */
package app.fenvarex.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import app.fenvarex.player.R;

/**
 * Holds the views of view_league_news: the news block and the row of news cards.
 */
public final class ViewLeagueNewsBinding {
    private final LinearLayout rootView;

    public final LinearLayout newsRoot;

    public final LinearLayout newsCards;

    private ViewLeagueNewsBinding(LinearLayout rootView, LinearLayout newsRoot, LinearLayout newsCards) {
        this.rootView = rootView;
        this.newsRoot = newsRoot;
        this.newsCards = newsCards;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run newsRoot, then newsCards, and id is set before each, so when newsRoot exists but
     * newsCards does not, the block is left with id equal to R.id.newsCards and the exception
     * names that view.
     */
    public static ViewLeagueNewsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.newsRoot;
            LinearLayout newsRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (newsRoot == null) {
                break missingId;
            }

            id = R.id.newsCards;
            LinearLayout newsCards = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (newsCards == null) {
                break missingId;
            }

            return new ViewLeagueNewsBinding((LinearLayout) rootView, newsRoot, newsCards);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
