package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** The "view more" cell at the end of the Hall of Fame row (layout item_hall_of_fame_view_more). */
public final class ViewMoreViewHolder extends RecyclerView.ViewHolder {
    public final HallOfFameAdapter adapter;

    public ViewMoreViewHolder(HallOfFameAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
