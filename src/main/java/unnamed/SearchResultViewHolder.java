/*
 * Looks up and keeps the views of one search-result row when the holder is created, so binding
 * code can read them without repeated lookups. The watched check mark gets its FontAwesome styling
 * here, once per holder.
 */
package unnamed;

import app.fenvarex.player.FontAwesomeUtil;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.fenvarex.player.R;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final ImageView posterView;
    public final TextView watchlistIcon;
    public final TextView watchedCheck;
    public final View cardChrome;
    public final CardView posterContainer;

    public SearchResultViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.result_title);
        // getClass() makes a missing required view fail at construction with NullPointerException.
        // cardChrome and posterContainer skip this check and may be null.
        findViewById.getClass();
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.result_poster);
        findViewById2.getClass();
        this.posterView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.watchlist_icon);
        findViewById3.getClass();
        this.watchlistIcon = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.watched_check);
        TextView watchedText = (TextView) findViewById4;
        watchedText.getClass();
        // Styling is applied before the view is stored, so the check mark is already styled by the
        // time any binding code uses it.
        FontAwesomeUtil.INSTANCE.applyTo(watchedText);
        findViewById4.getClass();
        this.watchedCheck = (TextView) findViewById4;
        this.cardChrome = view.findViewById(R.id.card_chrome);
        this.posterContainer = (CardView) view.findViewById(R.id.poster_container);
    }
}
