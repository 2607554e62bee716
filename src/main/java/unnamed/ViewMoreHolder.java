package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

/** The "view more" card that ends SportsCardAdapter's playing-on row (item_live_now_view_more). */
public final class ViewMoreHolder extends RecyclerView.ViewHolder {
    public final SportsCardAdapter adapter;

    public ViewMoreHolder(SportsCardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
