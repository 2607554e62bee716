/*
 * Handles a row click in two ways: it either hands the item at the stored position to a focus
 * callback, or it deletes one entry from the search screen's recent-search history. A deletion
 * updates state in a fixed order: first the in-memory list, then the saved preferences, then the
 * history adapter's notifications, and finally the screen's visibility. The activity's list,
 * adapter and query are read when the click happens, not when the handler is built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlertDialog;
import android.view.View;

import app.fenvarex.player.SearchActivity;

import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.text.StringsKt;

/**
 * Click listener whose action depends on kind: 0 forwards a content item, and any other value
 * deletes a recent search (kinds 1 and 2, which nothing creates, stand in the left-out
 * ClickHandler2Roles). The types of first and second differ per kind and are cast on each click.
 */
public final class ClickHandler2 implements View.OnClickListener {
    public final byte kind;
    /**
     * Adapter index captured when the handler was built; the deletion path checks it against the
     * list's current size before using it.
     */
    public final int position;
    public final Object first;
    public final Object second;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FocusCallback focusCallback = (FocusCallback) this.first;
                ContentAdapter contentAdapter = (ContentAdapter) this.second;
                // The item is fetched at click time, so it reflects the adapter's list as it is
                // now.
                focusCallback.onItemSelected(contentAdapter.items.get(this.position));
                return;

            default:
                AlertDialog alertDialog = (AlertDialog) this.first;
                SearchActivity searchActivity = (SearchActivity) this.second;
                int i = SearchActivity.DEFAULT_INDEX;
                // The dialog closes before the bounds check, so it is dismissed even when the
                // index is stale and nothing gets removed.
                alertDialog.dismiss();
                ArrayList arrayList = searchActivity.recentSearches;
                int i2 = this.position;
                if (i2 < 0 || i2 >= arrayList.size()) {
                    return;
                }
                arrayList.remove(i2);
                // The list is saved right after the removal, so the deletion persists even if a
                // later step throws.
                AppPreferences.setSearchHistory(arrayList);
                RecyclerView.Adapter recyclerAdapter = searchActivity.historyAdapter;
                if (recyclerAdapter == null) {
                    // Reaching this throw leaves the entry already removed and saved, but the
                    // adapter is not told about it.
                    Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
                    throw null;
                }
                recyclerAdapter.notifyItemRemoved(i2);
                RecyclerView.Adapter recyclerAdapter2 = searchActivity.historyAdapter;
                if (recyclerAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
                    throw null;
                }
                // Rows after the removed one shift down by one and must be rebound. For example,
                // with 5 entries and index 1 removed, 4 remain, so count = 4 - 1 = 3 rows
                // (positions 1 to 3) are refreshed.
                int count = arrayList.size() - i2;
                recyclerAdapter2.notifyItemRangeChanged(i2, count, null);
                searchActivity.updateRecentSearchVisibility();
                // The empty state is shown only when the last entry has just been removed and a
                // non-blank query is present; in every other case nothing more happens.
                if (arrayList.isEmpty() && !StringsKt.isBlank(searchActivity.currentQuery)) {
                    searchActivity.showEmptyState();
                    return;
                }
                return;
        }
    }

    public ClickHandler2(Object first, Object second, int position, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.position = position;
    }
}
