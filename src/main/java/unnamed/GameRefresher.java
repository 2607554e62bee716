package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.EpisodeItem;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.SeriesItemActivity;
import app.fenvarex.player.StreamingProvidersActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.EmptyList;

/**
 * The play step of a detail screen, run by refresh(); the kind picks the screen:
 * 2 a movie plays (the play, resume and restart buttons of MovieDetailHandler all end here): with
 *   noAuth and streaming services it opens the providers screen, with a stream and more than one
 *   source it offers the sources, with one source it plays, and without a stream it says so;
 * 4 a series episode restarts (the restart choice of SeriesItemActivity.handlePlayAction): its
 *   saved position is cleared, then the episode plays.
 */
public final class GameRefresher implements PlayerDataSource {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public GameRefresher(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final void refresh() {
        switch (this.kind) {
            case 2: {
                MovieItemActivity activity = (MovieItemActivity) this.first;
                Collection services = (Collection) this.second;
                List providers = (List) this.third;
                MediaItem movie = (MediaItem) this.fourth;
                if (activity.isNoAuth && services != null && !services.isEmpty()) {
                    Intent intent = new Intent(activity, StreamingProvidersActivity.class);
                    intent.putExtra("streamTitle", movie.getName());
                    intent.putExtra("streamLogoPath", movie.getLogoPath());
                    intent.putExtra("streamingProviders", new ArrayList(services));
                    activity.startActivity(intent);
                    return;
                }
                String streamUrl = movie.getStreamUrl();
                if (streamUrl == null || streamUrl.length() <= 0) {
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, "Not Available", (byte) 12));
                    return;
                }
                if (providers == null) {
                    providers = EmptyList.INSTANCE;
                }
                // A choice of source is shown only when more than one provider is available.
                if (providers.size() > 1) {
                    activity.showSourcePicker(movie, providers);
                } else {
                    activity.openPlayer(movie.getMediaId(), movie.getName(), "movie", streamUrl, movie.getLogoPath(), movie.getPlaylistId(), movie.getRating());
                }
                return;
            }
            default: {
                SeriesItemActivity activity = (SeriesItemActivity) this.first;
                MediaItem series = (MediaItem) this.second;
                EpisodeItem episode = (EpisodeItem) this.third;
                PlayerDataSource play = (PlayerDataSource) this.fourth;
                // A zero position and duration, not completed, so the episode starts from the
                // beginning.
                String restartId = UrlJoiner.join(series.getMediaId(), "-", episode.getId());
                AnalyticsClient.recordWatchProgress(activity, restartId, "tv", 0L, 0L, false, null, null, null, series.getPlaylistId(), series.getTmdbId(), episode.getSeason(), episode.getEpisode());
                play.invoke();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        refresh();
        return UnitObject.INSTANCE;
    }
}
