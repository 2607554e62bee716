/*
 * Click handler for the search screen; kind 0 resets the current search and any other kind clears
 * the search history. The reset cancels pending work, restarts paging, empties both result lists
 * and tells the adapter, selects the All pill, and scrolls to the top. It then shows a random
 * empty-state message or hides the empty state, depending on whether recent searches exist, clears
 * the input, and posts a follow-up task. Clearing history empties the in-memory list, stores an
 * empty history, notifies the adapter, and shows the empty state only when no query is typed.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.fenvarex.player.SearchActivity;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {

    public final byte kind;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity searchActivity, byte kind) {
        this.kind = kind;
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int defaultIndex = SearchActivity.DEFAULT_INDEX;
                SearchActivity searchActivity = activity;
                searchActivity.cancelPendingSearch();
                // Paging restarts at page 1, the max count is lifted to Integer.MAX_VALUE, and the
                // totals go to zero, so the next query starts from scratch.
                searchActivity.currentPage = 1;
                searchActivity.maxResultCount = Integer.MAX_VALUE;
                searchActivity.totalResults = 0;
                ArrayList arrayList = searchActivity.results;
                // The size is read before clearing so the adapter learns exactly how many rows
                // vanished, for example 12 results give notifyItemRangeRemoved(0, 12). With zero
                // rows nothing is sent, and the adapter is not even read.
                int size = arrayList.size();
                searchActivity.pendingResults.clear();
                arrayList.clear();
                if (size > 0) {
                    RecyclerView.Adapter recyclerAdapter = searchActivity.resultsAdapter;
                    if (recyclerAdapter == null) {
                        // This call always throws for a lateinit field read before it was set, so
                        // the throw after it is never reached. The same pattern guards each view
                        // below.
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    recyclerAdapter.notifyItemRangeRemoved(0, size);
                }
                LinearLayout linearLayout = searchActivity.pillAll;
                if (linearLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pillAll");
                    throw null;
                }
                searchActivity.selectPill(linearLayout);
                searchActivity.showSearchEmptyState();
                NestedScrollView scrollView = searchActivity.searchScroll;
                if (scrollView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchScroll");
                    throw null;
                }
                scrollView.scrollTo(0, 0);
                searchActivity.updateRecentSearchVisibility();
                // With no recent searches, the empty-state container is shown at full opacity with
                // a random message. Otherwise the container is hidden.
                if (searchActivity.recentSearches.isEmpty()) {
                    TextView textView = searchActivity.emptyStateMessage;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emptyStateMessage");
                        throw null;
                    }
                    List list = searchActivity.emptyStateMessages;
                    kotlin.random.Random.Default random = kotlin.random.Random.Default;
                    // Picking at random from an empty emptyStateMessages list throws
                    // NoSuchElementException, so the list must hold at least one message.
                    textView.setText((CharSequence) CollectionsKt.random(list, kotlin.random.Random.Default));
                    View view2 = searchActivity.emptyStateContainer;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emptyStateContainer");
                        throw null;
                    }
                    view2.setVisibility(View.VISIBLE);
                    View view3 = searchActivity.emptyStateContainer;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emptyStateContainer");
                        throw null;
                    }
                    view3.setAlpha(1.0f);
                } else {
                    View view4 = searchActivity.emptyStateContainer;
                    if (view4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("emptyStateContainer");
                        throw null;
                    }
                    view4.setVisibility(View.GONE);
                }
                EditText editText = searchActivity.searchInputWide;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchInputWide");
                    throw null;
                }
                // The field text and currentQuery are both cleared, so the stored query matches
                // the visible empty input.
                editText.getText().clear();
                searchActivity.currentQuery = "";
                View view5 = searchActivity.searchInputWide;
                if (view5 != null) {
                    // Posting defers the kind-2 task until after this click returns and the view's
                    // queued work has run.
                    view5.post(new SearchActivityTask(searchActivity, (byte) 2));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("searchInputWide");
                    throw null;
                }
            default:
                SearchActivity searchActivity2 = activity;
                ArrayList arrayList2 = searchActivity2.recentSearches;
                // The size is captured before clearing for the same range-removed notice. The
                // stored history is overwritten with an empty list along with the in-memory one.
                int size2 = arrayList2.size();
                arrayList2.clear();
                app.fenvarex.player.AppPrefs.INSTANCE.setSearchHistory(EmptyList.INSTANCE);
                if (size2 > 0) {
                    RecyclerView.Adapter recyclerAdapter2 = searchActivity2.historyAdapter;
                    if (recyclerAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
                        throw null;
                    }
                    recyclerAdapter2.notifyItemRangeRemoved(0, size2);
                }
                searchActivity2.updateRecentSearchVisibility();
                // Only a blank query brings back the empty state. When text is typed, the current
                // results stay on screen.
                if (StringsKt.isBlank(searchActivity2.currentQuery)) {
                    searchActivity2.showEmptyState();
                    return;
                }
                return;
        }
    }
}
