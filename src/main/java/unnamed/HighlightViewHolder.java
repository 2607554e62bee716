package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

/**
 * A highlight tile of a game's highlights row (item_highlight_tile): the tile itself takes the
 * click, focus and key listeners; the thumbnail and the title show the clip.
 */
public final class HighlightViewHolder extends RecyclerView.ViewHolder {
    public final View typeOne;
    public final ImageView thumbnail;
    public final TextView titleText;

    public HighlightViewHolder(View itemView) {
        super(itemView);
        this.typeOne = itemView;
        this.thumbnail = itemView.findViewById(R.id.ivThumb);
        this.titleText = itemView.findViewById(R.id.tvHighlightTitle);
    }
}
