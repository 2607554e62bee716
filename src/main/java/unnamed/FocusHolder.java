package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** The "view more" holder of HighlightCardAdapter; host is the adapter whose provider the click runs. */
public final class FocusHolder extends RecyclerView.ViewHolder {
    public final HighlightCardAdapter host;

    public FocusHolder(HighlightCardAdapter host, View itemView) {
        super(itemView);
        this.host = host;
    }
}
