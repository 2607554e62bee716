/*
 * Launches playback of one episode of a series from SeriesItemActivity. The MediaItem passed to
 * invoke is ignored; the item and episode captured at construction are used instead. Kinds 0 and 1
 * behave alike and just launch the player. Any other kind first records watch progress for the
 * episode, then launches.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.EpisodeItem;

import app.fenvarex.player.SeriesItemActivity;

public final class SeriesItemCallback implements UnaryFunction {

    /**
     * Kinds 0 and 1 only launch; every other value records progress first.
     */
    public final byte kind;
    public final SeriesItemActivity activity;
    public final MediaItem mediaItem;
    public final EpisodeItem episode;

    public SeriesItemCallback(byte b, EpisodeItem episode, MediaItem mediaItem, SeriesItemActivity seriesItemActivity) {
        this.kind = b;
        this.activity = seriesItemActivity;
        this.mediaItem = mediaItem;
        this.episode = episode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MediaItem mediaItem = (MediaItem) obj;
                int i = SeriesItemActivity.NONE;
                this.activity.launchPlayer(this.mediaItem, this.episode);
                break;
            case 1:
                MediaItem mediaItem2 = (MediaItem) obj;
                int i2 = SeriesItemActivity.NONE;
                this.activity.launchPlayer(this.mediaItem, this.episode);
                break;
            default:
                MediaItem mediaItem3 = (MediaItem) obj;
                int i3 = SeriesItemActivity.NONE;
                SeriesItemActivity seriesItemActivity = this.activity;
                MediaItem mediaItem4 = this.mediaItem;
                // The progress key joins the media id and the episode id with a hyphen. For
                // example, media 12 and episode 345 give 12-345.
                String progressKey = UrlJoiner.join(mediaItem4.getMediaId(), "-", this.episode.getId());
                String playlistId = mediaItem4.getPlaylistId();
                Integer tmdbId = mediaItem4.getTmdbId();
                EpisodeItem episode = this.episode;
                // Progress is recorded with type tv, two zero values, the playlist and TMDB ids,
                // and the season and episode numbers.
                AnalyticsClient.recordWatchProgress(seriesItemActivity, progressKey, "tv", 0L, 0L, false, null, null, null, playlistId, tmdbId, episode.getSeason(), episode.getEpisode());
                seriesItemActivity.launchPlayer(mediaItem4, episode);
                break;
        }
        return UnitObject.INSTANCE;
    }
}
