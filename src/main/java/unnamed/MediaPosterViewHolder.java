package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.fenvarex.player.R;

public final class MediaPosterViewHolder extends ItemViewHolder {
    public PosterBinding bind;
    public final CardView container;
    public final ImageView findPoster;
    public final ProgressBar findProgress;
    public final View progressGradient;
    public final TextView findWatchlist;
    public final TextView findWatched;
    public final ViewGroup findRtContainer;
    public final ImageView findRtCriticIcon;
    public final TextView findRtCriticScore;
    public final ImageView findRtUserIcon;
    public final TextView findRtUserScore;
    
    public MediaPosterViewHolder(View view) {
        super(view);
        container = (CardView) view.findViewById(R.id.poster_container);
        findPoster = (ImageView) view.findViewById(R.id.media_poster);
        findProgress = (ProgressBar) view.findViewById(R.id.watch_progress);
        progressGradient = view.findViewById(R.id.progress_gradient);
        findWatchlist = (TextView) view.findViewById(R.id.watchlist_icon);
        findWatched = (TextView) view.findViewById(R.id.watched_check);
        findRtContainer = (ViewGroup) view.findViewById(R.id.rotten_tomatoes_container);
        findRtCriticIcon = (ImageView) view.findViewById(R.id.rt_critic_icon);
        findRtCriticScore = (TextView) view.findViewById(R.id.rt_critic_score);
        findRtUserIcon = (ImageView) view.findViewById(R.id.rt_audience_icon);
        findRtUserScore = (TextView) view.findViewById(R.id.rt_audience_score);
    }
}
