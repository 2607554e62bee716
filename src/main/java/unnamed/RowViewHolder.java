package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

/**
 * Holder of one glass_list_row in GlassListAdapter: the category's check box, its name, the drag
 * handle shown while the row is focused or moved, and the lock icon.
 */
public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox checkBox;
    public final TextView titleView;
    public final TextView dragHandle;
    public final TextView iconView;

    public RowViewHolder(View itemView) {
        super(itemView);
        this.checkBox = (CheckBox) itemView.findViewById(R.id.category_checkbox);
        this.titleView = (TextView) itemView.findViewById(R.id.category_name);
        this.dragHandle = (TextView) itemView.findViewById(R.id.drag_handle);
        this.iconView = (TextView) itemView.findViewById(R.id.lock_icon);
    }
}
