/*
 * Routes one result of a movie details fetch to the activity, either launching the player with the
 * fetched item's fields or reporting the error text.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import android.util.Log;

import app.fenvarex.player.FenvarexToast;
import app.fenvarex.player.MovieItemActivity;

/**
 * The reply to MovieLoadTask's fetch: kind 0 plays the movie from the chosen source, kind 1 logs
 * and shows the failure text.
 */
public final class MovieSourceCallback implements ValueTransform {
    /**
     * Only 0 takes the success branch; any other value falls to default, which then expects obj to
     * be a String.
     */
    public final byte kind;
    public final MovieItemActivity activity;

    public MovieSourceCallback(MovieItemActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        MovieItemActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // obj must be a MediaDetailsResponse here; when its data is null, no player opens
                // but the unit value is still returned.
                MediaItem movie = ((MediaDetailsResponse) obj).getData();
                if (movie != null) {
                    activity.openPlayer(movie.getMediaId(), movie.getName(), "movie", movie.getStreamUrl(), movie.getLogoPath(), movie.getPlaylistId(), movie.getRating());
                }
                return UnitObject.INSTANCE;
            }
            default: {
                String error = (String) obj;
                Log.e("MovieItemActivity", error);
                FenvarexToast.INSTANCE.show(activity, "Error Fetching Movie: " + error);
                return UnitObject.INSTANCE;
            }
        }
    }
}
