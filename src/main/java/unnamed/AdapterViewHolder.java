/*
 * RecyclerView view holder that keeps, along with its item view, a final reference to the
 * LiveNowAdapter that built it.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class AdapterViewHolder extends RecyclerView.ViewHolder {
    public final LiveNowAdapter adapter;

    public AdapterViewHolder(LiveNowAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
