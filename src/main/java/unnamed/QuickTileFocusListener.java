package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A quick toggle tile's focus change: restyles the tile and, on focus, scrolls the settings list
 * back to its top when it is not there.
 */
public final class QuickTileFocusListener implements View.OnFocusChangeListener {
    public final ContentAdapter2 adapter;
    public final TileHolder tile;

    public QuickTileFocusListener(ContentAdapter2 adapter, TileHolder tile) {
        this.adapter = adapter;
        this.tile = tile;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ContentAdapter2.bindTile(tile);
        RecyclerView list = (RecyclerView) adapter.recyclerView;
        if (hasFocus && list != null && list.canScrollVertically(-1)) {
            list.smoothScrollToPosition(0);
        }
    }
}
