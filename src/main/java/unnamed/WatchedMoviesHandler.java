/*
 * Callback on a WatchedMoviesActivity whose action is chosen by a kind byte fixed at construction.
 * Kind 0 takes a loaded page of movies, 1 an error message, 2 and 4 open a movie, and 3 updates
 * its watchlist entry and then scrolls. Kind 5 removes a movie and refilters, and any other kind
 * flips a bookmark flag. Every branch returns the shared unit object. Activity view fields are
 * checked before use, and an unset one raises an uninitialized-property exception.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import app.fenvarex.player.R;
import app.fenvarex.player.WatchedMoviesActivity;
import kotlin.collections.CollectionsKt;

public final class WatchedMoviesHandler implements ValueTransform {
    /**
     * Fixed per instance, so each instance always takes the same branch of invoke.
     */
    public final byte kind;
    public final WatchedMoviesActivity activity;

    public WatchedMoviesHandler(WatchedMoviesActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        UnitObject unit = UnitObject.INSTANCE;
        WatchedMoviesActivity activity = this.activity;

        switch (kind) {
            case 5: {
                MediaItem movie = (MediaItem) obj;
                movie.getClass();
                // Removes every movie the filter matches against this one, then reapplies the
                // current query.
                CollectionsKt.removeAll(activity.allMovies, new SameValueFilter(movie, (byte) 0));
                activity.filterMovies(activity.query);
                return unit;
            }
            // Reached for any kind not listed, e.g. 6 or -1. Sets the fragment's flag to the
            // inverse of the movie's bookmarked state, and does nothing when there is no fragment.
            default: {
                MediaItem mediaItem = (MediaItem) obj;
                mediaItem.getClass();
                LeanbackRowsFragment mediaLibraryFragment = activity.mediaFragment;
                if (mediaLibraryFragment != null) {
                    mediaLibraryFragment.setItemFlag(mediaItem.getMediaId(), !mediaItem.isBookmarked());
                }
                return unit;
            }
            case 4: {
                MediaItem movie = (MediaItem) obj;
                movie.getClass();
                int initialIndex = WatchedMoviesActivity.initialIndex;
                activity.openMovie(movie);
                return unit;
            }
            case 3: {
                MediaItem movie = (MediaItem) obj;
                int initialIndex = WatchedMoviesActivity.initialIndex;
                movie.getClass();
                // The position is read before the update, so the scroll aims at where the movie
                // was; indexOf gives -1 when it is not visible.
                int index = activity.visibleMovies.indexOf(movie);
                // The scroll runs only when updateWatchlist invokes the callback.
                app.fenvarex.player.WatchlistHelper.INSTANCE.updateWatchlist(activity, movie, () -> { new ScrollToPositionTask(index, activity, (byte) 6).run(); return kotlin.Unit.INSTANCE; });
                return unit;
            }
            case 2: {
                MediaItem movie = (MediaItem) obj;
                int initialIndex = WatchedMoviesActivity.initialIndex;
                movie.getClass();
                activity.openMovie(movie);
                return unit;
            }
            case 1: {
                String error = (String) obj;
                int initialIndex = WatchedMoviesActivity.initialIndex;
                error.getClass();
                // Hides the loader and shows the empty state. On a television it hides the grid
                // container, otherwise the recycler view.
                View loadingIndicator = activity.loader;
                if (loadingIndicator != null) {
                    loadingIndicator.setVisibility(View.GONE);
                    View emptyState = activity.emptyStateContainer;
                    if (emptyState != null) {
                        emptyState.setVisibility(View.VISIBLE);
                        if (SportsAppUtils.isTelevision(activity)) {
                            FrameLayout gridContainer = (FrameLayout) activity.findViewById(R.id.media_grid_container);
                            gridContainer.setVisibility(View.GONE);
                        } else {
                            View recyclerView = activity.recyclerView;
                            if (recyclerView != null) {
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                                throw null;
                            }
                        }

                        String errorMessage = "Error loading watched movies: ".concat(error);
                        // The message goes through a main-looper Handler, so it is handled in a
                        // later main-thread message rather than inside this call.
                        new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, errorMessage, (byte) 12));
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("emptyStateContainer");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
            }
            case 0: {
                PageResult pageResult = (PageResult) obj;
                int initialIndex = WatchedMoviesActivity.initialIndex;
                pageResult.getClass();
                // Clears first so a reload replaces the list instead of appending duplicates.
                activity.allMovies.clear();
                activity.allMovies.addAll(pageResult.getItems());
                View loadingIndicator = activity.loader;
                if (loadingIndicator != null) {
                    loadingIndicator.setVisibility(View.GONE);
                    // Runs before the visibleMovies check below, so that check sees the result
                    // filtered from the new data.
                    activity.filterMovies("");
                    if (!SportsAppUtils.isTelevision(activity)) {
                        if (!activity.visibleMovies.isEmpty()) {
                            View recyclerView = activity.recyclerView;
                            if (recyclerView != null) {
                                // Posting defers focusing the first item to the recycler view's
                                // queue; this is skipped on television and when no movie is
                                // visible.
                                recyclerView.post(new FocusFirstItemTask(activity, (byte) 0));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                                throw null;
                            }
                        }
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
            }
        }
    }
}
