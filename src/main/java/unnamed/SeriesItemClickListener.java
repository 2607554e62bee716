/*
 * Handles clicks on a SeriesItemActivity screen for one MediaItem, with kind choosing the action.
 * Kind 0 opens TrailerActivity when a trailer URL exists, and otherwise posts a "Trailer Not
 * Available" runnable on the main thread. Kind 1 hands the watchlist update to WatchlistHelper
 * along with a follow-up ButtonAction. Any other kind passes the item's id, type, name,
 * description and backdrop to AppUtils.shareTitle.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.fenvarex.player.SeriesItemActivity;
import app.fenvarex.player.TrailerActivity;

public final class SeriesItemClickListener implements View.OnClickListener {
    public final byte kind;
    public final SeriesItemActivity activity;
    public final MediaItem media;

    /**
     * The int argument is ignored, and this overload always builds the kind 1 (watchlist)
     * listener.
     */
    public SeriesItemClickListener(SeriesItemActivity seriesItemActivity, MediaItem mediaItem, int i) {
        this.kind = (byte) 1;
        this.activity = seriesItemActivity;
        this.media = mediaItem;
    }

    @Override
    public final void onClick(View view) {
        SeriesItemActivity seriesItemActivity = this.activity;
        MediaItem media = this.media;
        switch (this.kind) {
            case 0:
                int i = SeriesItemActivity.NONE;
                String trailer = media.getTrailer();
                // A null trailer and an empty trailer string both take the not-available path.
                if (trailer != null && trailer.length() > 0) {
                    Intent intent = new Intent(seriesItemActivity, TrailerActivity.class);
                    intent.putExtra("trailerUrl", trailer);
                    seriesItemActivity.startActivity(intent);
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(seriesItemActivity, "Trailer Not Available", (byte) 12));
                return;
            case 1:
                int i2 = SeriesItemActivity.NONE;
                app.fenvarex.player.WatchlistHelper.INSTANCE.updateWatchlist(seriesItemActivity, media, new ButtonAction(seriesItemActivity, media, (byte) 25));
                return;
            default:
                int i3 = SeriesItemActivity.NONE;
                int tmdbId = media.getTmdbId();
                String mediaType = media.getMediaType();
                String name = media.getName();
                String description = media.getDescription();
                String backdropPath = media.getBackdropPath();
                AppUtils.shareTitle(this.activity, tmdbId, mediaType, name, description, backdropPath);
                return;
        }
    }

    /**
     * Overload with an explicit kind: 0 for the trailer, 1 for the watchlist and any other value
     * for sharing.
     */
    public SeriesItemClickListener(SeriesItemActivity seriesItemActivity, MediaItem mediaItem, byte b) {
        this.kind = b;
        this.activity = seriesItemActivity;
        this.media = mediaItem;
    }
}
