/*
 * Wraps one RecyclerView row view and keeps the given MyTeamsAdapter beside it in a final field.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final MyTeamsAdapter item;

    public ItemViewHolder2(MyTeamsAdapter myTeamsAdapter, View view) {
        super(view);
        this.item = myTeamsAdapter;
    }
}
