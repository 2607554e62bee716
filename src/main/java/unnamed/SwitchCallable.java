/*
 * PlayerDataSource whose invoke runs one of four actions chosen by opcode, casting target and
 * argument to the types that action needs. Opcode 0 builds tiled playback components for a
 * multiview activity. Opcode 2 sets a flag, clears stored data and the cache, then opens the login
 * screen. Opcode 5 either moves a watchlist item to the front and reapplies the search, or redraws
 * its grid cell. Any other opcode, including 1, 3 and 4, passes a WeatherResult to a
 * ValueTransform. Every branch except 0 returns the Unit singleton.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;

import app.fenvarex.player.LoginActivity;
import app.fenvarex.player.UserProfileActivity;
import app.fenvarex.player.UserProfileSelectorActivity;
import app.fenvarex.player.WatchlistGridActivity;
import app.fenvarex.player.playback.multiview.MultiviewActivity;
import app.fenvarex.player.weather.WeatherResult;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SwitchCallable implements PlayerDataSource {
    public final byte opcode;
    public final Object target;
    public final Object argument;

    /**
     * target and argument must match the types the chosen opcode casts them to, or invoke fails
     * with ClassCastException.
     */
    public SwitchCallable(Object target, Object argument, byte opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte opcode = this.opcode;
        UnitObject unitObject = UnitObject.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch (opcode) {
            case 0: {
                MultiviewActivity multiviewActivity = (MultiviewActivity) target;
                RequestConfig requestConfig = (RequestConfig) argument;
                return ProfileFileHandler.createPlaybackComponents(multiviewActivity, requestConfig, ViewMode.TILE);
            }
            case 2: {
                BooleanFlag booleanFlag = (BooleanFlag) target;
                UserProfileSelectorActivity activity = (UserProfileSelectorActivity) argument;
                int initialIndex = UserProfileSelectorActivity.INITIAL_INDEX;
                booleanFlag.enabled = true;
                AppPreferences.clearAllDataSync();
                // A failure while clearing the cache is ignored, so the login screen is still
                // opened.
                try {
                    app.fenvarex.player.CacheUtils.INSTANCE.clearAppCache(activity);
                } catch (Exception ignored) {
                }
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.setFlags(268468224);
                activity.startActivity(intent);
                // Finishing after startActivity closes this screen once the next one has been
                // launched.
                activity.finish();
                return unitObject;
            }
            case 5: {
                MediaItem show = (MediaItem) target;
                WatchlistGridActivity activity = (WatchlistGridActivity) argument;
                List items = WatchlistGridActivity.itemCache;
                // An item that is not bookmarked is moved to the front, then the current search is
                // applied again.
                if (!show.isBookmarked()) {
                    activity.moveItemToFront(show);
                    activity.applyQuery(activity.searchQuery);
                } else {
                    int index = activity.visibleItems.indexOf(show);
                    // An item missing from visibleItems (index -1) gets no redraw.
                    if (index != -1) {
                        MediaCardGridAdapter mediaAdapter = activity.mediaAdapter;
                        // mediaAdapter behaves like a Kotlin lateinit property: reading it before
                        // assignment throws UninitializedPropertyAccessException.
                        if (mediaAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mediaAdapter");
                            throw null;
                        }
                        mediaAdapter.notifyItemChanged(index);
                    }
                }
                return unitObject;
            }
            default:
                ((ValueTransform) target).invoke((WeatherResult) argument);
                return unitObject;
        }
    }
}
