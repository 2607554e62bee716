/*
 * Callback for one search page request. It keeps the request id, query, media type and whether the
 * page is appended. A response changes the activity only if all three still match the activity's
 * current search; otherwise it is returned untouched. An applied page fills both result lists,
 * advances the page counter and stores the pagination totals. It then updates the views and
 * adapter and clears the loading state, falling back to empty-state views when nothing was found.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.fenvarex.player.SearchActivity;

import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchResultCallback implements unnamed.ValueTransform {
    public final SearchActivity activity;
    public final String category;
    public final boolean append;
    public final String query;
    public final int requestId;


    public SearchResultCallback(int i, SearchActivity controller, String str, String str2, boolean z) {
        this.requestId = i;
        this.activity=controller;
        this.query=str;
        this.category=str2;
        this.append = z;
    }

    @Override
    public final Object invoke(Object obj) {
        SearchResponse searchResponse = (SearchResponse) obj;
        int i = SearchActivity.DEFAULT_INDEX;
        searchResponse.getClass();
        ArrayList pendingResults = this.activity.pendingResults;
        ArrayList results = this.activity.results;
        // Ignore responses that belong to an outdated request, query or media type
        if (this.requestId == this.activity.requestId && Intrinsics.areEqual(this.query, this.activity.currentQuery) && this.category.equals(this.activity.selectedMediaType())) {
            // A fresh search (append false) empties both lists first; an appended page adds to
            // what is already there.
            if (!this.append) {
                pendingResults.clear();
                results.clear();
            }
            pendingResults.addAll(searchResponse.getItems());
            results.addAll(searchResponse.getItems());
            // currentPage counts accepted responses. maxResultCount gets the total page count and
            // totalResults the total item count.
            this.activity.currentPage++;
            this.activity.maxResultCount = searchResponse.getPagination().getTotalPages();
            this.activity.totalResults = searchResponse.getPagination().getTotalItems();


            // Only a fresh search swaps the empty state for
            // the results view and copies the input text into the label.
            if (!this.append) {
                View view = this.activity.searchEmptyState;
                if (view==null) {
                    // Each view field is checked before use. A null field throws from
                    // throwUninitializedPropertyAccessException with its name, so the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("searchEmptyState");
                    throw null;
                }
                view.setVisibility(View.GONE);
                View view2 = this.activity.searchResultsState;
                if (view2==null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchResultsState");
                    throw null;
                }
                view2.setVisibility(View.VISIBLE);
                View view3 = this.activity.recentSearchContainer;
                if (view3==null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recentSearchContainer");
                    throw null;
                }
                view3.setVisibility(View.GONE);
                View view4 = this.activity.emptyStateContainer;
                if (view4==null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emptyStateContainer");
                    throw null;
                }
                view4.setVisibility(View.GONE);
                TextView textView = this.activity.searchQueryLabel;
                if (textView==null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchQueryLabel");
                    throw null;
                }
                EditText editText = this.activity.searchInputWide;
                if (editText==null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchInputWide");
                    throw null;
                }
                // The label takes the wide input's current text, not the query held by this
                // callback.
                textView.setText(editText.getText());
            }
            this.activity.updateResultCount();
            // The recent-search container is hidden again for every applied page, appended or not.
            View view5 = this.activity.recentSearchContainer;
            if (view5==null) {
                Intrinsics.throwUninitializedPropertyAccessException("recentSearchContainer");
                throw null;
            }
            view5.setVisibility(View.GONE);
            if (this.append) {
                // This is the index of the first new row. With 20 rows before and 10 new ones the
                // list holds 30, so rows 20 to 29 are reported as inserted. An empty page sends no
                // notification.
                int size = results.size() - searchResponse.getItems().size();
                if (!searchResponse.getItems().isEmpty()) {
                    RecyclerView.Adapter recyclerAdapter = this.activity.resultsAdapter;
                    if (recyclerAdapter==null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    recyclerAdapter.notifyItemRangeInserted(size, searchResponse.getItems().size());
                }
            } else {
                RecyclerView.Adapter recyclerAdapter2 = this.activity.resultsAdapter;
                if (recyclerAdapter2==null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // A fresh page replaces any rows still shown from the previous search.
                recyclerAdapter2.notifyDataSetChanged();
            }
            View view6 = this.activity.searchLoader;
            if (view6==null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchLoader");
                throw null;
            }
            view6.setVisibility(View.GONE);
            View view7 = this.activity.loaderOverlay;
            if (view7==null) {
                Intrinsics.throwUninitializedPropertyAccessException("loaderOverlay");
                throw null;
            }
            view7.setVisibility(View.GONE);
            // The active call and the in-flight flag are reset only for a matching response; a
            // stale response leaves them unchanged.
            this.activity.activeCall = null;
            this.activity.searchInFlight = false;

            // Emptiness is judged on the whole list, so an empty appended page after earlier
            // results still counts as having results.
            if (!results.isEmpty()) {
                SearchActivity.fadeOutEmptyState(activity);
                return UnitObject.INSTANCE;
            }
            this.activity.showEmptyState();
            // showEmptyState runs for every media type; only the "all" type also gets
            // showSearchEmptyState.
            if (this.category.equals("all")) {
                this.activity.showSearchEmptyState();
                return UnitObject.INSTANCE;
            }
        }
        // Every path returns Unit, including a response that did not match.
        return UnitObject.INSTANCE;

    }
}
