package unnamed;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * The Live TV channel mapper of a playback graph (kind 18, made by
 * ProfileFileHandler.createPlaybackComponents for a view mode): on the app context it builds the
 * graph's player, and it turns a channel into the media items to try in turn, its HLS stream first,
 * then its TS and plain stream URLs (those the channel has that UrlSanitizer decodes to an http(s) URL;
 * an ItemKey keeps them encoded). Its content key role (kind 14) is made
 * only by the left-out HlsAwareMediaSourceFactory.
 */
public final class LiveTvMapper {
    public final byte kind;
    public final Context context;
    public final ViewMode viewMode;

    public LiveTvMapper(Context context, ViewMode viewMode, byte kind) {
        this.kind = kind;
        this.context = context;
        this.viewMode = viewMode;
    }

    public final ExoPlayer createPlayer() {
        return new ExoPlayer.Builder(context).build();
    }

    public final List<MediaItem> map(ItemKey channel) {
        ArrayList<MediaItem> items = new ArrayList<>(3);
        String hls = UrlSanitizer.decodeHttpUrl(channel.hlsUrl);
        String ts = UrlSanitizer.decodeHttpUrl(channel.tsUrl);
        String stream = UrlSanitizer.decodeHttpUrl(channel.streamUrl);
        if (hls != null) {
            items.add(new MediaItem.Builder().setUri(hls).setMimeType("application/x-mpegURL").build());
        }
        if (ts != null) {
            items.add(new MediaItem.Builder().setUri(ts).setMimeType("video/mp2t").build());
        }
        if (stream != null) {
            items.add(MediaItem.fromUri(stream));
        }
        return items;
    }
}
