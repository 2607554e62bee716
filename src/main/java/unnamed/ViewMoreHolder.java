package unnamed;

import android.view.View;

/** The "view more" card that ends SportsCardAdapter's playing-on row (item_live_now_view_more). */
public final class ViewMoreHolder extends BaseViewHolder {
    public final SportsCardAdapter adapter;

    public ViewMoreHolder(SportsCardAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
