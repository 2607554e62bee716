/*
 * Handles server replies to favorites requests tagged with requestId, then moves bookmarkTask on.
 * Mode 0 takes an error result (CodeLabelKey) with a LeagueFilter payload; every other mode takes
 * a layout reply (SortedPreferenceState) with a FavoritesLayoutRequest payload. A reply whose
 * request SequenceTracker no longer reports as at or after the current one just resumes the task.
 * Each branch returns the Unit instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import app.fenvarex.player.FavoritesLayoutRequest;
import app.fenvarex.player.domain.model.SortOption;
import app.fenvarex.player.domain.model.SortDirection;

public final class FavoritesResponseHandler implements ValueTransform {
    public final byte mode;
    public final Object payload;
    public final BookmarkTask task;
    public final long requestId;

    public FavoritesResponseHandler(long requestId, BookmarkTask bookmarkTask, Object payload, byte mode) {
        this.mode = mode;
        this.requestId = requestId;
        this.task = bookmarkTask;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        UnitObject unitObject = UnitObject.INSTANCE;
        BookmarkTask bookmarkTask = this.task;
        byte mode = this.mode;
        Object payload = this.payload;
        long requestId = this.requestId;
        switch (mode) {
            case 0:
                LeagueFilter leagueFilter = (LeagueFilter) payload;
                CodeLabelKey comparableResult = (CodeLabelKey) value;
                // getClass() serves only as a null check: a null value throws NullPointerException
                // here.
                comparableResult.getClass();
                String message = comparableResult.label;
                // Ignorable or stale errors only resume the task. A current not-found error
                // reorders bookmarks for the same filter and request, and any other current error
                // stores its label as the task's error.
                if (!ErrorChecks.isIgnorable(comparableResult) && SequenceTracker.isAtOrAfterCurrent(requestId)) {
                    if (PlayerUtils.isNotFoundError(comparableResult.code, message)) {
                        bookmarkTask.reorderBookmarks(leagueFilter, requestId);
                    } else {
                        bookmarkTask.setError(message);
                    }
                } else {
                    bookmarkTask.resume();
                }
                return unitObject;
            default:
                FavoritesLayoutRequest layoutState = (FavoritesLayoutRequest) payload;
                SortedPreferenceState sortedPreferenceState = (SortedPreferenceState) value;
                // Same null check as in mode 0.
                sortedPreferenceState.getClass();
                if (!SequenceTracker.isAtOrAfterCurrent(requestId)) {
                    bookmarkTask.resume();
                    return unitObject;
                }
                OptionRevision sortPreference = sortedPreferenceState.getSortPreference();
                if (sortPreference == null) {
                    bookmarkTask.setError("Invalid Favorites layout response returned by server");
                } else if (Intrinsics.areEqual(WatchlistSort.findSortOption(sortPreference), new Callback4(SortOption.CUSTOM, SortDirection.DESCENDING)) && sortPreference.getRevision() == layoutState.getExpectedRevision() + 1L) {
                    // completed is cleared and the callback receives the new sort preference
                    // before the next queued item starts.
                    bookmarkTask.completed = false;
                    ((ValueTransform) bookmarkTask.callback).invoke(sortPreference);
                    bookmarkTask.dequeueNext();
                } else {
                    bookmarkTask.setError("Invalid Favorites layout response returned by server");
                }
                return unitObject;
        }
    }
}
