package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class ItemAdapter extends RecyclerAdapter {
    public final byte itemType;
    public final int layoutRes;

    /**
     * i2 is narrowed to a byte, so only 0–127 keep their value as a count. For example, 200
     * becomes -56.
     */
    public ItemAdapter(int i, int i2) {
        this.layoutRes = i;
        this.itemType = (byte) i2;
    }

    @Override
    public final ItemViewHolder3 onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes, parent, false);
        return new ViewHolderItem(Objects.requireNonNull(itemView));
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder3 itemViewHolder3, int position) {
        ViewHolderItem viewHolderItem = (ViewHolderItem) itemViewHolder3;
    }

    @Override
    public final int getItemCount() {
        // The item count is fixed at construction; the adapter holds no data list.
        return this.itemType;
    }
}
