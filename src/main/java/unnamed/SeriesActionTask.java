/*
 * Runs an episode action for a series screen and returns UnitObject. Action 0 first opens a
 * streaming-provider list when the activity has noAuth set and providers exist. Otherwise it plays
 * the episode if it has a stream URL, and failing that shows "Not Available". Any other action
 * goes straight to playback, which opens a source picker when more than one provider is available
 * and launches the player directly otherwise.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.EpisodeItem;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.fenvarex.player.SeriesItemActivity;
import app.fenvarex.player.StreamingProvidersActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.EmptyList;

public final class SeriesActionTask implements PlayerDataSource {
    public final byte actionType;
    public final MediaItem item;
    public final SeriesItemActivity activity;
    public final EpisodeItem provider;

    public SeriesActionTask(byte b, EpisodeItem episode, MediaItem mediaItem, SeriesItemActivity seriesItemActivity) {
        this.actionType = b;
        this.item = mediaItem;
        this.activity = seriesItemActivity;
        this.provider = episode;
    }

    @Override
    public final Object invoke() {
        byte b = this.actionType;
        UnitObject unitObject = UnitObject.INSTANCE;
        List emptyList = EmptyList.INSTANCE;
        EpisodeItem episode = this.provider;
        SeriesItemActivity seriesItemActivity = this.activity;
        MediaItem mediaItem = this.item;
        switch (b) {
            case 0:
                int none = SeriesItemActivity.NONE;
                Collection streamingProviders = mediaItem.getStreamingProviders();
                if (seriesItemActivity.noAuth && streamingProviders != null && !streamingProviders.isEmpty()) {
                    Intent intent = new Intent(seriesItemActivity, StreamingProvidersActivity.class);
                    intent.putExtra("streamTitle", mediaItem.getName());
                    intent.putExtra("streamLogoPath", mediaItem.getLogoPath());
                    // The collection is copied into an ArrayList so it can go into the intent as a
                    // serializable extra.
                    intent.putExtra("streamingProviders", new ArrayList(streamingProviders));
                    seriesItemActivity.startActivity(intent);
                } else if (episode.getStreamUrl().length() > 0) {
                    List availableProviders = mediaItem.getAvailableProviders();
                    // A null provider list counts as empty, so the player is launched directly.
                    if (availableProviders == null) {
                        availableProviders = emptyList;
                    }
                    if (availableProviders.size() > 1) {
                        seriesItemActivity.showSourcePicker(mediaItem, episode, availableProviders);
                    } else {
                        seriesItemActivity.launchPlayer(mediaItem, episode);
                    }
                } else {
                    // Posted to the main looper so the message runs on the UI thread, whatever
                    // thread invoke ran on.
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(seriesItemActivity, "Not Available", (byte) 12));
                }
                return unitObject;
            default:
                int none2 = SeriesItemActivity.NONE;
                // Skips the streaming-provider and stream URL checks that action 0 makes.
                List availableProviders2 = mediaItem.getAvailableProviders();
                if (availableProviders2 == null) {
                    availableProviders2 = emptyList;
                }
                if (availableProviders2.size() > 1) {
                    seriesItemActivity.showSourcePicker(mediaItem, episode, availableProviders2);
                } else {
                    seriesItemActivity.launchPlayer(mediaItem, episode);
                }
                return unitObject;
        }
    }
}
