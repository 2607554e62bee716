/*
 * Gives span sizes for a settings section grid. It looks up the section holder's child adapter on
 * every call rather than caching it.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Span sizes for a settings section (kind 0, the media grid with a top-ten header, was the Java
 * twin of MediaGridFragment's own lookup, and nothing created it).
 */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final byte kind;
    /**
     * The default branch, the only one present, casts this to SectionViewHolder, so other owner
     * types fail there.
     */
    public final Object owner;
    public final GridLayoutManager layoutManager;

    public GridSpanSizeLookup(Object owner, GridLayoutManager gridLayoutManager, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        // Each position defaults to one span. Only with a SettingsAdapter child and a span count
        // below 1 is that count used instead. With a span count of 2, each item takes one span and
        // two items share a row.
        int spanSize = 1;
        switch (this.kind) {
            default:
                RecyclerView.Adapter adapter = ((SectionViewHolder) this.owner).itemsView.getAdapter();
                SettingsAdapter settingsAdapter;
                if (adapter instanceof SettingsAdapter) {
                    settingsAdapter = (SettingsAdapter) adapter;
                } else {
                    settingsAdapter = null;
                }
                if (settingsAdapter != null) {
                    int spanCount = this.layoutManager.getSpanCount();
                    if (1 > spanCount) {
                        spanSize = spanCount;
                    }
                }
                return spanSize;
        }
    }
}
