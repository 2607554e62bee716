package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Span sizes for two grids. Kind 0 is the media grid with an optional top-ten header. Any other
 * kind is a settings section.
 */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final byte kind;
    public final Object owner;
    public final GridLayoutManager layoutManager;

    public GridSpanSizeLookup(Object owner, GridLayoutManager gridLayoutManager, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        int spanSize = 1;
        switch (this.kind) {
            case 0:
                TopTenAdapter top10Adapter = ((MediaGridFragment) this.owner).top10Adapter;
                if (top10Adapter == null) {
                    SportsUiUtils.throwUninitialized("top10Adapter");
                    throw null;
                }
                // When the top-ten adapter has items, position 0 takes the layout manager's P
                // spans. Every other position takes one span.
                return position < (top10Adapter.hasItems ? 1 : 0) ? this.layoutManager.getSpanCount() : spanSize;
            default:
                RecyclerView.Adapter adapter = ((SectionViewHolder) this.owner).itemsView.getAdapter();
                SettingsAdapter settingsAdapter;
                if (adapter instanceof SettingsAdapter) {
                    settingsAdapter = (SettingsAdapter) adapter;
                } else {
                    settingsAdapter = null;
                }
                // Each settings cell takes one span, lowered to the span count only when that
                // count is below 1.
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
