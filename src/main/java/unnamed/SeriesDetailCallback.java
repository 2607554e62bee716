/*
 * Shows the result of loading a series on the detail screen of the activity it is bound to, as a
 * Kotlin flow collector whose byte variant picks one of two handlers. Variant 0 takes a UI state
 * in two stages. First, a new details object either goes to a bad-data screen when it has no
 * usable media id, or is bound to the title, artwork, action buttons, cast list and tabs; a
 * shorter path runs when the launching intent carries preview_name. Second, an error message in
 * the same state shows a retry screen, but only if no details object was ever accepted. Any other
 * variant takes a failure event, logs it and, outside preview mode, posts a message to the main
 * thread. The state handler reads and writes fields of the activity (pendingSeries, mediaId,
 * series, firstTabPending, tabsLoaded, resumed), so what it shows depends on the order in which
 * states arrive.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.RecentlyWatchedMetadata;
import app.fenvarex.player.EpisodeItem;

import app.fenvarex.player.CastAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.fenvarex.player.ui.media.detail.BackdropImageLoader;

import app.fenvarex.player.DeviceCapabilities;
import android.content.Intent;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import app.fenvarex.player.R;
import app.fenvarex.player.SeriesItemActivity;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Holds no state of its own beyond its two final fields, so each emission acts on whatever the
 * activity's fields hold at that moment.
 */
public final class SeriesDetailCallback implements FlowCollector {

    /**
     * Selects the handler in emit. 0 casts each emitted value to MovieUiState, and any other value
     * casts it to MovieErrorEvent, so a value of the other type makes the cast throw.
     */
    public final byte variant;
    /**
     * Every UI change targets this activity, and its fields are read and written directly. Values
     * must therefore arrive on the thread that owns its views; the failure path is the exception,
     * since it hands its message to the main looper itself.
     */
    public final SeriesItemActivity activity;

    /**
     * Stores both arguments without checks.
     */
    public SeriesDetailCallback(SeriesItemActivity seriesItemActivity, byte variant) {
        this.variant = variant;
        this.activity = seriesItemActivity;
    }

    /**
     * Dispatches on variant and returns without suspending: the continuation is never used, and
     * the result is Unit.INSTANCE except for a null failure event, which yields null. Apart from
     * the tasks it posts or delays, all work runs synchronously on the caller's thread.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String error;
        Object result = Unit.INSTANCE;
        // Each case returns from inside itself, so there is no fall-through between the two
        // handlers.
        switch (this.variant) {
            case 0:
                Integer l;
                // Cast without a null check, so a null value fails at the read of details just
                // below.
                MovieUiState response = (MovieUiState) obj;
                SeriesItemActivity activity = this.activity;
                MediaItem series = response.details;
                // Accepts details only when they are non-null and not the very object already
                // accepted. The comparison is by reference: re-emitting the same instance is
                // ignored, while an equal but distinct copy is rendered again in full, with
                // adapters and listeners created anew.
                if (!(series == null || series == activity.pendingSeries)) {
                    // Recorded before the id check, so a series that is then sent to the bad-data
                    // screen still counts as accepted. The error stage below skips its retry
                    // screen whenever this field is non-null.
                    activity.pendingSeries = series;
                    // Captured before mediaId is overwritten below: it is the mediaId the activity
                    // already held, or its tmdbId when that is -1. For example, mediaId -1 and
                    // tmdbId 500 give 500, while mediaId 12 gives 12 whatever tmdbId is. Only the
                    // bookmark click listener receives it.
                    int id = activity.mediaId;
                    if (id == -1) {
                        id = activity.tmdbId;
                    }
                    // Runs for every accepted object, on both the bad-data and render paths. It
                    // resets the text left by the error stage of an earlier state; the description
                    // is set later, in the render paths. When primaryAction is null, nothing
                    // changes.
                    ButtonStyle buttonStyle = activity.primaryAction;
                    if (buttonStyle != null) {
                        buttonStyle.text = "\uf04b";
                    }
                    // With noAuth set, short-circuiting skips the assignment, so mediaId keeps its
                    // old value and the bad-data screen is never reached. Otherwise mediaId takes
                    // the series id, and only -1 diverts to the bad-data screen; 0 or any other
                    // negative value is rendered.
                    if (!activity.noAuth && (activity.mediaId = series.getMediaId()) == -1) {
                        // No usable id: hand the series over to the bad-data screen
                        Intent intent = new Intent(activity, BadDataActivity.class);
                        // The bad-data screen receives the series' invalid value, a fixed media
                        // type and a title, and this activity then finishes. activity.series is
                        // not assigned on this path.
                        intent.putExtra("invalid", series.getInvalid());
                        intent.putExtra("mediaType", "tv");
                        // A title from the launching intent wins over the series name, which is
                        // used only when the extra is absent; an empty string extra is still
                        // passed on.
                        String previewName = activity.getIntent().getStringExtra("preview_name");
                        intent.putExtra("mediaTitle", previewName == null ? series.getName() : previewName);
                        activity.startActivity(intent);
                        // Finishing does not end this call. Execution continues to the error
                        // stage, which skips its retry screen because pendingSeries is already
                        // set.
                        activity.finish();
                    } else {
                        // Only series that pass the id check are stored here. The listeners and
                        // tasks created below capture this same object directly.
                        activity.series = series;
                        // With preview_name present, the shorter preview path runs. It loads no
                        // backdrop, replaces the description only with non-blank text, and loads
                        // the series logo only when the preview_logo extra is missing or blank.
                        boolean hasExtra = activity.getIntent().hasExtra("preview_name");
                        // Lets a null provider list count as size 0 on both paths.
                        List emptyList = EmptyList.INSTANCE;
                        if (!hasExtra) {
                            String imageUrl = series.getBackdropPath();
                            ImageView imageView = activity.seriesImage;
                            // Each lateinit view read in this method is checked first. If the
                            // activity has not assigned it yet, Kotlin throws
                            // UninitializedPropertyAccessException and the rest of the render is
                            // abandoned, so emit must not run before the activity has bound its
                            // views.
                            if (imageView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imageView");
                                throw null;
                            }
                            View view = activity.shimmerLayout;
                            if (view == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("shimmerLayout");
                                throw null;
                            }
                            View view2 = activity.shadowOverlay;
                            if (view2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("shadowOverlay");
                                throw null;
                            }
                            // The shimmer and shadow views are handed to the loader rather than
                            // changed here. The preview path, which loads no backdrop, hides the
                            // shimmer itself.
                            BackdropImageLoader.INSTANCE.load(activity, imageUrl, imageView, view, view2);
                            TextView textView = activity.title;
                            if (textView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("title");
                                throw null;
                            }
                            textView.setText(series.getName());
                            TextView textView2 = activity.description;
                            if (textView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("description");
                                throw null;
                            }
                            textView2.setText(series.getDescription());
                            MediaItemViews mediaItemViews = activity.mediaBinder;
                            if (mediaItemViews == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaBinder");
                                throw null;
                            }
                            // mediaBinder receives the series on both paths, before the button and
                            // cast setup.
                            mediaItemViews.invoke(series);
                            // The playlist label appears only when exactly one provider is listed,
                            // and then shows that provider's playlist name. Zero providers, a null
                            // list, or two or more providers all hide it. The label is looked up
                            // by id on every render.
                            List availableProviders = series.getAvailableProviders();
                            if (availableProviders == null) {
                                availableProviders = emptyList;
                            }
                            TextView textView3 = (TextView) activity.findViewById(R.id.playlist_name_label);
                            if (availableProviders.size() == 1) {
                                textView3.setText(((app.fenvarex.player.AvailableProvider) availableProviders.get(0)).getPlaylistName());
                                textView3.setVisibility(View.VISIBLE);
                            } else {
                                textView3.setVisibility(View.GONE);
                            }
                            MaterialButton materialButton = activity.bookmarkButton;
                            if (materialButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bookmarkButton");
                                throw null;
                            }
                            // The bookmark button's look follows isBookmarked on each render. Its
                            // visibility is set separately below and depends on loggedIn.
                            activity.updateBookmarkButton(materialButton, activity, series.isBookmarked());
                            // An empty or null logo path falls back to the text title. Any pending
                            // Glide load on the logo view is cleared, so an older logo cannot
                            // arrive later; then the logo is hidden and the title shown. Only
                            // emptiness is tested here, so a blank but non-empty path still goes
                            // to Glide, unlike the preview path.
                            String logoPath = series.getLogoPath();
                            if (logoPath == null || logoPath.length() == 0) {
                                RequestManager glideRequests = com.bumptech.glide.Glide.with(activity);
                                ImageView logoView = activity.logo;
                                if (logoView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("logo");
                                    throw null;
                                }
                                glideRequests.clear(logoView);
                                ImageView imageView2 = activity.logo;
                                if (imageView2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("logo");
                                    throw null;
                                }
                                imageView2.setVisibility(View.GONE);
                                View textView4 = activity.title;
                                if (textView4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("title");
                                    throw null;
                                }
                                textView4.setVisibility(View.VISIBLE);
                            } else {
                                ImageView imageView3 = activity.logo;
                                if (imageView3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("logo");
                                    throw null;
                                }
                                imageView3.setVisibility(View.VISIBLE);
                                // The square target size is 30% of the screen width, truncated to
                                // int. A 1080-pixel-wide display gives 324 by 324, and 1366 gives
                                // 409, from 409.8. The title is hidden as soon as the request is
                                // made, whether or not the image then loads.
                                int i2 = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.3);
                                RequestBuilder request = (RequestBuilder) com.bumptech.glide.Glide.with(activity).load(series.getLogoPath()).override(i2, i2);
                                ImageView imageView4 = activity.logo;
                                if (imageView4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("logo");
                                    throw null;
                                }
                                request.into(imageView4);
                                View textView5 = activity.title;
                                if (textView5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("title");
                                    throw null;
                                }
                                textView5.setVisibility(View.GONE);
                            }
                            // Whatever this call does to the resume, restart and play buttons,
                            // their visibility is set again below: resume and restart hidden, play
                            // shown.
                            activity.updatePlaybackButtons(series, true);
                            // Resume can be chosen only when there is a current episode. The
                            // playback state is looked up by a key joined from the series media
                            // id, a dash and the episode id, together with the season and episode
                            // numbers.
                            EpisodeItem episode = activity.currentEpisode;
                            boolean z;
                            if (episode != null) {
                                String strJoin = UrlJoiner.join(series.getMediaId(), "-", episode.getId());
                                // tmdbId is passed only when positive; 0 or a negative value is
                                // sent as null.
                                if (series.getTmdbId() > 0) {
                                    int tmdbId = series.getTmdbId();
                                    l = Integer.valueOf(tmdbId);
                                } else {
                                    l = null;
                                }
                                RecentlyWatchedMetadata o = AnalyticsClient.findPlaybackState(strJoin, "tv", l, episode.getSeason(), episode.getEpisode());
                                Boolean is_valid = o.isValid();
                                Boolean trueValue = Boolean.TRUE;
                                // Comparing against Boolean.TRUE makes nulls count as false.
                                // isValid TRUE with watched FALSE or null gives true. isValid null
                                // or FALSE, or watched TRUE, gives false. So only a valid record
                                // that is not yet watched leads to a Resume label.
                                z = Intrinsics.areEqual(is_valid, trueValue) && !Intrinsics.areEqual(o.getWatched(), trueValue);
                            } else {
                                z = false;
                            }
                            View view3 = activity.downArrow;
                            if (view3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("downArrow");
                                throw null;
                            }
                            // On the full path the down arrow, description and trailer button are
                            // always shown, even when the trailer is empty. Only the preview path
                            // hides an empty trailer.
                            view3.setVisibility(View.VISIBLE);
                            View view4 = activity.description;
                            if (view4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("description");
                                throw null;
                            }
                            view4.setVisibility(View.VISIBLE);
                            View view5 = activity.trailerButton;
                            if (view5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("trailerButton");
                                throw null;
                            }
                            view5.setVisibility(View.VISIBLE);
                            // The bookmark button is shown only when loggedIn is set. Otherwise
                            // its visibility is left as it was rather than hidden.
                            if (activity.loggedIn) {
                                View view6 = activity.bookmarkButton;
                                if (view6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bookmarkButton");
                                    throw null;
                                }
                                view6.setVisibility(View.VISIBLE);
                            }
                            View view7 = activity.resumeButton;
                            if (view7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("resumeButton");
                                throw null;
                            }
                            view7.setVisibility(View.GONE);
                            View view8 = activity.restartButton;
                            if (view8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("restartButton");
                                throw null;
                            }
                            view8.setVisibility(View.GONE);
                            View view9 = activity.playButton;
                            if (view9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playButton");
                                throw null;
                            }
                            view9.setVisibility(View.VISIBLE);
                            // Only the primary action's description switches between Resume and
                            // Play; the resume button itself stays hidden. The layout refresh runs
                            // only when primaryAction exists.
                            String str = (z && episode != null) ? "Resume" : "Play";
                            ButtonStyle buttonStyle2 = activity.primaryAction;
                            if (buttonStyle2 != null) {
                                buttonStyle2.contentDescription = str;
                                ExpandableButtons.refreshButtonLayout(activity, buttonStyle2);
                            }
                        } else {
                            // Preview path. The shimmer is hidden here directly because no
                            // backdrop load starts. The steps mirror the full path in a different
                            // order: bookmark and playback buttons come before the resume check,
                            // and the playlist label comes last.
                            View view10 = activity.shimmerLayout;
                            if (view10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("shimmerLayout");
                                throw null;
                            }
                            view10.setVisibility(View.GONE);
                            MediaItemViews mediaItemViews2 = activity.mediaBinder;
                            if (mediaItemViews2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaBinder");
                                throw null;
                            }
                            mediaItemViews2.invoke(series);
                            TextView textView6 = activity.title;
                            if (textView6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("title");
                                throw null;
                            }
                            textView6.setText(series.getName());
                            String description = series.getDescription();
                            // The inline test turns blank descriptions into null. Whitespace-only
                            // text therefore neither replaces the current description nor makes it
                            // visible.
                            if (description != null && (description = StringsKt.isBlank(description) ? null : description) != null) {
                                TextView textView7 = activity.description;
                                if (textView7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("description");
                                    throw null;
                                }
                                textView7.setText(description);
                                View view11 = activity.description;
                                if (view11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("description");
                                    throw null;
                                }
                                view11.setVisibility(View.VISIBLE);
                            }
                            // A non-blank preview_logo extra suppresses the series logo and leaves
                            // the logo and title views as they are. The series logo is loaded,
                            // with the same 30%-of-width square size, only when the extra is
                            // missing or blank and the series has a non-blank logo path. When
                            // neither applies, nothing is cleared or hidden here, unlike the full
                            // path.
                            String stringExtra = activity.getIntent().getStringExtra("preview_logo");
                            if (stringExtra == null || StringsKt.isBlank(stringExtra)) {
                                String logoPath2 = series.getLogoPath();
                                if (logoPath2 != null && !StringsKt.isBlank(logoPath2)) {
                                    ImageView imageView5 = activity.logo;
                                    if (imageView5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("logo");
                                        throw null;
                                    }
                                    imageView5.setVisibility(View.VISIBLE);
                                    int i3 = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.3);
                                    RequestBuilder request2 = (RequestBuilder) com.bumptech.glide.Glide.with(activity).load(series.getLogoPath()).override(i3, i3);
                                    ImageView imageView6 = activity.logo;
                                    if (imageView6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("logo");
                                        throw null;
                                    }
                                    request2.into(imageView6);
                                    View textView8 = activity.title;
                                    if (textView8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("title");
                                        throw null;
                                    }
                                    textView8.setVisibility(View.GONE);
                                }
                            }
                            // A non-empty trailer leaves the button's visibility unchanged; only
                            // an empty or null one hides it.
                            String trailer = series.getTrailer();
                            if (trailer == null || trailer.length() == 0) {
                                View view12 = activity.trailerButton;
                                if (view12 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("trailerButton");
                                    throw null;
                                }
                                view12.setVisibility(View.GONE);
                            }
                            MaterialButton materialButton2 = activity.bookmarkButton;
                            if (materialButton2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bookmarkButton");
                                throw null;
                            }
                            activity.updateBookmarkButton(materialButton2, activity, series.isBookmarked());
                            activity.updatePlaybackButtons(series, true);
                            // Same resume decision as on the full path, worked out again from the
                            // current episode.
                            EpisodeItem episode2 = activity.currentEpisode;
                            boolean z2;
                            if (episode2 != null) {
                                String strJoin2 = UrlJoiner.join(series.getMediaId(), "-", episode2.getId());
                                if (series.getTmdbId() > 0) {
                                    int tmdbId2 = series.getTmdbId();
                                    l = Integer.valueOf(tmdbId2);
                                } else {
                                    l = null;
                                }
                                RecentlyWatchedMetadata o2 = AnalyticsClient.findPlaybackState(strJoin2, "tv", l, episode2.getSeason(), episode2.getEpisode());
                                Boolean is_valid2 = o2.isValid();
                                Boolean trueValue2 = Boolean.TRUE;
                                z2 = Intrinsics.areEqual(is_valid2, trueValue2) && !Intrinsics.areEqual(o2.getWatched(), trueValue2);
                            } else {
                                z2 = false;
                            }
                            View view13 = activity.resumeButton;
                            if (view13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("resumeButton");
                                throw null;
                            }
                            view13.setVisibility(View.GONE);
                            View view14 = activity.restartButton;
                            if (view14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("restartButton");
                                throw null;
                            }
                            view14.setVisibility(View.GONE);
                            View view15 = activity.playButton;
                            if (view15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playButton");
                                throw null;
                            }
                            view15.setVisibility(View.VISIBLE);
                            String str2 = (z2 && episode2 != null) ? "Resume" : "Play";
                            ButtonStyle buttonStyle3 = activity.primaryAction;
                            if (buttonStyle3 != null) {
                                buttonStyle3.contentDescription = str2;
                                ExpandableButtons.refreshButtonLayout(activity, buttonStyle3);
                            }
                            // Runs last on this path but follows the same one-provider rule as the
                            // full path.
                            List availableProviders2 = series.getAvailableProviders();
                            if (availableProviders2 == null) {
                                availableProviders2 = emptyList;
                            }
                            TextView textView9 = (TextView) activity.findViewById(R.id.playlist_name_label);
                            if (availableProviders2.size() == 1) {
                                textView9.setText(((app.fenvarex.player.AvailableProvider) availableProviders2.get(0)).getPlaylistName());
                                textView9.setVisibility(View.VISIBLE);
                            } else {
                                textView9.setVisibility(View.GONE);
                            }
                        }
                        // Shared by both paths from here on. The where-to-watch button is shown
                        // only when noAuth is false and the provider collection is non-empty; a
                        // null collection counts as empty.
                        Collection streamingProviders = series.getStreamingProviders();
                        if (activity.noAuth || streamingProviders == null || streamingProviders.isEmpty()) {
                            View view16 = activity.whereWatchButton;
                            if (view16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("whereWatchButton");
                                throw null;
                            }
                            view16.setVisibility(View.GONE);
                        } else {
                            View view17 = activity.whereWatchButton;
                            if (view17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("whereWatchButton");
                                throw null;
                            }
                            view17.setVisibility(View.VISIBLE);
                        }
                        // In noAuth mode, play availability follows the streaming providers. With
                        // none, play is hidden. If play held focus, focus moves to the trailer
                        // button, but only when that button is visible; otherwise no other view is
                        // asked to take focus here.
                        if (activity.noAuth) {
                            if (streamingProviders == null || streamingProviders.isEmpty()) {
                                View view18 = activity.playButton;
                                if (view18 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("playButton");
                                    throw null;
                                }
                                // Read before the button is hidden, so the test sees focus as it
                                // was before the change.
                                boolean zIsFocused = view18.isFocused();
                                View view19 = activity.playButton;
                                if (view19 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("playButton");
                                    throw null;
                                }
                                view19.setVisibility(View.GONE);
                                if (zIsFocused) {
                                    View view20 = activity.trailerButton;
                                    if (view20 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("trailerButton");
                                        throw null;
                                    }
                                    if (view20.getVisibility() == View.VISIBLE) {
                                        View view21 = activity.trailerButton;
                                        if (view21 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("trailerButton");
                                            throw null;
                                        }
                                        view21.requestFocus();
                                    }
                                }
                            } else {
                                // With providers present in noAuth mode, play is shown again, and
                                // the primary action gets applyViewMore when it exists.
                                View view22 = activity.playButton;
                                if (view22 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("playButton");
                                    throw null;
                                }
                                view22.setVisibility(View.VISIBLE);
                                ButtonStyle buttonStyle4 = activity.primaryAction;
                                if (buttonStyle4 != null) {
                                    ExpandableButtons.applyViewMore(activity, buttonStyle4);
                                }
                            }
                        }
                        // Share appears only on devices that are not televisions and when tmdbId
                        // is positive. In other cases this code leaves its visibility unchanged.
                        if (!SportsAppUtils.isTelevision(activity) && series.getTmdbId() > 0) {
                            View view23 = activity.shareButton;
                            if (view23 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("shareButton");
                                throw null;
                            }
                            view23.setVisibility(View.VISIBLE);
                        }
                        // Pairs each of the seven action buttons with its label view by id, so
                        // label sizes are applied per button.
                        ExpandableButtons.applyDetailLabelSizes(activity, MapsKt.toMap(new Pair[]{new Pair(R.id.play_button, R.id.play_label), new Pair(R.id.resume_button, R.id.resume_label), new Pair(R.id.restart_button, R.id.restart_label), new Pair(R.id.trailer_button, R.id.trailer_label), new Pair(R.id.bookmark_button, R.id.bookmark_label), new Pair(R.id.where_watch_button, R.id.where_watch_label), new Pair(R.id.share_button, R.id.share_label)}));
                        ExpandableButtons.disableFocusForViews(activity, R.id.series_description, R.id.tab_episodes, R.id.tab_suggested);
                        View view24 = activity.description;
                        if (view24 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("description");
                            throw null;
                        }
                        // Every render installs new listener objects. A view holds one click
                        // listener and one key listener, so these replace those of the previous
                        // render.
                        view24.setOnKeyListener(new SeriesItemKeyListener(activity, (byte) 0));
                        View view25 = activity.description;
                        if (view25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("description");
                            throw null;
                        }
                        view25.setOnClickListener(new SeriesTabClickListener(activity, (byte) 2));
                        View view26 = activity.playButton;
                        if (view26 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playButton");
                            throw null;
                        }
                        // This replaces the retry listener that the error stage put on the play
                        // button, once a later state renders details.
                        view26.setOnClickListener(new SeriesTabClickListener(activity, (byte) 3));
                        View view27 = activity.resumeButton;
                        if (view27 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("resumeButton");
                            throw null;
                        }
                        view27.setOnClickListener(new SeriesTabClickListener(activity, (byte) 4));
                        View view28 = activity.restartButton;
                        if (view28 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("restartButton");
                            throw null;
                        }
                        view28.setOnClickListener(new SeriesTabClickListener(activity, (byte) 5));
                        View view29 = activity.trailerButton;
                        if (view29 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("trailerButton");
                            throw null;
                        }
                        // The trailer, bookmark and share listeners capture this series object.
                        // The bookmark listener also receives the id captured at the start of the
                        // render.
                        view29.setOnClickListener(new SeriesItemClickListener(activity, series, (byte) 0));
                        View view30 = activity.bookmarkButton;
                        if (view30 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bookmarkButton");
                            throw null;
                        }
                        view30.setOnClickListener(new SeriesItemClickListener(activity, series, id));
                        View view31 = activity.whereWatchButton;
                        if (view31 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("whereWatchButton");
                            throw null;
                        }
                        // Captures the streaming provider collection read above, even when it is
                        // null or empty and the button is hidden.
                        view31.setOnClickListener(new ClickDispatcher2(streamingProviders, activity, series, (byte) 22));
                        View view32 = activity.shareButton;
                        if (view32 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("shareButton");
                            throw null;
                        }
                        view32.setOnClickListener(new SeriesItemClickListener(activity, series, (byte) 2));
                        // The seven action buttons in a fixed order: play, resume, restart,
                        // trailer, bookmark, where to watch, share. One key listener built over
                        // this list is shared by all seven, so any change to the set or order of
                        // buttons belongs in this array.
                        MaterialButton[] materialButtonArr = new MaterialButton[7];
                        MaterialButton materialButton3 = activity.playButton;
                        if (materialButton3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playButton");
                            throw null;
                        }
                        materialButtonArr[0] = materialButton3;
                        MaterialButton materialButton4 = activity.resumeButton;
                        if (materialButton4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("resumeButton");
                            throw null;
                        }
                        materialButtonArr[1] = materialButton4;
                        MaterialButton materialButton5 = activity.restartButton;
                        if (materialButton5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("restartButton");
                            throw null;
                        }
                        materialButtonArr[2] = materialButton5;
                        MaterialButton materialButton6 = activity.trailerButton;
                        if (materialButton6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("trailerButton");
                            throw null;
                        }
                        materialButtonArr[3] = materialButton6;
                        MaterialButton materialButton7 = activity.bookmarkButton;
                        if (materialButton7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bookmarkButton");
                            throw null;
                        }
                        materialButtonArr[4] = materialButton7;
                        MaterialButton materialButton8 = activity.whereWatchButton;
                        if (materialButton8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("whereWatchButton");
                            throw null;
                        }
                        materialButtonArr[5] = materialButton8;
                        MaterialButton materialButton9 = activity.shareButton;
                        if (materialButton9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("shareButton");
                            throw null;
                        }
                        materialButtonArr[6] = materialButton9;
                        List asList = ArraysKt.asList(materialButtonArr);
                        KeyNavigationListener keyNavigationListener = new KeyNavigationListener(asList, activity, (byte) 3);
                        MaterialButton materialButton10 = activity.playButton;
                        if (materialButton10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playButton");
                            throw null;
                        }
                        materialButton10.setOnKeyListener(keyNavigationListener);
                        MaterialButton materialButton11 = activity.resumeButton;
                        if (materialButton11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("resumeButton");
                            throw null;
                        }
                        materialButton11.setOnKeyListener(keyNavigationListener);
                        MaterialButton materialButton12 = activity.restartButton;
                        if (materialButton12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("restartButton");
                            throw null;
                        }
                        materialButton12.setOnKeyListener(keyNavigationListener);
                        MaterialButton materialButton13 = activity.trailerButton;
                        if (materialButton13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("trailerButton");
                            throw null;
                        }
                        materialButton13.setOnKeyListener(keyNavigationListener);
                        MaterialButton materialButton14 = activity.bookmarkButton;
                        if (materialButton14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bookmarkButton");
                            throw null;
                        }
                        materialButton14.setOnKeyListener(keyNavigationListener);
                        MaterialButton materialButton15 = activity.whereWatchButton;
                        if (materialButton15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("whereWatchButton");
                            throw null;
                        }
                        materialButton15.setOnKeyListener(keyNavigationListener);
                        MaterialButton materialButton16 = activity.shareButton;
                        if (materialButton16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("shareButton");
                            throw null;
                        }
                        materialButton16.setOnKeyListener(keyNavigationListener);
                        // The cast label, list and tab header are looked up by id on each render
                        // and cast without null checks.
                        View viewFindViewById3 = activity.findViewById(R.id.cast_label);
                        TextView textView10 = (TextView) viewFindViewById3;
                        RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.cast_recycler);
                        View viewFindViewById4 = activity.findViewById(R.id.tab_header);
                        textView10.setVisibility(View.VISIBLE);
                        Collection cast = series.getCast();
                        // With no cast, the list is hidden and the tab header is re-anchored under
                        // the cast label with the side margin. Otherwise it is anchored under the
                        // cast list with its own margin. The cast label itself is always shown. If
                        // the header's layout params are not ConstraintLayout.LayoutParams, neither anchor is
                        // changed.
                        if (cast == null || cast.isEmpty()) {
                            recyclerView.setVisibility(View.GONE);
                            ViewGroup.LayoutParams layoutParams = viewFindViewById4.getLayoutParams();
                            ConstraintLayout.LayoutParams buttonLayoutParams = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
                            if (buttonLayoutParams != null) {
                                buttonLayoutParams.topToBottom = R.id.cast_label;
                                buttonLayoutParams.topMargin = activity.getResources().getDimensionPixelSize(R.dimen.side_margin);
                                viewFindViewById4.setLayoutParams(buttonLayoutParams);
                            }
                        } else {
                            // Wired in only on the first render with cast, through the
                            // child-attach listener below. Instances built on later renders are
                            // created but never attached.
                            KeyNavigationListener keyNavigationListener2 = new KeyNavigationListener(activity, recyclerView, (byte) 4);
                            recyclerView.setVisibility(View.VISIBLE);
                            // Orientation 0 is horizontal, not reversed. A new layout manager and
                            // adapter are set on every render, so the list is rebuilt each time.
                            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
                            // At most nine cast members are shown: a cast of 15 shows the first 9,
                            // and a cast of 4 shows all 4. The three action handlers all wrap the
                            // activity; the remaining arguments are null and false.
                            recyclerView.setAdapter(new CastAdapter(CollectionsKt.take(series.getCast(), 9), new SeriesItemActionHandler(activity, (byte) 2), new SeriesItemActionHandler(activity, (byte) 3), new SeriesItemActionHandler(activity, (byte) 4), null, false, false, false));
                            // Moving focus down from the cast list goes to the tab header.
                            recyclerView.setNextFocusDownId(R.id.tab_header);
                            // The attach and layout listeners are added to this list only once;
                            // later renders keep using the ones already attached.
                            boolean castListenersAttached = recyclerView.getTag(R.id.cast_recycler) != null;
                            if (!castListenersAttached) {
                                recyclerView.setTag(R.id.cast_recycler, Boolean.TRUE);
                                recyclerView.addOnChildAttachStateChangeListener(new ViewListenerBinder(keyNavigationListener2, (byte) 2));
                            }
                            // The clip task runs immediately on every render. On the first render
                            // it is also registered to run again on each layout change. Later
                            // renders run their own instance once, while the layout listener keeps
                            // invoking the first instance, which targets the same RecyclerView.
                            ClipBoundsTask clipBoundsTask = new ClipBoundsTask(recyclerView, (byte) 1);
                            clipBoundsTask.invoke();
                            if (!castListenersAttached) {
                                recyclerView.addOnLayoutChangeListener(new LayoutChangeDispatcher(clipBoundsTask, (byte) 7));
                            }
                            ViewGroup.LayoutParams layoutParams2 = viewFindViewById4.getLayoutParams();
                            ConstraintLayout.LayoutParams buttonLayoutParams2 = layoutParams2 instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams2 : null;
                            if (buttonLayoutParams2 != null) {
                                buttonLayoutParams2.topToBottom = R.id.cast_recycler;
                                buttonLayoutParams2.topMargin = activity.getResources().getDimensionPixelSize(R.dimen.cast_tabs_margin_top);
                                viewFindViewById4.setLayoutParams(buttonLayoutParams2);
                            }
                        }
                        // On devices not reported as weak, a task holding the activity and series
                        // is posted to the scroll view with a 3000 ms delay. A later render within
                        // those 3 seconds does not cancel it, so each render adds its own task.
                        if (!DeviceCapabilities.isWeak()) {
                            View view33 = activity.scrollView;
                            if (view33 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                                throw null;
                            }
                            view33.postDelayed(new UiTaskRunnable(activity, series, (byte) 8), 3000L);
                        }
                        // noAuth hides the whole tab area. Otherwise the tabs are shown, the
                        // episodes tab is selected, and tabsLoaded is reset to false so the tab
                        // content counts as not loaded. The content is loaded at once only on
                        // devices that are not televisions; on televisions this code does not load
                        // it.
                        if (activity.noAuth) {
                            View view34 = activity.tabHeader;
                            if (view34 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tabHeader");
                                throw null;
                            }
                            view34.setVisibility(View.GONE);
                            View view35 = activity.tabContent;
                            if (view35 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tabContent");
                                throw null;
                            }
                            view35.setVisibility(View.GONE);
                        } else {
                            View view36 = activity.tabHeader;
                            if (view36 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tabHeader");
                                throw null;
                            }
                            view36.setVisibility(View.VISIBLE);
                            View view37 = activity.tabContent;
                            if (view37 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tabContent");
                                throw null;
                            }
                            view37.setVisibility(View.VISIBLE);
                            TextView textView11 = activity.tabEpisodes;
                            if (textView11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tabEpisodes");
                                throw null;
                            }
                            activity.selectTab(textView11);
                            activity.tabsLoaded = false;
                            if (!SportsAppUtils.isTelevision(activity)) {
                                activity.loadActiveTab();
                            }
                        }
                        // firstTabPending makes the first render after it was set give focus and
                        // selection to resume if that is visible, else to play, and expand the
                        // matching action button. The flag is then cleared, so later renders take
                        // the other branch. That branch marks the activity as resumed and posts a
                        // scroll task to run later on the main thread.
                        if (activity.firstTabPending) {
                            View view38 = activity.resumeButton;
                            if (view38 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("resumeButton");
                                throw null;
                            }
                            View view39;
                            if (view38.getVisibility() == View.VISIBLE) {
                                view39 = activity.resumeButton;
                                if (view39 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("resumeButton");
                                    throw null;
                                }
                            } else {
                                view39 = activity.playButton;
                                if (view39 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("playButton");
                                    throw null;
                                }
                            }
                            view39.requestFocus();
                            view39.setSelected(true);
                            // Find the action button style that wraps the focused button
                            ArrayList list = activity.actionButtons;
                            int size = list.size();
                            // The local that held primaryAction earlier is reused for the search
                            // result and reset to null first, so no match leaves it null and
                            // nothing is expanded. Buttons are compared with equals, and the
                            // search stops at the first match.
                            buttonStyle = null;
                            for (int index = 0; index < size; index++) {
                                ButtonStyle candidate = (ButtonStyle) list.get(index);
                                if (Intrinsics.areEqual(candidate.button, view39)) {
                                    buttonStyle = candidate;
                                    break;
                                }
                            }
                            ButtonStyle buttonStyleAccess3 = buttonStyle;
                            if (buttonStyleAccess3 != null) {
                                ExpandableButtons.expandButton(activity, buttonStyleAccess3);
                            }
                            activity.firstTabPending = false;
                        } else {
                            activity.resumed = true;
                            View view40 = activity.scrollView;
                            if (view40 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                                throw null;
                            }
                            view40.post(new SeriesScrollTask(activity, (byte) 0));
                        }
                    }
                }
                // Error stage, reached for every UI state whatever the details stage did,
                // including after the bad-data redirect. A null message does nothing.
                error = response.errorMessage;
                if (error != null) {
                    int none = SeriesItemActivity.NONE;
                    View view41 = activity.shimmerLayout;
                    if (view41 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("shimmerLayout");
                        throw null;
                    }
                    view41.setVisibility(View.GONE);
                    // The retry screen appears only without preview_name and when no details
                    // object has ever been accepted. Otherwise an error only hides the shimmer,
                    // and the content already shown stays.
                    if (!activity.getIntent().hasExtra("preview_name") && activity.pendingSeries == null) {
                        TextView textView12 = activity.title;
                        if (textView12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("title");
                            throw null;
                        }
                        // The title falls back from the streamTitle extra to a fixed unavailable
                        // text.
                        String stringExtra2 = activity.getIntent().getStringExtra("streamTitle");
                        if (stringExtra2 == null) {
                            stringExtra2 = "Series Details Unavailable";
                        }
                        textView12.setText(stringExtra2);
                        TextView textView13 = activity.description;
                        if (textView13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("description");
                            throw null;
                        }
                        textView13.setText("We couldn't load this series. Please go back or retry.");
                        View view42 = activity.title;
                        if (view42 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("title");
                            throw null;
                        }
                        view42.setVisibility(View.VISIBLE);
                        View view43 = activity.description;
                        if (view43 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("description");
                            throw null;
                        }
                        view43.setVisibility(View.VISIBLE);
                        // The logo, the secondary buttons, the down arrow, the tabs and the
                        // playlist label are all hidden, so the play button is left as the only
                        // action.
                        ImageView imageView7 = activity.logo;
                        if (imageView7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("logo");
                            throw null;
                        }
                        imageView7.setVisibility(View.GONE);
                        View view44 = activity.trailerButton;
                        if (view44 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("trailerButton");
                            throw null;
                        }
                        view44.setVisibility(View.GONE);
                        View view45 = activity.bookmarkButton;
                        if (view45 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bookmarkButton");
                            throw null;
                        }
                        view45.setVisibility(View.GONE);
                        View view46 = activity.whereWatchButton;
                        if (view46 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("whereWatchButton");
                            throw null;
                        }
                        view46.setVisibility(View.GONE);
                        View view47 = activity.shareButton;
                        if (view47 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("shareButton");
                            throw null;
                        }
                        view47.setVisibility(View.GONE);
                        View view48 = activity.downArrow;
                        if (view48 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("downArrow");
                            throw null;
                        }
                        view48.setVisibility(View.GONE);
                        View view49 = activity.tabHeader;
                        if (view49 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tabHeader");
                            throw null;
                        }
                        view49.setVisibility(View.GONE);
                        View view50 = activity.tabContent;
                        if (view50 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tabContent");
                            throw null;
                        }
                        view50.setVisibility(View.GONE);
                        // Null-checked here, unlike the same lookup in the render paths.
                        TextView textView14 = (TextView) activity.findViewById(R.id.playlist_name_label);
                        if (textView14 != null) {
                            textView14.setVisibility(View.GONE);
                        }
                        View view51 = activity.playButton;
                        if (view51 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playButton");
                            throw null;
                        }
                        view51.setVisibility(View.VISIBLE);
                        View view52 = activity.resumeButton;
                        if (view52 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("resumeButton");
                            throw null;
                        }
                        view52.setVisibility(View.GONE);
                        View view53 = activity.restartButton;
                        if (view53 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("restartButton");
                            throw null;
                        }
                        view53.setVisibility(View.GONE);
                        // The primary action becomes a retry: its text and description change and
                        // its layout is refreshed, when it exists.
                        ButtonStyle buttonStyle2 = activity.primaryAction;
                        if (buttonStyle2 != null) {
                            buttonStyle2.text = "\uf021";
                            buttonStyle2.contentDescription = "Retry";
                            ExpandableButtons.refreshButtonLayout(activity, buttonStyle2);
                        }
                        // Play gets the retry click listener and focus, and the error is logged. A
                        // later state with details replaces this listener in the render path.
                        View view54 = activity.playButton;
                        if (view54 != null) {
                            view54.setOnClickListener(new SeriesTabClickListener(activity, (byte) 0));
                            View view55 = activity.playButton;
                            if (view55 != null) {
                                view55.requestFocus();
                                Log.e("SeriesItemActivity", "Series detail failed: ".concat(error));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("playButton");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("playButton");
                            throw null;
                        }
                    }
                }
                return result;
            default:
                // Failure handler for every non-zero variant. It only logs and posts, and changes
                // no activity fields.
                MovieErrorEvent seriesFailure = (MovieErrorEvent) obj;
                SeriesItemActivity activity2 = this.activity;
                if (seriesFailure != null) {
                    error = seriesFailure.message;
                    Log.e("SeriesItemActivity", error);
                    // In preview mode the failure is only logged. Otherwise a message made of a
                    // fixed prefix and the failure text goes to a runnable posted on the main
                    // looper, so it runs on the UI thread even when the flow is collected
                    // elsewhere.
                    if (!activity2.getIntent().hasExtra("preview_name")) {
                        String message = UrlJoiner.join("Error Fetching Series: ", error);
                        new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity2, message, (byte) 12));
                    }
                } else {
                    // A null failure is logged and returns null instead of the unit
                    // value.
                    Logger2.error("null series failure");
                    result = null;
                }
                // Unit for a non-null event, null for a null one.
                return result;
        }
    }
}
