/*
 * Handles a tap on a card in ContentAdapter2 and uses mode to choose between two paths: open the
 * cast detail screen, or route the media item by its type. Both paths first check the adapter's
 * initialized flag. If the flag is set, the tap only clears it, and the next tap goes through.
 * Otherwise the card's press spring is restarted and the adapter's toggleHolder handler receives
 * the item, except for live TV. Then the target screen is started from the view's context. For
 * media items this is gated by premium status.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.fenvarex.player.CastDetailActivity;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.SeriesItemActivity;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CardClickListener implements View.OnClickListener {
    // 0 opens the cast details, any other value opens the media item
    public final byte mode;
    /**
     * Supplies the initialized flag and two SearchActionHandler callbacks, toggleHolder and
     * recyclerView, which are cast on use.
     */
    public final ContentAdapter2 host;
    public final MediaItem item;

    public CardClickListener(ContentAdapter2 host2, MediaItem item2, byte mode) {
        this.mode = mode;
        this.host = host2;
        this.item = item2;
    }

    @Override
    public final void onClick(View it) {
        if (this.mode != 0) {
            ContentAdapter2 adapter = this.host;
            MediaItem mediaItem = this.item;
            // A set flag consumes this click: it is reset to false and nothing else runs.
            if (adapter.initialized) {
                adapter.initialized = false;
            } else {
                // Restart the press spring animation kept in the view's tag
                if (UrlJoiner.isPressAnimatable(it)) {
                    // Any animator already stored under the press-spring tag is cancelled before a
                    // new spring is started on the same view.
                    Object tag = it.getTag(R.id.tag_press_spring);
                    Animator running = tag instanceof Animator ? (Animator) tag : null;
                    if (running != null) {
                        running.cancel();
                    }
                    UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, it, it);
                }
                Context context = it.getContext();
                // Live TV items skip toggleHolder here and are handed to the recyclerView handler
                // below instead.
                if (!Intrinsics.areEqual(mediaItem.getMediaType(), "live-tv")) {
                    ((SearchActionHandler) adapter.toggleHolder).invoke(mediaItem);
                }
                // "tv" and "movie" need premium or no-auth mode. Otherwise the premium prompt
                // opens, but only when the context is a BaseDrawerActivity.
                if (CollectionsKt.listOf(new String[]{"tv", "movie"}).contains(mediaItem.getMediaType())
                        && !AppPreferences.getHasPremium() && !AppPreferences.getNoAuth()) {
                    BaseDrawerActivity activity = context instanceof BaseDrawerActivity ? (BaseDrawerActivity) context : null;
                    if (activity != null) {
                        app.fenvarex.player.AccessControllerKt.showRequiresPremiumDialog(activity);
                    }
                } else if (Intrinsics.areEqual(mediaItem.getMediaType(), "live-tv")) {
                    ((SearchActionHandler) adapter.recyclerView).invoke(mediaItem);
                } else {
                    // Only "tv" and "movie" map to a screen. Any other type yields a null intent,
                    // so the click does nothing beyond the toggleHolder call.
                    String mediaType = mediaItem.getMediaType();
                    Intent intent = Intrinsics.areEqual(mediaType, "tv") ? new Intent(context, SeriesItemActivity.class)
                        : Intrinsics.areEqual(mediaType, "movie") ? new Intent(context, MovieItemActivity.class)
                            : null;
                    if (intent != null) {
                        // The extras are tmdbId, mediaId and mediaType. The playlist id is added
                        // through WorkUtils.putPlaylistId.
                        intent.putExtra("tmdbId", mediaItem.getTmdbId());
                        intent.putExtra("mediaId", mediaItem.getMediaId());
                        intent.putExtra("mediaType", mediaItem.getMediaType());
                        WorkUtils.putPlaylistId(intent, mediaItem.getPlaylistId());
                        context.startActivity(intent);
                    }
                }
            }
            return;
        }
        // Mode 0 is the cast path. After the flag check it always calls toggleHolder and has no
        // premium check. The item's media id is sent as castId.
        ContentAdapter2 adapter2 = this.host;
        MediaItem mediaItem2 = this.item;
        if (adapter2.initialized) {
            adapter2.initialized = false;
            return;
        }
        // Restart the press spring animation kept in the view's tag
        if (UrlJoiner.isPressAnimatable(it)) {
            Object tag = it.getTag(R.id.tag_press_spring);
            Animator running = tag instanceof Animator ? (Animator) tag : null;
            if (running != null) {
                running.cancel();
            }
            UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, it, it);
        }
        ((SearchActionHandler) adapter2.toggleHolder).invoke(mediaItem2);
        Intent intent2 = new Intent(it.getContext(), CastDetailActivity.class);
        intent2.putExtra("castId", mediaItem2.getMediaId());
        intent2.putExtra("castName", mediaItem2.getName());
        it.getContext().startActivity(intent2);
    }
}
