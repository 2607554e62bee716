/*
 * Runs one of three jobs on a target and argument chosen by the opcode, and returns the Kotlin
 * unit object in every case; any other opcode does nothing. Opcode 1 points a playback session at
 * the item its event's level selects, resets its subtitle entries, emits an item-removed event and
 * then posts a follow-up action. Opcode 3 reloads the saved profiles, sorts them around one
 * profile, saves them and refreshes the selector screen. Opcode 4 looks up a track's stored watch
 * progress and records it again with the track's details. Target and argument are cast per opcode,
 * so a mismatched pair throws ClassCastException.
 */
package unnamed;

import app.fenvarex.player.RecentlyWatchedMetadata;
import android.app.Activity;
import android.content.Intent;

import app.fenvarex.player.UserProfile;
import app.fenvarex.player.UserProfileActivity;
import app.fenvarex.player.UserProfileSelectorActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * SwitchCallable's opcodes that only the left-out second player's stack creates; this file
 * stays out of the build: 1 (a throttled request's retry step: the session's item index follows the level, then the
 * seek retry is posted; made only by ErrorTargetCallback.scheduleRetry, which only the left-out PlaybackErrorHandler
 * calls), 3 (the profile list sorted around a target profile and saved, made by nothing) and 4 (watch
 * progress recorded for a track, made only by the left-out ExecutorTaskRunner).
 */
public final class SwitchCallableRoles implements PlayerDataSource {
    /**
     * Picks the branch in invoke: 1, 3 and 4 do work, and any other value only returns the unit
     * object.
     */
    public final byte opcode;
    public final Object target;
    public final Object argument;

    public SwitchCallableRoles(Object target, Object argument, byte opcode) {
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
            case 1: {
                Settings2 event = (Settings2) target;
                ErrorTargetCallback dispatchContext = (ErrorTargetCallback) argument;
                // The index and subtitle reset happen only while the event is not enabled; the
                // follow-up post after this block runs either way.
                if (!event.enabled) {
                    PlaybackSession2 playbackSession = ((SeekCommandHandler) dispatchContext.tag).player;
                    // The level wraps around the timeline: level 7 over 3 items gives index 1. An
                    // empty item list makes the modulo throw ArithmeticException.
                    playbackSession.mediaItemIndex = event.level % playbackSession.timeline.items.size();
                    SubtitleCacheKey subtitleCacheKey = playbackSession.subtitleCacheKey;
                    // Subtitle entries go back to the default entries with one null element
                    // appended, and the cache is marked not loaded.
                    subtitleCacheKey.entries = CollectionsKt.plus(SubtitleCacheKey.DEFAULT_ENTRIES, null);
                    subtitleCacheKey.loaded = false;
                    // getCurrentMediaItem is read after the index change, so the event carries the
                    // newly selected item's id.
                    playbackSession.playerHolder.emit(new ItemRemovedEvent(playbackSession.getCurrentMediaItem().mediaId));
                }
                ((ActionQueue) dispatchContext.extra).post(new ActionTask3(dispatchContext, (byte) 28));
                return unitObject;
            }
            case 3: {
                UserProfileSelectorActivity activity = (UserProfileSelectorActivity) target;
                UserProfile targetProfile = (UserProfile) argument;
                int initialIndex = UserProfileSelectorActivity.INITIAL_INDEX;
                List userProfiles = AppPreferences.getUserProfiles();
                // A null stored list becomes an empty one, and either way the screen gets its own
                // mutable copy to sort.
                activity.profiles = new ArrayList(userProfiles != null ? userProfiles : new ArrayList());
                // The order comes from ActionDispatcher3 in mode 23, built around targetProfile.
                // The sorted list is saved before loadProfiles and the adapter update run.
                CollectionsKt.sortWith(activity.profiles, new ActionDispatcher3(targetProfile, (byte) 23));
                AppPreferences.setUserProfiles(activity.profiles);
                activity.loadProfiles();
                app.fenvarex.player.adapters.ProfileSelectorAdapter profileAdapter = activity.profileAdapter;
                // An adapter that was never set raises Kotlin's
                // UninitializedPropertyAccessException rather than a plain NullPointerException.
                if (profileAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileAdapter");
                    throw null;
                }
                profileAdapter.updateProfiles(activity.profiles);
                profileAdapter.notifyDataSetChanged();
                activity.updateAddVisibility();
                activity.scrollToActive();
                // With no profiles at all, the profile editor opens for a result under request
                // code 100.
                if (activity.profiles.isEmpty()) {
                    activity.startActivityForResult(new Intent(activity, UserProfileActivity.class), 100);
                }
                return unitObject;
            }
            case 4: {
                ExecutorTaskRunner manager = (ExecutorTaskRunner) target;
                TrackMetadata2 info = (TrackMetadata2) argument;
                Activity activity = manager.activity;
                String id = info.id;
                String type = info.type;
                String title = info.title;
                String format = info.source.format;
                String language = info.language;
                String version = info.version;
                Integer index = info.index;
                Integer year = info.year;
                Integer length = info.length;
                // In no-auth mode nothing is looked up or recorded.
                if (!AppPreferences.getNoAuth()) {
                    RecentlyWatchedMetadata watchProgress = AnalyticsClient.findPlaybackState(id, type, index, year, length);
                    Long progress = watchProgress.getProgress();
                    // A missing progress or duration counts as 0 ms and a missing watched flag as
                    // false before the values go back to recordWatchProgress with the track's
                    // fields.
                    long progressMillis = progress != null ? progress.longValue() : 0L;
                    Long duration = watchProgress.getDuration();
                    long durationMillis = duration != null ? duration.longValue() : 0L;
                    Boolean watched = watchProgress.getWatched();
                    AnalyticsClient.recordWatchProgress(activity, id, type, progressMillis, durationMillis, watched != null ? watched.booleanValue() : false, title, format, language, version, index, year, length);
                }
                return unitObject;
            }
            default:
                return unitObject;
        }
    }
}
