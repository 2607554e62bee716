/*
 * Caches the views of one poster card in a RecyclerView row so binding code can reach them without
 * repeated lookups. The lookups run once, in the constructor, against the item view it is given.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

public final class MediaPosterViewHolder extends RecyclerView.ViewHolder {
    /**
     * This is the only non-final field, and the constructor leaves it null, so it holds whichever
     * PlaybackSpec is assigned later.
     */
    public PlaybackSpec item;
    public final CardView posterContainer;
    public final ImageView poster;
    public final ProgressBar watchProgress;
    public final View progressGradient;
    public final TextView watchlistIcon;
    public final TextView watchedCheck;
    public final ViewGroup rottenTomatoesContainer;
    public final ImageView rtCriticIcon;
    public final TextView rtCriticScore;
    public final ImageView rtAudienceIcon;
    public final TextView rtAudienceScore;
    
    public MediaPosterViewHolder(View view) {
        super(view);
        // findViewById searches the given view's hierarchy and returns null for an id absent from
        // it, which leaves that field null. A view of another type at one of these ids fails its
        // cast with ClassCastException.
        posterContainer = (CardView) view.findViewById(R.id.poster_container);
        poster = (ImageView) view.findViewById(R.id.media_poster);
        watchProgress = (ProgressBar) view.findViewById(R.id.watch_progress);
        progressGradient = view.findViewById(R.id.progress_gradient);
        watchlistIcon = (TextView) view.findViewById(R.id.watchlist_icon);
        watchedCheck = (TextView) view.findViewById(R.id.watched_check);
        rottenTomatoesContainer = (ViewGroup) view.findViewById(R.id.rotten_tomatoes_container);
        rtCriticIcon = (ImageView) view.findViewById(R.id.rt_critic_icon);
        rtCriticScore = (TextView) view.findViewById(R.id.rt_critic_score);
        rtAudienceIcon = (ImageView) view.findViewById(R.id.rt_audience_icon);
        rtAudienceScore = (TextView) view.findViewById(R.id.rt_audience_score);
    }
}
