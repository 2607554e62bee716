package unnamed;

import android.view.View;

import app.fenvarex.player.SearchActivity;

/**
 * A posted step of the search screen, chosen by kind: 0 focuses the search pill, 1 fits the grid
 * columns to the result list's width, 2 and 6 focus the search field, 3 hides the faded empty
 * state, 4 scrolls the results to the top, and 5 runs the search for the current query.
 */
public final class SearchActivityTask implements Runnable {
    public final SearchActivity activity;
    public final byte kind;

    public SearchActivityTask(SearchActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SearchActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.searchPillWide.requestFocus();
                return;
            case 1:
                activity.updateGridColumns(activity.resultList.getWidth());
                return;
            case 3:
                activity.emptyStateContainer.setVisibility(View.GONE);
                return;
            case 4:
                activity.resultList.scrollToPosition(0);
                return;
            case 5:
                activity.performSearch(activity.currentQuery, false);
                return;
            default:
                activity.searchInputWide.requestFocus();
        }
    }
}
