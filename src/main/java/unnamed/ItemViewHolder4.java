package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView holder for one item view that also keeps a reference to its ItemAdapter.
 */
public final class ItemViewHolder4 extends RecyclerView.ViewHolder {
    public final ItemAdapter owner;

    public ItemViewHolder4(ItemAdapter owner, View view) {
        super(view);
        this.owner = owner;
    }
}
