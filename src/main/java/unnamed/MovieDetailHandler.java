/*
 * Keeps a MovieItemActivity's detail screen in step with values collected from a flow, or reports
 * errors from a second flow, depending on the mode byte fixed at construction. For mode 0, a
 * MovieUiState carrying a new details object is written straight into the activity's view fields.
 * That covers texts and images, which action buttons are visible, their click and key listeners,
 * and the cast, collection and recommendation rows. The same state's error message is then checked
 * on its own and can switch the screen to a retry layout. All shared state lives in the activity's
 * fields, which this handler reads and overwrites in place, so every view field it touches must be
 * assigned before the first value arrives.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.RecentlyWatchedMetadata;
import app.fenvarex.player.MediaCollection;
import app.fenvarex.player.CollectionPart;

import app.fenvarex.player.CastAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.fenvarex.player.ui.media.detail.BackdropImageLoader;

import app.fenvarex.player.RottenTomatoes;
import app.fenvarex.player.DeviceCapabilities;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.BadDataActivity;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.TvNestedScrollView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Unit;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * This converter handles two kinds of input, chosen by mode. Mode 0 takes a MovieUiState and fills
 * or refreshes the movie detail screen of the owning activity. Every other mode takes an
 * MovieErrorEvent and reports it.
 */
public final class MovieDetailHandler implements FlowCollector {
    /**
     * Selects the branch of emit. Every value other than 0 takes the MovieErrorEvent path, so a
     * handler built with the wrong mode for its flow fails with a ClassCastException on the first
     * emitted value.
     */
    public final byte mode;
    /**
     * Activity whose fields are read and overwritten on every emission; the field is final, so one
     * handler always drives the same activity.
     */
    public final MovieItemActivity activity;

    /**
     * Only stores both arguments; no view is read or changed until emit runs.
     */
    public MovieDetailHandler(MovieItemActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * This returns Unit.INSTANCE in every case except a null MovieErrorEvent, which returns null.
     * All view work assumes the caller is on the main thread; only the error text in the default
     * branch is posted to the main looper explicitly.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The mode is copied to a local and the result starts as the unit value; only the
        // null-event path of the default branch ever changes it.
        byte mode = this.mode;
        Unit result = Unit.INSTANCE;
        switch (mode) {
            case 0:
                {
                    // The cast is unchecked, so this branch relies on the flow emitting only
                    // MovieUiState objects; a null value fails with a NullPointerException when
                    // its details field is read two lines below.
                    MovieUiState movieResult = (MovieUiState) value;
                    LinkedHashSet trackedButtons = ExpandableButtons.expandedButtonIds;
                    MediaItem movie = movieResult.details;
                    MovieItemActivity activity = this.activity;
                    // The rebuild runs only for a non-null details object that is not the very
                    // same instance as activity.mediaItem. The test compares references, so an
                    // equal but newly built MediaItem still triggers a full rebuild, while
                    // re-emitting the same object skips straight to the error check at the end of
                    // this branch. Storing the movie first is what later lets the error check see
                    // that something was loaded.
                    if (movie != null && movie != activity.mediaItem) {
                        activity.mediaItem = movie;
                        // Captures the id held before this emission, because the condition below
                        // may overwrite activity.mediaId. A stored id of -1 falls back to tmdbId,
                        // so mediaId -1 with tmdbId 550 gives 550. This earlier value, not the new
                        // movie's id, is what the bookmark click listener receives further down.
                        int savedMediaId = activity.mediaId;
                        if (savedMediaId == -1) {
                            savedMediaId = activity.tmdbId;
                        }
                        ButtonStyle selectedButton = activity.selectedButton;
                        if (selectedButton != null) {
                            // Resets the selected button's text to a fixed value. The error layout
                            // at the end of this branch writes a different text and a "Retry"
                            // description into the same ButtonStyle, so a later successful load
                            // puts this text back.
                            selectedButton.text = "\uf04b";
                        }
                        // Evaluation order matters here. When isNoAuth is true the right side
                        // never runs, so activity.mediaId keeps its old value and the bad-data
                        // screen is never opened. Otherwise mediaId is overwritten with the new
                        // movie's id first, and only an id of -1 leads to the hand-over.
                        if (!activity.isNoAuth && (activity.mediaId = movie.getMediaId()) == -1) {
                            // No usable id: hand over to the bad-data screen
                            Intent intent = new Intent(activity, BadDataActivity.class);
                            // The bad-data screen receives the movie's invalid flag, the fixed
                            // media type "movie", and a title that prefers the preview_name extra
                            // and falls back to the movie's name.
                            intent.putExtra("invalid", movie.getInvalid());
                            intent.putExtra("mediaType", "movie");
                            String previewName = activity.getIntent().getStringExtra("preview_name");
                            intent.putExtra("mediaTitle", previewName == null ? movie.getName() : previewName);
                            activity.startActivity(intent);
                            // After finish the method does not return. Control still reaches the
                            // errorMessage check after this if block, so an error message in the
                            // same state is still handled.
                            activity.finish();
                        } else {
                            // The preview_name extra picks one of two fill paths. Without it, the
                            // full layout is built, including the backdrop load, the play label
                            // choice, and hiding resume and restart. With it, a lighter path runs
                            // that leaves the play, resume and restart visibility alone. Both
                            // paths then share the button, row and focus setup that follows.
                            boolean hasPreview = activity.getIntent().hasExtra("preview_name");
                            // Stands in for a null provider list in both paths, so the size checks
                            // and the play action below never receive null.
                            List emptyList = EmptyList.INSTANCE;
                            if (!hasPreview) {
                                String backdropPath = movie.getBackdropPath();
                                ImageView imageView = activity.imageView;
                                // Each check like this guards a late-initialised view field.
                                // Intrinsics throws UninitializedPropertyAccessException naming
                                // the field, and the throw null after it is never reached but ends
                                // the branch for Java's flow analysis. The same pattern repeats
                                // for every view field this method reads.
                                if (imageView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("imageView");
                                    throw null;
                                }
                                View shimmerLayout = activity.shimmerLayout;
                                if (shimmerLayout == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("shimmerLayout");
                                    throw null;
                                }
                                View shadowOverlay = activity.shadowOverlay;
                                if (shadowOverlay == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("shadowOverlay");
                                    throw null;
                                }
                                // The loader gets the backdrop path together with the image view,
                                // the shimmer placeholder and the shadow overlay; how the last two
                                // change is decided inside the loader, not here.
                                BackdropImageLoader.INSTANCE.load(activity, backdropPath, imageView, shimmerLayout, shadowOverlay);
                                TextView title = activity.title;
                                if (title == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("title");
                                    throw null;
                                }
                                // In this path the title text is always set, even when a logo
                                // replaces the title visually a few steps later.
                                title.setText(movie.getName());
                                TextView description = activity.description;
                                if (description == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("description");
                                    throw null;
                                }
                                description.setText(movie.getDescription());
                                MediaItemViews mediaBinder = activity.mediaBinder;
                                if (mediaBinder == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mediaBinder");
                                    throw null;
                                }
                                // The binder receives the whole movie and is called in both fill
                                // paths, before the logo and button updates.
                                mediaBinder.invoke(movie);
                                String logoPath = movie.getLogoPath();
                                // The test is only for null or zero length, so a path made of
                                // spaces counts as present here; the preview path uses isBlank
                                // instead and would treat such a path as missing.
                                if (logoPath != null && logoPath.length() != 0) {
                                    ImageView logo = activity.logo;
                                    if (logo == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("logo");
                                        throw null;
                                    }
                                    // Setting the visibility to VISIBLE and later to GONE
                                    // keeps exactly one of the logo and the title visible. A
                                    // non-empty logo path shows the logo; otherwise the title is
                                    // shown.
                                    logo.setVisibility(View.VISIBLE);
                                    // The logo is requested as a square of 30% of the screen
                                    // width, truncated to an int. On a 1920 px wide display that
                                    // gives override(576, 576); the preview path uses the same
                                    // rule.
                                    int logoSize = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.3);
                                    RequestBuilder logoRequest = (RequestBuilder) com.bumptech.glide.Glide.with(activity).load(movie.getLogoPath()).override(logoSize, logoSize);
                                    ImageView logoTarget = activity.logo;
                                    if (logoTarget == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("logo");
                                        throw null;
                                    }
                                    logoRequest.into(logoTarget);
                                    View titleView = activity.title;
                                    if (titleView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("title");
                                        throw null;
                                    }
                                    titleView.setVisibility(View.GONE);
                                } else {
                                    RequestManager requestManager = com.bumptech.glide.Glide.with(activity);
                                    ImageView logo = activity.logo;
                                    if (logo == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("logo");
                                        throw null;
                                    }
                                    // With no logo path, the logo view is handed to
                                    // UrlJoiner.clear together with this activity's Glide request
                                    // manager, then hidden, and the text title is shown in its
                                    // place.
                                    UrlJoiner.clear(requestManager, logo);
                                    ImageView hiddenLogo = activity.logo;
                                    if (hiddenLogo == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("logo");
                                        throw null;
                                    }
                                    hiddenLogo.setVisibility(View.GONE);
                                    View titleView = activity.title;
                                    if (titleView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("title");
                                        throw null;
                                    }
                                    titleView.setVisibility(View.VISIBLE);
                                }
                                // A null provider list is replaced by the empty list before the
                                // size test.
                                List playlistEntries = movie.getAvailableProviders();
                                if (playlistEntries == null) {
                                    playlistEntries = emptyList;
                                }
                                TextView playlistLabel = (TextView) activity.findViewById(R.id.playlist_name_label);
                                // Exactly one provider shows its playlist name. Zero providers, or
                                // two or more, hide the label, so a list of three entries gives
                                // GONE. The label is found by id on each pass; a layout without
                                // that id would fail at the first call on the result.
                                if (playlistEntries.size() == 1) {
                                    playlistLabel.setText(((app.fenvarex.player.AvailableProvider) playlistEntries.get(0)).getPlaylistName());
                                    playlistLabel.setVisibility(View.VISIBLE);
                                } else {
                                    playlistLabel.setVisibility(View.GONE);
                                }
                                // The movie's bookmark flag is written into
                                // activity.isFocusRestored and also drives the bookmark button's
                                // text, which is built together with whether that button currently
                                // has focus.
                                boolean bookmarked = activity.isFocusRestored = movie.isBookmarked();
                                MaterialButton bookmarkButton = activity.bookmarkButton;
                                if (bookmarkButton == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bookmarkButton");
                                    throw null;
                                }
                                bookmarkButton.setText(ExpandableButtons.createFavoriteIcon(activity, bookmarked, bookmarkButton.isFocused()));
                                // Looks up stored playback state for the movie's id as text, with
                                // type "movie" and the other three arguments null. The result is
                                // dereferenced at once, so the lookup must return an object; a
                                // null watched flag counts as not watched.
                                RecentlyWatchedMetadata progress = AnalyticsClient.findPlaybackState(String.valueOf(movie.getMediaId()), "movie", null, null, null);
                                Boolean watched = progress.getWatched();
                                boolean isWatched;
                                if (watched != null) {
                                    isWatched = watched;
                                } else {
                                    isWatched = false;
                                }
                                // The activity's watched flag is written before setWatchedState,
                                // so the field and the button show the same value.
                                activity.isWatched = isWatched;
                                MaterialButton watchedButton = activity.watchedButton;
                                if (watchedButton == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("watchedButton");
                                    throw null;
                                }
                                ExpandableButtons.setWatchedState(activity, watchedButton, isWatched, watchedButton.isFocused());
                                String mediaIdText = String.valueOf(movie.getMediaId());
                                // The callback is built with the first lookup's result but invoked
                                // with the watched flag from a second, separate lookup of the same
                                // id; a null flag from that lookup again becomes false.
                                MultiCallback watchedCallback = new MultiCallback(progress, activity, (byte) 25);
                                Boolean watchedAgain = AnalyticsClient.findPlaybackState(mediaIdText, "movie", null, null, null).getWatched();
                                watchedCallback.invoke(watchedAgain != null ? watchedAgain.booleanValue() : false);
                                // Only an isValid of exactly TRUE counts as progress; null and
                                // FALSE both give false. A missing position or duration becomes 0
                                // before the calculation.
                                boolean hasProgress = Intrinsics.areEqual(progress.isValid(), Boolean.TRUE);
                                Long position = progress.getProgress();
                                long positionMs = position != null ? position.longValue() : 0L;
                                Long duration = progress.getDuration();
                                long durationMs;
                                if (duration != null) {
                                    durationMs = duration;
                                } else {
                                    durationMs = 0L;
                                }
                                // Share of the movie still left to watch
                                float remainingPercent;
                                // Uses float division with a guard: without progress, or with a
                                // duration of 0 or less, the value is 100. For example, a duration
                                // of 6,000,000 with position 5,500,000 gives 500,000 / 6,000,000 ×
                                // 100 ≈ 8.3, and position 1,500,000 gives 75. A position beyond
                                // the duration gives a negative value.
                                if (hasProgress && durationMs > 0L) {
                                    remainingPercent = (float) (durationMs - positionMs) / durationMs * 100.0F;
                                } else {
                                    remainingPercent = 100.0F;
                                }
                                View downArrow = activity.downArrow;
                                if (downArrow == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("downArrow");
                                    throw null;
                                }
                                // This path always shows the down arrow, the description and the
                                // trailer button, whatever the trailer field holds; the preview
                                // path instead hides the trailer when its URL is empty.
                                downArrow.setVisibility(View.VISIBLE);
                                View descriptionView = activity.description;
                                if (descriptionView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("description");
                                    throw null;
                                }
                                descriptionView.setVisibility(View.VISIBLE);
                                View trailerButton = activity.trailerButton;
                                if (trailerButton == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("trailerButton");
                                    throw null;
                                }
                                trailerButton.setVisibility(View.VISIBLE);
                                // Bookmark and watched buttons are only made visible for a
                                // logged-in user; otherwise this step leaves their current
                                // visibility as it was.
                                if (activity.isLoggedIn) {
                                    View bookmarkView = activity.bookmarkButton;
                                    if (bookmarkView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("bookmarkButton");
                                        throw null;
                                    }
                                    bookmarkView.setVisibility(View.VISIBLE);
                                    View watchedView = activity.watchedButton;
                                    if (watchedView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("watchedButton");
                                        throw null;
                                    }
                                    watchedView.setVisibility(View.VISIBLE);
                                }
                                View resumeButton = activity.resumeButton;
                                if (resumeButton == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("resumeButton");
                                    throw null;
                                }
                                // Resume and restart are always hidden here and play is always
                                // shown, so in this path a partly watched movie is shown only
                                // through the play button's label.
                                resumeButton.setVisibility(View.GONE);
                                View restartButton = activity.restartButton;
                                if (restartButton == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("restartButton");
                                    throw null;
                                }
                                restartButton.setVisibility(View.GONE);
                                View playButton = activity.playButton;
                                if (playButton == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("playButton");
                                    throw null;
                                }
                                playButton.setVisibility(View.VISIBLE);
                                // The cut-off is 10% left. With valid progress and at least 10%
                                // remaining the label is "Resume", otherwise "Play". From the
                                // example above, 75% left gives Resume and 8.3% gives Play. No
                                // valid progress gives 100 but still Play, because hasProgress is
                                // false.
                                String playLabel = hasProgress && remainingPercent >= 10.0F ? "Resume" : "Play";
                                ButtonStyle playStyle = activity.selectedButton;
                                if (playStyle != null) {
                                    playStyle.contentDescription = playLabel;
                                    // Only the selected ButtonStyle's content description changes,
                                    // and refreshButtonLayout reapplies its layout; with no
                                    // selected button, nothing is relabelled.
                                    ExpandableButtons.refreshButtonLayout(activity, playStyle);
                                }
                            } else {
                                // In the preview path the shimmer is hidden directly, no backdrop
                                // is loaded, and the title text is set but its visibility is only
                                // changed when a movie logo is shown.
                                View shimmerLayout = activity.shimmerLayout;
                                if (shimmerLayout == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("shimmerLayout");
                                    throw null;
                                }
                                shimmerLayout.setVisibility(View.GONE);
                                MediaItemViews mediaBinder = activity.mediaBinder;
                                if (mediaBinder == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mediaBinder");
                                    throw null;
                                }
                                mediaBinder.invoke(movie);
                                TextView title = activity.title;
                                if (title == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("title");
                                    throw null;
                                }
                                title.setText(movie.getName());
                                // A null or blank description leaves the description view as it
                                // was, so "   " is treated as missing. Only non-blank text is set
                                // and made visible.
                                String descriptionText = movie.getDescription();
                                if (descriptionText != null) {
                                    if (StringsKt.isBlank(descriptionText)) {
                                        descriptionText = null;
                                    }
                                    if (descriptionText != null) {
                                        TextView description = activity.description;
                                        if (description == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("description");
                                            throw null;
                                        }
                                        description.setText(descriptionText);
                                        View descriptionView = activity.description;
                                        if (descriptionView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("description");
                                            throw null;
                                        }
                                        descriptionView.setVisibility(View.VISIBLE);
                                    }
                                }
                                // A non-blank preview_logo extra leaves the logo alone here. Only
                                // without it does a non-blank movie logo path show the logo and
                                // hide the title. Unlike the full path, nothing is cleared or
                                // re-shown when both are missing.
                                String previewLogo = activity.getIntent().getStringExtra("preview_logo");
                                if (previewLogo == null || StringsKt.isBlank(previewLogo)) {
                                    String logoPath = movie.getLogoPath();
                                    if (logoPath != null && !StringsKt.isBlank(logoPath)) {
                                        ImageView logo = activity.logo;
                                        if (logo == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("logo");
                                            throw null;
                                        }
                                        logo.setVisibility(View.VISIBLE);
                                        int logoSize = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.3);
                                        RequestBuilder logoRequest = (RequestBuilder) com.bumptech.glide.Glide.with(activity).load(movie.getLogoPath()).override(logoSize, logoSize);
                                        ImageView logoTarget = activity.logo;
                                        if (logoTarget == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("logo");
                                            throw null;
                                        }
                                        logoRequest.into(logoTarget);
                                        View titleView = activity.title;
                                        if (titleView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("title");
                                            throw null;
                                        }
                                        titleView.setVisibility(View.GONE);
                                    }
                                }
                                // Uses the same bookmark and watched update as the full path, but
                                // with a single playback lookup and no callback.
                                boolean bookmarked = activity.isFocusRestored = movie.isBookmarked();
                                MaterialButton bookmarkButton = activity.bookmarkButton;
                                if (bookmarkButton == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bookmarkButton");
                                    throw null;
                                }
                                bookmarkButton.setText(ExpandableButtons.createFavoriteIcon(activity, bookmarked, bookmarkButton.isFocused()));
                                Boolean watched = AnalyticsClient.findPlaybackState(String.valueOf(movie.getMediaId()), "movie", null, null, null).getWatched();
                                boolean isWatched;
                                if (watched != null) {
                                    isWatched = watched;
                                } else {
                                    isWatched = false;
                                }
                                activity.isWatched = isWatched;
                                MaterialButton watchedButton = activity.watchedButton;
                                if (watchedButton == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("watchedButton");
                                    throw null;
                                }
                                ExpandableButtons.setWatchedState(activity, watchedButton, isWatched, watchedButton.isFocused());
                                String trailerUrl = movie.getTrailer();
                                // A null or empty trailer hides the trailer button; a non-empty
                                // one leaves its visibility unchanged.
                                if (trailerUrl == null || trailerUrl.length() == 0) {
                                    View trailerButton = activity.trailerButton;
                                    if (trailerButton == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("trailerButton");
                                        throw null;
                                    }
                                    trailerButton.setVisibility(View.GONE);
                                }
                                // Uses the same single-provider rule for the playlist label as the
                                // full path.
                                List playlistEntries = movie.getAvailableProviders();
                                if (playlistEntries == null) {
                                    playlistEntries = emptyList;
                                }
                                TextView playlistLabel = (TextView) activity.findViewById(R.id.playlist_name_label);
                                if (playlistEntries.size() == 1) {
                                    playlistLabel.setText(((app.fenvarex.player.AvailableProvider) playlistEntries.get(0)).getPlaylistName());
                                    playlistLabel.setVisibility(View.VISIBLE);
                                } else {
                                    playlistLabel.setVisibility(View.GONE);
                                }
                            }
                            // The streaming provider collection is read once and reused for the
                            // where-to-watch visibility, the no-auth play logic and two click
                            // listeners. Where-to-watch is shown only for an authenticated session
                            // with at least one provider; a null or empty collection, or any
                            // no-auth session, hides it.
                            Collection streamingServices = movie.getStreamingProviders();
                            if (!activity.isNoAuth && streamingServices != null && !streamingServices.isEmpty()) {
                                View whereWatchButton = activity.whereWatchButton;
                                if (whereWatchButton == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("whereWatchButton");
                                    throw null;
                                }
                                whereWatchButton.setVisibility(View.VISIBLE);
                            } else {
                                View whereWatchButton = activity.whereWatchButton;
                                if (whereWatchButton == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("whereWatchButton");
                                    throw null;
                                }
                                whereWatchButton.setVisibility(View.GONE);
                            }
                            // For no-auth sessions the play button depends on streaming providers.
                            // With at least one, it is shown and applyViewMore is applied to the
                            // selected button; with none, it is hidden.
                            if (activity.isNoAuth) {
                                if (streamingServices != null && !streamingServices.isEmpty()) {
                                    View playButton = activity.playButton;
                                    if (playButton == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("playButton");
                                        throw null;
                                    }
                                    playButton.setVisibility(View.VISIBLE);
                                    ButtonStyle playStyle = activity.selectedButton;
                                    if (playStyle != null) {
                                        ExpandableButtons.applyViewMore(activity, playStyle);
                                    }
                                } else {
                                    View playButton = activity.playButton;
                                    if (playButton == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("playButton");
                                        throw null;
                                    }
                                    // Focus is read before the button is hidden, and that saved
                                    // flag decides whether focus must move. It moves only to a
                                    // trailer button that is visible at that moment; if the
                                    // trailer is hidden too, nothing requests focus here.
                                    boolean focused = playButton.isFocused();
                                    View hiddenPlayButton = activity.playButton;
                                    if (hiddenPlayButton == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("playButton");
                                        throw null;
                                    }
                                    hiddenPlayButton.setVisibility(View.GONE);
                                    // Move focus off the hidden play button
                                    if (focused) {
                                        View trailerButton = activity.trailerButton;
                                        if (trailerButton == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("trailerButton");
                                            throw null;
                                        }
                                        if (trailerButton.getVisibility() == View.VISIBLE) {
                                            View trailerTarget = activity.trailerButton;
                                            if (trailerTarget == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("trailerButton");
                                                throw null;
                                            }
                                            trailerTarget.requestFocus();
                                        }
                                    }
                                }
                            }
                            // Share is made visible on devices SportsAppUtils does not report as
                            // television, and only when the movie's tmdbId is positive; this step
                            // never hides it.
                            if (!SportsAppUtils.isTelevision(activity) && movie.getTmdbId() > 0) {
                                View shareButton = activity.shareButton;
                                if (shareButton == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("shareButton");
                                    throw null;
                                }
                                shareButton.setVisibility(View.VISIBLE);
                            }
                            // All eight buttons are read and null-checked whether hidden or not,
                            // because the neighbour list below filters by visibility rather than
                            // by presence.
                            MaterialButton playButton = activity.playButton;
                            if (playButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playButton");
                                throw null;
                            }
                            MaterialButton resumeButton = activity.resumeButton;
                            if (resumeButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("resumeButton");
                                throw null;
                            }
                            MaterialButton restartButton = activity.restartButton;
                            if (restartButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("restartButton");
                                throw null;
                            }
                            MaterialButton trailerButton = activity.trailerButton;
                            if (trailerButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("trailerButton");
                                throw null;
                            }
                            MaterialButton bookmarkButton = activity.bookmarkButton;
                            if (bookmarkButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bookmarkButton");
                                throw null;
                            }
                            MaterialButton watchedButton = activity.watchedButton;
                            if (watchedButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("watchedButton");
                                throw null;
                            }
                            MaterialButton whereWatchButton = activity.whereWatchButton;
                            if (whereWatchButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("whereWatchButton");
                                throw null;
                            }
                            MaterialButton shareButton = activity.shareButton;
                            if (shareButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("shareButton");
                                throw null;
                            }
                            // This order (play, resume, restart, trailer, bookmark, watched,
                            // where-to-watch, share) sets which button counts as the left and
                            // right neighbour. Only buttons whose visibility is VISIBLE are
                            // kept. The first kept button gets a null previous and the last gets a
                            // null next.
                            Iterable allButtons = ArraysKt.asList(new MaterialButton[]{playButton, resumeButton, restartButton, trailerButton, bookmarkButton, watchedButton, whereWatchButton, shareButton});
                            ArrayList visibleButtons = new ArrayList<>();
                            for (Object button : allButtons) {
                                if (((MaterialButton) button).getVisibility() == View.VISIBLE) {
                                    visibleButtons.add(button);
                                }
                            }
                            // Link each visible button to its visible neighbours
                            int visibleCount = visibleButtons.size();
                            // For example, if only play, trailer and share are visible, play gets
                            // previous null and next trailer. Trailer gets play and share, and
                            // share gets trailer and null. Hidden buttons get no listener from
                            // this loop.
                            for (int index = 0; index < visibleCount; index++) {
                                View current = (MaterialButton) visibleButtons.get(index);
                                MaterialButton previous = index > 0 ? (MaterialButton) visibleButtons.get(index - 1) : null;
                                MaterialButton next = index < visibleButtons.size() - 1 ? (MaterialButton) visibleButtons.get(index + 1) : null;
                                current.setOnKeyListener(new ButtonKeyListener(previous, activity, next, (byte) 4));
                            }
                            // Pairs each button id with its label id. applyDetailLabelSizes
                            // receives all eight entries regardless of which buttons are visible,
                            // and MapsKt.toMap keeps them in this array's order.
                            Pair[] labelPairs = new Pair[8];
                            labelPairs[0] = new Pair(R.id.play_button, R.id.play_label);
                            labelPairs[1] = new Pair(R.id.resume_button, R.id.resume_label);
                            labelPairs[2] = new Pair(R.id.restart_button, R.id.restart_label);
                            labelPairs[3] = new Pair(R.id.trailer_button, R.id.trailer_label);
                            labelPairs[4] = new Pair(R.id.bookmark_button, R.id.bookmark_label);
                            labelPairs[5] = new Pair(R.id.watched_button, R.id.watched_label);
                            labelPairs[6] = new Pair(R.id.where_watch_button, R.id.where_watch_label);
                            labelPairs[7] = new Pair(R.id.share_button, R.id.share_label);
                            ExpandableButtons.applyDetailLabelSizes(activity, MapsKt.toMap(labelPairs));
                            // The description is excluded from focus by its id and then given its
                            // own key and click listeners, each bound to the activity with a fixed
                            // byte.
                            ExpandableButtons.disableFocusForViews(activity, R.id.movie_description);
                            View descriptionView = activity.description;
                            if (descriptionView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("description");
                                throw null;
                            }
                            descriptionView.setOnKeyListener(new ActivityKeyListener(activity, (byte) 10));
                            View descriptionClickView = activity.description;
                            if (descriptionClickView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("description");
                                throw null;
                            }
                            descriptionClickView.setOnClickListener(new MovieItemClickListener(activity, (byte) 0));
                            List providers = movie.getAvailableProviders();
                            List playlist = providers != null ? providers : emptyList;
                            // One play action is built from the activity, the streaming providers,
                            // the provider list (the empty list when null) and the movie. The
                            // play, resume and restart listeners all receive this same instance.
                            GameRefresher playAction = new GameRefresher(activity, streamingServices, playlist, movie, (byte) 2);
                            ButtonOrClickListener playListener = new ButtonOrClickListener(activity, streamingServices, movie, playAction, (byte) 5);
                            View playTarget = activity.playButton;
                            if (playTarget == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playButton");
                                throw null;
                            }
                            // Every rebuild replaces the play button's click listener, which also
                            // undoes the retry listener the error layout installs.
                            playTarget.setOnClickListener(playListener);
                            View resumeTarget = activity.resumeButton;
                            if (resumeTarget == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("resumeButton");
                                throw null;
                            }
                            resumeTarget.setOnClickListener(new ActionClickListener(activity, playAction, (byte) 20));
                            View restartTarget = activity.restartButton;
                            if (restartTarget == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("restartButton");
                                throw null;
                            }
                            // Restart gets the movie as well as the shared play action, while
                            // resume gets only the action.
                            restartTarget.setOnClickListener(new ClickDispatcher2(activity, movie, playAction, (byte) 14));
                            View trailerTarget = activity.trailerButton;
                            if (trailerTarget == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("trailerButton");
                                throw null;
                            }
                            trailerTarget.setOnClickListener(new ButtonClickListener(activity, movie, (byte) 0));
                            View bookmarkTarget = activity.bookmarkButton;
                            if (bookmarkTarget == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bookmarkButton");
                                throw null;
                            }
                            // The bookmark listener is built with savedMediaId, the id held before
                            // this emission or its tmdbId fallback. The trailer, watched and share
                            // listeners instead get the byte values 0, 2 and 3.
                            bookmarkTarget.setOnClickListener(new ButtonClickListener(activity, movie, savedMediaId));
                            View watchedTarget = activity.watchedButton;
                            if (watchedTarget == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("watchedButton");
                                throw null;
                            }
                            watchedTarget.setOnClickListener(new ButtonClickListener(activity, movie, (byte) 2));
                            View whereWatchTarget = activity.whereWatchButton;
                            if (whereWatchTarget == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("whereWatchButton");
                                throw null;
                            }
                            // Where-to-watch receives the provider collection as read above, which
                            // may be null or empty; the button itself is only visible when it is
                            // non-empty in an authenticated session.
                            whereWatchTarget.setOnClickListener(new ClickDispatcher2(streamingServices, activity, movie, (byte) 15));
                            View shareTarget = activity.shareButton;
                            if (shareTarget == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("shareButton");
                                throw null;
                            }
                            shareTarget.setOnClickListener(new ButtonClickListener(activity, movie, (byte) 3));
                            MaterialButton playNav = activity.playButton;
                            if (playNav == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playButton");
                                throw null;
                            }
                            MaterialButton resumeNav = activity.resumeButton;
                            if (resumeNav == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("resumeButton");
                                throw null;
                            }
                            MaterialButton restartNav = activity.restartButton;
                            if (restartNav == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("restartButton");
                                throw null;
                            }
                            MaterialButton trailerNav = activity.trailerButton;
                            if (trailerNav == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("trailerButton");
                                throw null;
                            }
                            MaterialButton bookmarkNav = activity.bookmarkButton;
                            if (bookmarkNav == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bookmarkButton");
                                throw null;
                            }
                            MaterialButton watchedNav = activity.watchedButton;
                            if (watchedNav == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("watchedButton");
                                throw null;
                            }
                            MaterialButton whereWatchNav = activity.whereWatchButton;
                            if (whereWatchNav == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("whereWatchButton");
                                throw null;
                            }
                            MaterialButton shareNav = activity.shareButton;
                            if (shareNav == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("shareButton");
                                throw null;
                            }
                            // A single listener instance is shared by all eight buttons. It is
                            // built with the full list, hidden buttons included, plus the movie,
                            // and set on each button in the same order.
                            List navButtons = ArraysKt.asList(new MaterialButton[]{playNav, resumeNav, restartNav, trailerNav, bookmarkNav, watchedNav, whereWatchNav, shareNav});
                            ButtonKeyListener navigationListener = new ButtonKeyListener(navButtons, activity, movie, (byte) 3);
                            View playKeyView = activity.playButton;
                            if (playKeyView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playButton");
                                throw null;
                            }
                            playKeyView.setOnKeyListener(navigationListener);
                            View resumeKeyView = activity.resumeButton;
                            if (resumeKeyView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("resumeButton");
                                throw null;
                            }
                            resumeKeyView.setOnKeyListener(navigationListener);
                            View restartKeyView = activity.restartButton;
                            if (restartKeyView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("restartButton");
                                throw null;
                            }
                            restartKeyView.setOnKeyListener(navigationListener);
                            View trailerKeyView = activity.trailerButton;
                            if (trailerKeyView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("trailerButton");
                                throw null;
                            }
                            trailerKeyView.setOnKeyListener(navigationListener);
                            View bookmarkKeyView = activity.bookmarkButton;
                            if (bookmarkKeyView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bookmarkButton");
                                throw null;
                            }
                            bookmarkKeyView.setOnKeyListener(navigationListener);
                            View watchedKeyView = activity.watchedButton;
                            if (watchedKeyView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("watchedButton");
                                throw null;
                            }
                            watchedKeyView.setOnKeyListener(navigationListener);
                            View whereWatchKeyView = activity.whereWatchButton;
                            if (whereWatchKeyView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("whereWatchButton");
                                throw null;
                            }
                            whereWatchKeyView.setOnKeyListener(navigationListener);
                            View shareKeyView = activity.shareButton;
                            if (shareKeyView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("shareButton");
                                throw null;
                            }
                            shareKeyView.setOnKeyListener(navigationListener);
                            // The cast label is shown whether or not any cast exists; only the
                            // recycler is hidden when the cast is null or empty.
                            View castLabel = (TextView) activity.findViewById(R.id.cast_label);
                            RecyclerView castRecycler = (RecyclerView) activity.findViewById(R.id.cast_recycler);
                            castLabel.setVisibility(View.VISIBLE);
                            Collection cast = movie.getCast();
                            if (cast != null && !cast.isEmpty()) {
                                // The key handler is created on every rebuild but is only attached
                                // the first time, inside the tag check below.
                                KeyDispatcher castKeyHandler = new KeyDispatcher(activity, castRecycler, (byte) 21);
                                castRecycler.setVisibility(View.VISIBLE);
                                // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed.
                                // Only the first nine cast entries reach the adapter, so a cast of
                                // 15 shows 9. Each rebuild sets a new layout manager and a new
                                // adapter.
                                castRecycler.setLayoutManager(new LinearLayoutManager(castRecycler.getContext(), 0, false));
                                castRecycler.setAdapter(new CastAdapter(CollectionsKt.take(movie.getCast(), 9), new BinderCallback(activity, (byte) 1),
                                        new ActionDispatcher2(castRecycler, castLabel, activity, (byte) 13), new BinderCallback(activity, (byte) 2), null, false, false, false));
                                // The attach and layout listeners are added to this recycler only
                                // once; later rebuilds keep using the ones already attached.
                                boolean castListenersAttached = castRecycler.getTag(R.id.cast_recycler) != null;
                                if (!castListenersAttached) {
                                    // The tag is stored under the recycler's own id, and any
                                    // non-null value counts as already wired; it marks this
                                    // recycler for the lifetime of the view.
                                    castRecycler.setTag(R.id.cast_recycler, Boolean.TRUE);
                                    castRecycler.addOnChildAttachStateChangeListener(new ViewListenerBinder(castKeyHandler, (byte) 0));
                                }
                                LayoutChangeDispatcher layoutDispatcher = new LayoutChangeDispatcher(castRecycler, (byte) 0);
                                // A new dispatcher is built and updated on every rebuild, so the
                                // freshly set adapter is handled at once even when no new layout
                                // listener is added.
                                layoutDispatcher.update();
                                if (!castListenersAttached) {
                                    castRecycler.addOnLayoutChangeListener(new LayoutChangeRelay(layoutDispatcher, (byte) 2));
                                }
                            } else {
                                castRecycler.setVisibility(View.GONE);
                            }
                            TextView collectionLabel = activity.collectionLabel;
                            if (collectionLabel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("collectionLabel");
                                throw null;
                            }
                            RecyclerView collectionRecycler = activity.collectionRecycler;
                            if (collectionRecycler == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("collectionRecycler");
                                throw null;
                            }
                            View recommendationsLabel = activity.recommendationsLabel;
                            if (recommendationsLabel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("recommendationsLabel");
                                throw null;
                            }
                            // A null collection and a collection with a null or empty part list
                            // both count as no collection and take the else branch.
                            MediaCollection movieCollection = movie.getCollection();
                            List parts;
                            if (movieCollection != null) {
                                parts = movieCollection.getParts();
                            } else {
                                parts = null;
                            }
                            if (parts != null && !parts.isEmpty()) {
                                String collectionName = movie.getCollection().getName();
                                // A null collection name falls back to the fixed label
                                // "Collection".
                                collectionLabel.setText(collectionName == null ? "Collection" : collectionName);
                                collectionLabel.setVisibility(View.VISIBLE);
                                collectionRecycler.setVisibility(View.VISIBLE);
                                Collection castForMargin = movie.getCast();
                                // With cast present, the collection label's top margin is set to
                                // 24 raw pixels; without cast it is left as it was. Layout params
                                // that are not margin params are skipped.
                                if (castForMargin != null && !castForMargin.isEmpty()) {
                                    ViewGroup.LayoutParams layoutParams = collectionLabel.getLayoutParams();
                                    ViewGroup.MarginLayoutParams params;
                                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                        params = (ViewGroup.MarginLayoutParams) layoutParams;
                                    } else {
                                        params = null;
                                    }
                                    if (params != null) {
                                        params.topMargin = 24;
                                        collectionLabel.setLayoutParams(params);
                                    }
                                }
                                // Recommendations sit below the collection row
                                ViewGroup.LayoutParams layoutParams = recommendationsLabel.getLayoutParams();
                                ConstraintLayout.LayoutParams anchorParams;
                                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                                    anchorParams = (ConstraintLayout.LayoutParams) layoutParams;
                                } else {
                                    anchorParams = null;
                                }
                                // Layout params that are not ConstraintLayout params are left
                                // untouched, so the recommendations anchor only changes inside a
                                // ConstraintLayout.
                                if (anchorParams != null) {
                                    anchorParams.topToBottom = R.id.collection_recycler;
                                    anchorParams.topMargin = activity.getResources().getDimensionPixelSize(R.dimen.side_margin);
                                    recommendationsLabel.setLayoutParams(anchorParams);
                                }
                                // Each collection part becomes a minimal MediaItem of type
                                // "movie". A null year becomes "", a null bookmark flag becomes
                                // false, and the remaining constructor slots are filled with fixed
                                // empty strings, false and nulls. The list is pre-sized to the
                                // part count.
                                ArrayList partItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                                for (CollectionPart part : (List<CollectionPart>) parts) {
                                    int tmdbId = part.getTmdbId();
                                    int mediaId = part.getMediaId();
                                    String name = part.getName();
                                    String year = part.getYear();
                                    if (year == null) {
                                        year = "";
                                    }
                                    String posterPath = part.getPosterPath();
                                    String backdropPath = part.getBackdropPath();
                                    Boolean partBookmarked = part.isBookmarked();
                                    boolean isBookmarked = partBookmarked != null ? partBookmarked.booleanValue() : false;
                                    RottenTomatoes rating = part.getRottenTomatoes();
                                    partItems.add(new MediaItem(tmdbId, mediaId, name, year, "movie", "", "", null, posterPath, backdropPath, null, isBookmarked, null,
                                            null, null, null, null, null, null, null, false, null, null, null, rating, null,
                                            null, null, null, null, null, null, null));
                                }
                                // The mapped items are copied into a second list, and that copy is
                                // what the adapter receives.
                                ArrayList collectionItems = new ArrayList<>(partItems);
                                collectionRecycler.setLayoutManager(new LinearLayoutManager(collectionRecycler.getContext(), 0, false));
                                ObjectHolder adapterHolder = new ObjectHolder();
                                MediaRowAdapter collectionAdapter = new MediaRowAdapter(collectionItems, new BinderCallback(activity, (byte) 3), R.layout.item_recently_added, collectionRecycler, true,
                                        new MovieRowOptionsHandler(activity, adapterHolder, (byte) 0), null, false, false, null, null, 196416);
                                // The adapter is stored into the holder only after it is built,
                                // because the MovieRowOptionsHandler passed to its constructor takes the
                                // holder and not the adapter. Any code that reads the holder
                                // before this line sees it empty.
                                adapterHolder.value = collectionAdapter;
                                // The collection adapter replaces any adapter set on an earlier
                                // rebuild, and the holder keeps pointing at this newest adapter.
                                collectionRecycler.setAdapter(collectionAdapter);
                            } else {
                                collectionLabel.setVisibility(View.GONE);
                                collectionRecycler.setVisibility(View.GONE);
                                ViewGroup.LayoutParams layoutParams = recommendationsLabel.getLayoutParams();
                                ConstraintLayout.LayoutParams anchorParams;
                                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                                    anchorParams = (ConstraintLayout.LayoutParams) layoutParams;
                                } else {
                                    anchorParams = null;
                                }
                                if (anchorParams != null) {
                                    // Without a collection, the recommendations label is anchored
                                    // directly under the cast recycler instead, with the same
                                    // side_margin gap.
                                    anchorParams.topToBottom = R.id.cast_recycler;
                                    anchorParams.topMargin = activity.getResources().getDimensionPixelSize(R.dimen.side_margin);
                                    recommendationsLabel.setLayoutParams(anchorParams);
                                }
                            }
                            View recLabel = (TextView) activity.findViewById(R.id.recommendations_label);
                            RecyclerView recRecycler = (RecyclerView) activity.findViewById(R.id.recommendations_recycler);
                            Collection recommendations = movie.getRecommendations();
                            // Recommendations show only when the list is non-null and non-empty.
                            // With cast present, their label's top margin is reset to 0; otherwise
                            // it keeps its current margin.
                            if (recommendations != null && !recommendations.isEmpty()) {
                                recLabel.setVisibility(View.VISIBLE);
                                recRecycler.setVisibility(View.VISIBLE);
                                Collection castForMargin = movie.getCast();
                                if (castForMargin != null && !castForMargin.isEmpty()) {
                                    ViewGroup.LayoutParams layoutParams = recLabel.getLayoutParams();
                                    ViewGroup.MarginLayoutParams params;
                                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                                        params = (ViewGroup.MarginLayoutParams) layoutParams;
                                    } else {
                                        params = null;
                                    }
                                    if (params != null) {
                                        params.topMargin = 0;
                                        recLabel.setLayoutParams(params);
                                    }
                                }
                                TvNestedScrollView scrollView = activity.scrollView;
                                if (scrollView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                                    throw null;
                                }
                                // The recycler is added to the scroll view's nestedViews list
                                // before its adapter is built.
                                scrollView.nestedViews.add(recRecycler);
                                ObjectHolder recAdapterHolder = new ObjectHolder();
                                // Recommendations are copied into a new ArrayList for the adapter.
                                // The binder callback comes from the activity's field, not from a
                                // new BinderCallback as in the collection row.
                                ArrayList recItems = CollectionsKt.toCollection(movie.getRecommendations(), new ArrayList());
                                BinderCallback binderCallback = activity.binderCallback;
                                // This uses the same holder pattern as the collection row. The
                                // holder is handed to the options handler before the adapter
                                // exists, and the adapter is stored into it by the same assignment
                                // that builds it.
                                recAdapterHolder.value = new MediaRowAdapter(recItems, binderCallback, R.layout.item_recently_added, recRecycler, true,
                                        new MovieRowOptionsHandler(activity, recAdapterHolder, (byte) 1), null, true, false, null, null, 64320);
                                // RequestFactory.setLinearLayout is called with 0 for this
                                // recycler, where the cast and collection rows build their
                                // LinearLayoutManager inline.
                                RequestFactory.setLinearLayout(recRecycler, 0);
                                Object recAdapter = recAdapterHolder.value;
                                if (recAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("recAdapter");
                                    throw null;
                                }
                                // The adapter is read back from the holder and set on the
                                // recycler, replacing any adapter from an earlier rebuild.
                                recRecycler.setAdapter((MediaRowAdapter) recAdapter);
                            } else {
                                recLabel.setVisibility(View.GONE);
                                recRecycler.setVisibility(View.GONE);
                            }
                            // On devices DeviceCapabilities does not flag as weak, a task for this
                            // movie is posted to the scroll view with a 3000 ms delay; weak
                            // devices skip it. Each rebuild posts another task.
                            if (!DeviceCapabilities.isWeak()) {
                                View scrollView = activity.scrollView;
                                if (scrollView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                                    throw null;
                                }
                                scrollView.postDelayed(new TaskRunnable3(activity, movie, (byte) 21), 3000L);
                            }
                            View castView = activity.findViewById(R.id.cast_recycler);
                            if (castView.getVisibility() == View.VISIBLE) {
                                View collectionView = activity.collectionRecycler;
                                if (collectionView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("collectionRecycler");
                                    throw null;
                                }
                                if (collectionView.getVisibility() == View.VISIBLE) {
                                    View recView = activity.findViewById(R.id.recommendations_recycler);
                                    recView.getVisibility();
                                }
                            }
                            // isFirstLaunch separates the first rebuild from later ones. The first
                            // rebuild places focus and expands the focused button once, then
                            // clears the flag so later rebuilds take the else branch.
                            if (activity.isFirstLaunch) {
                                // First load: focus resume if shown, otherwise play
                                View resumeView = activity.resumeButton;
                                if (resumeView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("resumeButton");
                                    throw null;
                                }
                                View focusTarget;
                                // Resume wins only if it is visible at this point. The full path
                                // always hides it, so there play is the target unless code outside
                                // this method showed resume.
                                if (resumeView.getVisibility() == View.VISIBLE) {
                                    focusTarget = activity.resumeButton;
                                    if (focusTarget == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("resumeButton");
                                        throw null;
                                    }
                                } else {
                                    focusTarget = activity.playButton;
                                    if (focusTarget == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("playButton");
                                        throw null;
                                    }
                                }
                                // The target is both focused and marked selected.
                                focusTarget.requestFocus();
                                focusTarget.setSelected(true);
                                // Searches actionButtons linearly for the ButtonStyle whose button
                                // is the focus target, stopping at the first match. With an empty
                                // list or no match, match ends as null and nothing is expanded; a
                                // match in the third entry is found after three checks.
                                ArrayList actionButtons = activity.actionButtons;
                                int buttonCount = actionButtons.size();
                                int index = 0;
                                Object match;
                                do {
                                    if (index >= buttonCount) {
                                        match = null;
                                        break;
                                    }
                                    match = actionButtons.get(index);
                                    index++;
                                } while (!Intrinsics.areEqual(((ButtonStyle) match).button, focusTarget));
                                ButtonStyle focusedStyle = (ButtonStyle) match;
                                if (focusedStyle != null) {
                                    ExpandableButtons.expandButton(activity, focusedStyle);
                                }
                                activity.isFirstLaunch = false;
                            } else {
                                // Later rebuilds do not move focus directly. They set
                                // interactionFlag and post a TaskRunner to the scroll view's
                                // queue, so it runs after this emit call returns.
                                activity.interactionFlag = true;
                                View scrollView = activity.scrollView;
                                if (scrollView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                                    throw null;
                                }
                                scrollView.post(new TaskRunner(activity, (byte) 16));
                            }
                        }
                    }
                    // The error message is checked on every mode 0 emission, whether or not the
                    // rebuild above ran.
                    String errorMessage = movieResult.errorMessage;
                    if (errorMessage != null) {
                        int emptyState = MovieItemActivity.EMPTY_STATE;
                        View shimmerLayout = activity.shimmerLayout;
                        if (shimmerLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("shimmerLayout");
                            throw null;
                        }
                        // The shimmer is hidden for any error message, even when the error layout
                        // below is skipped.
                        shimmerLayout.setVisibility(View.GONE);
                        // Nothing loaded yet: show an error state with a retry button
                        if (!activity.getIntent().hasExtra("preview_name") && activity.mediaItem == null) {
                            // Since mediaItem is stored from any new non-null details object
                            // earlier in this call, a state carrying both details and an error
                            // message skips this layout. It applies only while no movie has been
                            // shown and no preview was passed.
                            TextView title = activity.title;
                            if (title == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("title");
                                throw null;
                            }
                            String streamTitle = activity.getIntent().getStringExtra("streamTitle");
                            // A missing streamTitle extra gives the fixed title "Movie Details
                            // Unavailable".
                            title.setText(streamTitle == null ? "Movie Details Unavailable" : streamTitle);
                            TextView description = activity.description;
                            if (description == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("description");
                                throw null;
                            }
                            description.setText("We couldn't load this movie. Please go back or retry.");
                            View titleView = activity.title;
                            if (titleView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("title");
                                throw null;
                            }
                            titleView.setVisibility(View.VISIBLE);
                            View descriptionView = activity.description;
                            if (descriptionView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("description");
                                throw null;
                            }
                            descriptionView.setVisibility(View.VISIBLE);
                            // The logo, every secondary button, the down arrow, and all three rows
                            // with their labels are hidden, leaving the title, the description and
                            // the play button.
                            ImageView logo = activity.logo;
                            if (logo == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("logo");
                                throw null;
                            }
                            logo.setVisibility(View.GONE);
                            View trailerButton = activity.trailerButton;
                            if (trailerButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("trailerButton");
                                throw null;
                            }
                            trailerButton.setVisibility(View.GONE);
                            View bookmarkButton = activity.bookmarkButton;
                            if (bookmarkButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bookmarkButton");
                                throw null;
                            }
                            bookmarkButton.setVisibility(View.GONE);
                            View watchedButton = activity.watchedButton;
                            if (watchedButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("watchedButton");
                                throw null;
                            }
                            watchedButton.setVisibility(View.GONE);
                            View whereWatchButton = activity.whereWatchButton;
                            if (whereWatchButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("whereWatchButton");
                                throw null;
                            }
                            whereWatchButton.setVisibility(View.GONE);
                            View shareButton = activity.shareButton;
                            if (shareButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("shareButton");
                                throw null;
                            }
                            shareButton.setVisibility(View.GONE);
                            View downArrow = activity.downArrow;
                            if (downArrow == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("downArrow");
                                throw null;
                            }
                            downArrow.setVisibility(View.GONE);
                            ((TextView) activity.findViewById(R.id.cast_label)).setVisibility(View.GONE);
                            View castRecycler = activity.castRecycler;
                            if (castRecycler == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("castRecycler");
                                throw null;
                            }
                            castRecycler.setVisibility(View.GONE);
                            View collectionLabel = activity.collectionLabel;
                            if (collectionLabel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("collectionLabel");
                                throw null;
                            }
                            collectionLabel.setVisibility(View.GONE);
                            View collectionRecycler = activity.collectionRecycler;
                            if (collectionRecycler == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("collectionRecycler");
                                throw null;
                            }
                            collectionRecycler.setVisibility(View.GONE);
                            View recommendationsLabel = activity.recommendationsLabel;
                            if (recommendationsLabel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("recommendationsLabel");
                                throw null;
                            }
                            recommendationsLabel.setVisibility(View.GONE);
                            View recommendationsRecycler = activity.recommendationsRecycler;
                            if (recommendationsRecycler == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("recommendationsRecycler");
                                throw null;
                            }
                            recommendationsRecycler.setVisibility(View.GONE);
                            View playButton = activity.playButton;
                            if (playButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playButton");
                                throw null;
                            }
                            // The play button stays visible and is turned into a retry button. Its
                            // selected style gets a new text and the "Retry" description, its
                            // click listener is replaced, and it takes focus. The next successful
                            // rebuild replaces that listener and resets the text.
                            playButton.setVisibility(View.VISIBLE);
                            View resumeButton = activity.resumeButton;
                            if (resumeButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("resumeButton");
                                throw null;
                            }
                            resumeButton.setVisibility(View.GONE);
                            View restartButton = activity.restartButton;
                            if (restartButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("restartButton");
                                throw null;
                            }
                            restartButton.setVisibility(View.GONE);
                            ButtonStyle selectedButton = activity.selectedButton;
                            if (selectedButton != null) {
                                selectedButton.text = "\uf021";
                                selectedButton.contentDescription = "Retry";
                                ExpandableButtons.refreshButtonLayout(activity, selectedButton);
                            }
                            View retryButton = activity.playButton;
                            if (retryButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playButton");
                                throw null;
                            }
                            retryButton.setOnClickListener(new MovieItemClickListener(activity, (byte) 1));
                            View focusButton = activity.playButton;
                            if (focusButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playButton");
                                throw null;
                            }
                            focusButton.requestFocus();
                            // The failure is logged under the tag MovieItemActivity only when this
                            // error layout is shown; error messages that skip the layout are not
                            // logged here.
                            Log.e("MovieItemActivity", "Movie detail failed: ".concat(errorMessage));
                        }
                    }
                    // Mode 0 always returns the unit value, including after the bad-data hand-over
                    // and after the error layout.
                    return result;
                }
            default:
                {
                    // Every mode other than 0 lands here and casts its value to MovieErrorEvent.
                    MovieErrorEvent error = (MovieErrorEvent) value;
                    // A non-null event has its message logged under the tag MovieItemActivity. The
                    // user-facing text is then posted only when there is no preview_name extra.
                    if (error != null) {
                        String message = error.message;
                        Log.e("MovieItemActivity", message);
                        Activity activity = this.activity;
                        if (!activity.getIntent().hasExtra("preview_name")) {
                            // UrlJoiner.join receives the fixed prefix and the message, and its
                            // result, not the raw message, is what gets posted.
                            String text = UrlJoiner.join("Error Fetching Movie: ", message);
                            // A Handler on the main looper is created for each event, so
                            // DispatchRunnable3 runs on the main thread even if the flow emits
                            // from another thread.
                            new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, text, (byte) 12));
                        }
                    } else {
                        // A null MovieErrorEvent is reported through the logger and makes this call
                        // return null instead of the unit value.
                        Logger2.error("null MovieErrorEvent");
                        result = null;
                    }
                    return result;
                }
        }
    }
}
