package unnamed;

import android.view.View;

/**
 * Keeps the owning adapter alongside the item view.
 */
public final class AdapterViewHolder extends BaseViewHolder {
    public final LiveNowAdapter adapter;

    public AdapterViewHolder(LiveNowAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
