package unnamed;

import android.view.View;

import app.fenvarex.player.SearchHistoryEntry;

/**
 * Long press on a recent-search card: the adapter's long-press handler (SearchActivity's
 * ActionDispatcher kind 18) gets the entry and its position.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final SearchHistoryAdapter adapter;
    public final SearchHistoryEntry item;
    public final int position;

    public LongClickListener(SearchHistoryAdapter adapter, SearchHistoryEntry item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        adapter.dataStore.invoke(item, position);
        return true;
    }
}
