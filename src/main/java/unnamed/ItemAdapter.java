/*
 * Adapter that shows a fixed number of rows, each inflated from layoutRes into a ViewHolderItem,
 * with no data bound to the rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemAdapter extends RecyclerView.Adapter {
    public final byte itemType;
    public final int layoutRes;

    /**
     * i is the layout resource and i2 is the row count. i2 is narrowed to a byte, so only counts
     * from 0 to 127 keep their value.
     */
    public ItemAdapter(int i, int i2) {
        this.layoutRes = i;
        this.itemType = (byte) i2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes, parent, false);
        return new ViewHolderItem(Objects.requireNonNull(itemView));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder3, int position) {
        ViewHolderItem viewHolderItem = (ViewHolderItem) itemViewHolder3;
    }

    @Override
    public final int getItemCount() {
        return this.itemType;
    }
}
