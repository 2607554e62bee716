/*
 * Dispatches a click on a movie-screen button by the kind fixed at construction, always acting on
 * the screen and movie it was built with. Kind 0 opens the trailer screen or posts a notice. Kind
 * 1 hands the movie to WatchlistHelper along with a kind-25 ButtonAction, which redraws the
 * bookmark button from the movie's new favourite state. Kind 2 flips the watched state, records or
 * clears progress, and then redraws the watched button and the progress views. Any other kind
 * passes the movie's details to AppUtils.shareTitle.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.fenvarex.player.FenvarexToast;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.TrailerActivity;
import app.fenvarex.player.WatchProgressUtils;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * The movie screen's buttons, as SeriesItemClickListener is the series screen's: kind 0 plays the
 * trailer, kind 1 shows the options menu, kind 2 marks the movie watched or unwatched, and any
 * other kind shares the title.
 */
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the second constructor always sets it to 1.
     */
    public final byte kind;
    public final MovieItemActivity activity;
    public final MediaItem movie;

    public ButtonClickListener(MovieItemActivity activity, MediaItem movie, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.movie = movie;
    }

    /**
     * Builds a kind-1 listener over the same screen and movie.
     */
    public ButtonClickListener(MovieItemActivity activity, MediaItem movie, int mediaId) {
        this.kind = (byte) 1;
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public final void onClick(View view) {
        MovieItemActivity activity = this.activity;
        MediaItem movie = this.movie;
        switch (this.kind) {
            case 0: {
                String trailer = movie.getTrailer();
                // A null trailer and an empty one both take the notice path, so TrailerActivity
                // only ever receives a non-empty trailerUrl.
                if (trailer != null && trailer.length() > 0) {
                    Intent intent = new Intent(activity, TrailerActivity.class);
                    intent.putExtra("trailerUrl", trailer);
                    activity.startActivity(intent);
                    return;
                }
                // The notice goes to the main looper's Handler, so it runs after this click
                // returns.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, "Trailer Not Available", (byte) 12));
                return;
            }
            case 1:
                // The kind-25 action gets the same screen and movie, and it reads
                // movie.isBookmarked() only when invoked.
                app.fenvarex.player.WatchlistHelper.INSTANCE.updateWatchlist(activity, movie, new ButtonAction(activity, movie, (byte) 25));
                return;
            case 2: {
                // The movie is keyed as onResume reads it: the media id, or the tmdb id when the
                // media id is -1.
                int itemId = activity.mediaId != -1 ? activity.mediaId : activity.tmdbId;
                String mediaId = String.valueOf(itemId);
                // The new state is the inverse of the screen's flag and is stored back below, so a
                // second click flips it again.
                boolean watched = !activity.isWatched;
                if (watched) {
                    WatchProgressUtils.INSTANCE.markAsWatched(activity, mediaId, "movie", movie.getPlaylistId(), movie.getTmdbId(), null, null);
                    FenvarexToast.INSTANCE.show(activity, "Marked as Watched");
                } else {
                    WatchProgressUtils.INSTANCE.clearProgress(activity, mediaId, "movie", movie.getPlaylistId(), movie.getTmdbId(), null, null);
                    FenvarexToast.INSTANCE.show(activity, "Marked as Unwatched");
                }
                activity.isWatched = watched;
                MaterialButton watchedButton = activity.watchedButton;
                // If watchedButton was never set, Kotlin's uninitialized-property error is thrown
                // here, after progress and the flag have already changed.
                if (watchedButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("watchedButton");
                    throw null;
                }
                ExpandableButtons.setWatchedState(activity, watchedButton, watched, watchedButton.isFocused());
                MediaItemViews mediaItemViews = activity.mediaBinder;
                if (mediaItemViews == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaBinder");
                    throw null;
                }
                // Watched shows the container with the progress bar hidden; unwatched hides both.
                mediaItemViews.progressContainer.setVisibility(watched ? View.VISIBLE : View.GONE);
                mediaItemViews.progressBar.setVisibility(View.GONE);
                return;
            }
            default:
                // Every kind other than 0, 1 and 2 lands here.
                AppUtils.shareTitle(activity, movie.getTmdbId(), movie.getMediaType(), movie.getName(), movie.getDescription(), movie.getBackdropPath());
                return;
        }
    }
}
