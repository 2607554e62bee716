package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.RecentlyWatchedMetadata;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.fenvarex.player.WatchProgressUtils;

/**
 * Clicks on the options of a recent card's overlay. Kinds 0 and 2 (mark watched) save the item as
 * watched and fade it out of the row; kinds 1 and 3 (remove) delete it from recently watched.
 * Nothing happens when the context is not an Activity.
 */
public final class RecentItemClickListener implements View.OnClickListener {
    public final byte kind;
    public final Context context;
    public final MediaItem item;
    public final MediaRowAdapter adapter;
    public final CrestViewHolder holder;

    public RecentItemClickListener(Context context, MediaItem item, MediaRowAdapter adapter, CrestViewHolder holder, byte kind) {
        this.kind = kind;
        this.context = context;
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }

    public RecentItemClickListener(Context context, MediaRowAdapter adapter, CrestViewHolder holder, MediaItem item, byte kind) {
        this(context, item, adapter, holder, kind);
    }

    @Override
    public final void onClick(View view) {
        if (!(this.context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) this.context;
        MediaItem item = this.item;
        switch (this.kind) {
            case 0:
            case 2: {
                // Tv episodes are marked under "mediaId-episodeId", the key the continue-watching
                // badges read; everything else uses the plain media id.
                RecentlyWatchedMetadata metadata = item.getMetadata();
                String episodeId = metadata != null ? metadata.getEpisodeId() : null;
                String mediaId = "tv".equals(item.getMediaType()) && episodeId != null
                        ? item.getMediaId() + "-" + episodeId
                        : String.valueOf(item.getMediaId());
                WatchProgressUtils.INSTANCE.markAsWatched(activity, mediaId, item.getMediaType(), item.getPlaylistId(),
                        item.getTmdbId(), metadata != null ? metadata.getSeason() : null,
                        metadata != null ? metadata.getEpisodeNum() : null);
                this.adapter.animateRemoval(this.holder, item, activity);
                return;
            }
            default:
                this.adapter.removeFromRecentlyWatched(this.holder, item, activity);
                return;
        }
    }
}
