/*
 * Takes the fetched details reply passed in as an untyped value, reads its media item and starts
 * the player on it with the episode captured when the handler was built.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.EpisodeItem;

import app.fenvarex.player.SeriesItemActivity;

/**
 * Kind 6: the series fetched for another source (SeriesLoadTask) arrives, and the chosen episode
 * plays from it.
 */
public final class SeriesResultHandler implements ValueTransform {
    public final byte kind;
    public final SeriesItemActivity activity;
    public final EpisodeItem episode;

    public SeriesResultHandler(SeriesItemActivity activity, EpisodeItem episode, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public final Object invoke(Object obj) {
        MediaItem series = ((MediaDetailsResponse) obj).getData();
        // A reply whose data is null starts nothing, and the callback still returns the unit
        // value.
        if (series != null) {
            this.activity.launchPlayer(series, this.episode);
        }
        return UnitObject.INSTANCE;
    }
}
