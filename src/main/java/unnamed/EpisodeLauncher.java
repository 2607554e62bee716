/*
 * Starts playback of a series episode by filling an intent's extras with the stream, episode and
 * media fields captured at construction, turning them into a player intent through UiHelper and
 * starting it from the home activity. Kind 0 expects a StatusPayload carrying the loaded series:
 * it first saves that series' episodes to AppPreferences and adds season, episode number, rating
 * and series title where present. Any other kind expects a String and sends only the shared
 * fields. Both paths return UnitObject.INSTANCE.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.fenvarex.player.HomeActivity;
import kotlin.text.StringsKt;

public final class EpisodeLauncher implements ValueTransform {
    /**
     * Selects the branch in invoke; only 0 is special, and every other value takes the default
     * path.
     */
    public final byte kind;
    public final HomeActivity activity;
    public final String streamUrl;
    public final String episodeId;
    public final MediaItem media;
    public final String episodeInfo;
    
    public EpisodeLauncher(final HomeActivity activity, final String streamUrl, final String episodeId, final MediaItem media,
                           final String description, final byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.streamUrl = streamUrl;
        this.episodeId = episodeId;
        this.media = media;
        this.episodeInfo = description;
    }
    
    @Override
    public final Object invoke(final Object input) {
        switch (kind) {
            case 0: {
                // Throws ClassCastException if kind 0 receives anything other than a
                // StatusPayload.
                MediaItem series = ((StatusPayload) input).getData();
                
                // Saved before the intent is built, so the list is in place by the time
                // startActivity runs.
                AppPreferences.setCurrentSeriesEpisodes(series.getEpisodes());
                
                Intent intent = new Intent();
                intent.putExtra("isSeries", true);
                intent.putExtra("streamUrl", streamUrl);
                intent.putExtra("episodeId", episodeId);
                intent.putExtra("mediaId", media.getMediaId());
                intent.putExtra("streamTitle", media.getName());
                intent.putExtra("mediaType", media.getMediaType());
                intent.putExtra("channelLogo", media.getLogoPath());
                
                String info = episodeInfo;
                // A null description becomes an empty string, so the player always receives an
                // episodeInfo extra.
                if (info == null) {
                    info = "";
                }
                
                intent.putExtra("episodeInfo", info);
                // Season and episode numbers come from the launched media's metadata, not from the
                // loaded series, and are left out when null rather than sent as zero.
                Number season = media.getMetadata().getSeason();
                if (season != null) {
                    intent.putExtra("episodeSeason", season.intValue());
                }
                
                Number episodeNumber = media.getMetadata().getEpisodeNum();
                if (episodeNumber != null) {
                    intent.putExtra("episodeNum", episodeNumber.intValue());
                }
                
                intent.putExtra("playlistId", media.getPlaylistId());
                intent.putExtra("tmdbId", media.getTmdbId());
                
                String rating = series.getRating();
                // Rating and title come from the loaded series and are skipped when null or only
                // whitespace; for example, a rating of "  " adds no streamRating extra.
                if (rating != null && !StringsKt.isBlank(rating)) {
                    intent.putExtra("streamRating", series.getRating());
                }
                
                String seriesTitle = series.getName();
                if (seriesTitle != null && !StringsKt.isBlank(seriesTitle)) {
                    intent.putExtra("seriesTitle", series.getName());
                }
                
                Bundle extras = intent.getExtras();
                Bundle playerExtras;
                // The empty Bundle fallback keeps createPlayerIntent from being handed null.
                if (extras != null) {
                    playerExtras = extras;
                } else {
                    playerExtras = new Bundle();
                }
                
                
                Context context = activity;
                Intent playerIntent = UiHelper.createPlayerIntent(context, playerExtras, false);
                context.startActivity(playerIntent);
                break;
            }
            default: {
                // The input must be a string, though its value is not used.
                String value = (String) input;
                
                // Builds the same shared extras as kind 0 but without season, episode, rating or
                // series title, and leaves AppPreferences untouched.
                Intent intent = new Intent();
                intent.putExtra("isSeries", true);
                intent.putExtra("streamUrl", streamUrl);
                intent.putExtra("episodeId", episodeId);
                intent.putExtra("mediaId", media.getMediaId());
                intent.putExtra("streamTitle", media.getName());
                intent.putExtra("mediaType", media.getMediaType());
                intent.putExtra("channelLogo", media.getLogoPath());
                
                String info = episodeInfo;
                if (info == null) {
                    info = "";
                }
                
                intent.putExtra("episodeInfo", info);
                intent.putExtra("playlistId", media.getPlaylistId());
                intent.putExtra("tmdbId", media.getTmdbId());
                
                Bundle extras = intent.getExtras();
                Bundle playerExtras;
                if (extras != null) {
                    playerExtras = extras;
                } else {
                    playerExtras = new Bundle();
                }
                
                Context context = activity;
                Intent playerIntent = UiHelper.createPlayerIntent(context, playerExtras, false);
                context.startActivity(playerIntent);
            }
        }
        return UnitObject.INSTANCE;
    }
}
