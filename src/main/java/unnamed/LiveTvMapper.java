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
 * then its TS and plain stream URLs (those the channel has). Its content key role (kind 14) is made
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
        if (channel.hlsUrl != null) {
            items.add(new MediaItem.Builder().setUri(channel.hlsUrl.url).setMimeType("application/x-mpegURL").build());
        }
        if (channel.tsUrl != null) {
            items.add(new MediaItem.Builder().setUri(channel.tsUrl.url).setMimeType("video/mp2t").build());
        }
        if (channel.streamUrl != null) {
            items.add(MediaItem.fromUri(channel.streamUrl.url));
        }
        return items;
    }
}
