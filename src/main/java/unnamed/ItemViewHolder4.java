package unnamed;

import android.view.View;

public final class ItemViewHolder4 extends ItemViewHolder3 {
    public final ItemAdapter owner;

    /**
     * Keeps the given adapter reachable from this holder after construction.
     */
    public ItemViewHolder4(ItemAdapter owner, View view) {
        super(view);
        this.owner = owner;
    }
}
