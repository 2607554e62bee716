/*
 * Wraps an inflated season-story layout: bind looks up the three story card containers and the
 * tabHistory text view below the root, one after another, and the private constructor stores them
 * with the root. Callers then reach each card container and the tab through final fields; the
 * binding holds no other state.
 */
package app.fenvarex.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

/**
 * Holds the views of view_league_season_story: the three story card containers and the history tab.
 */
public final class ViewLeagueSeasonStoryBinding {
    private final LinearLayout rootView;

    /**
     * The three containers are separate fields with numbered ids, not a list, so code that walks
     * the cards must name each one.
     */
    public final LinearLayout storyCard1Container;

    public final LinearLayout storyCard2Container;

    public final LinearLayout storyCard3Container;

    public final TextView tabHistory;

    private ViewLeagueSeasonStoryBinding(LinearLayout rootView, LinearLayout storyCard1Container, LinearLayout storyCard2Container, LinearLayout storyCard3Container, TextView tabHistory) {
        this.rootView = rootView;
        this.storyCard1Container = storyCard1Container;
        this.storyCard2Container = storyCard2Container;
        this.storyCard3Container = storyCard3Container;
        this.tabHistory = tabHistory;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Order is card 1, card 2, card 3, then tabHistory; id tracks the lookup in progress, so with
     * cards 1 and 2 present but card 3 absent the exception names storyCard3Container and
     * tabHistory is not searched for.
     */
    public static ViewLeagueSeasonStoryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.storyCard1Container;
            LinearLayout storyCard1Container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (storyCard1Container == null) {
                break missingId;
            }

            id = R.id.storyCard2Container;
            LinearLayout storyCard2Container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (storyCard2Container == null) {
                break missingId;
            }

            id = R.id.storyCard3Container;
            LinearLayout storyCard3Container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (storyCard3Container == null) {
                break missingId;
            }

            id = R.id.tabHistory;
            // Unlike the three containers, this view is cast to TextView, so the layout must give
            // tabHistory a TextView or a subclass of it.
            TextView tabHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabHistory == null) {
                break missingId;
            }

            // The argument order matches the constructor's parameters; the three containers share
            // a type, so swapping two would still compile and bind the wrong cards.
            return new ViewLeagueSeasonStoryBinding((LinearLayout) rootView, storyCard1Container, storyCard2Container, storyCard3Container, tabHistory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
