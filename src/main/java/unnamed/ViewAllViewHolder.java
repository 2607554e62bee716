package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The "view all" chip that ends the "your teams" row (item_your_teams_view_all_chip). */
public final class ViewAllViewHolder extends RecyclerView.ViewHolder {
    public ViewAllViewHolder(View itemView) {
        super(itemView);
    }
}
