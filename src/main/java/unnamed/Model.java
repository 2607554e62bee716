/*
 * Holds one Top 10 card's views, each looked up by id once when the holder is built, plus the item
 * currently bound to it; item is the only field that is not final, so rebinding changes only what
 * the views show.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.fenvarex.player.R;

/** A Top 10 card (layout item_top10_card_mobile) and the item it shows, which its clicks open. */
public final class Model extends RecyclerView.ViewHolder {
    public final ImageView poster;
    public final TextView rankText;
    public final TextView favoriteIcon;
    public final ProgressBar watchProgress;
    public final View progressGradient;
    public final TextView watchedCheck;
    /**
     * The constructor leaves this null until code outside this class assigns the card's item.
     */
    public PlaybackSpec item;

    public Model(View view) {
        super(view);
        poster = view.findViewById(R.id.media_poster);
        rankText = view.findViewById(R.id.rank_number);
        favoriteIcon = view.findViewById(R.id.watchlist_icon);
        watchProgress = view.findViewById(R.id.watch_progress);
        progressGradient = view.findViewById(R.id.progress_gradient);
        watchedCheck = view.findViewById(R.id.watched_check);
    }
}
