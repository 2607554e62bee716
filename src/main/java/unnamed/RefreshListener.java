package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.fenvarex.player.SearchActivity;

import kotlin.text.StringsKt;

/**
 * Kind 11: the search screen's scroll loads the next page of results once the list comes within a
 * screen of its end, while no search runs and pages remain. The other kinds (4, 8, 16) are made
 * only by left-out player code.
 */
public final class RefreshListener implements NestedScrollView.OnScrollChangeListener {
    public final byte kind;
    public final Object target;

    public RefreshListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        SearchActivity activity = (SearchActivity) this.target;
        // Only downward scrolls can bring the end of the list closer.
        if (scrollY <= oldScrollY || scrollView.getChildCount() == 0) {
            return;
        }
        View content = scrollView.getChildAt(0);
        int remaining = content.getBottom() - (scrollView.getHeight() + scrollY);
        // currentPage is the next page to ask for; maxResultCount holds the reply's page count.
        if (remaining <= scrollView.getHeight() && !activity.searchInFlight && activity.currentPage <= activity.maxResultCount && !StringsKt.isBlank(activity.currentQuery)) {
            activity.performSearch(activity.currentQuery, true);
        }
    }
}
