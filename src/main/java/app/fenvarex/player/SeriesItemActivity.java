/*
 * Shows the detail screen for a TV series: a hero area with title, description, logo, backdrop and
 * a row of action buttons, followed by an Episodes/Suggested tab pair whose content is swapped in
 * and out of tabContent. onCreate finds every view, hides the hero and tabs, binds any preview
 * extras carried by the intent, asks the MovieViewModel to load the series and starts a lifecycle
 * coroutine. Once the series field is set, findTargetEpisode picks the episode to continue from
 * recently-watched progress and saved preferences. updatePlaybackButtons uses that pick to label
 * the primary button, and handlePlayAction uses it to start playback or to open a provider list.
 * loadActiveTab builds one tab's content, guarded by tabsLoaded, and buildEpisodesTab and
 * buildSuggestedTab each replace all of tabContent. The pause, stop and destroy callbacks save
 * scroll and focus positions and detach adapters and images when the activity is finishing.
 */
package app.fenvarex.player;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AnalyticsClient;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.SeriesScrollChangeListener;
import unnamed.FocusChangeHandler;
import unnamed.ScrollFinishCallback;
import app.fenvarex.player.MediaItem;
import unnamed.TrailerController;
import unnamed.FocusTabListener;
import kotlin.collections.EmptyList;
import unnamed.SeriesScrollRunnable;
import unnamed.SportsAppUtils;
import unnamed.DispatchRunnable3;
import unnamed.MultiScrollListener;
import unnamed.AppPreferences;
import app.fenvarex.player.adapters.EpisodeAdapter;
import unnamed.SeriesTabClickListener;
import unnamed.SeriesItemKeyListener;
import kotlin.collections.CollectionsKt;
import unnamed.MediaItemViews;
import unnamed.FocusRequester;
import kotlin.collections.ArraysKt;
import app.fenvarex.player.ui.media.detail.PreviewExtras;
import unnamed.BaseDrawerActivity;
import unnamed.UiHelper;
import unnamed.SportsUiUtils;
import unnamed.SeriesItemFocusTask;
import kotlin.collections.EmptyList;
import unnamed.SeriesActionTask;
import unnamed.SortComparator3;
import kotlin.text.StringsKt;
import unnamed.SeriesPlayCallback;
import unnamed.CastSeriesHandler;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import unnamed.UrlJoiner;
import unnamed.SelectionCallback;
import unnamed.BooleanFlag;
import unnamed.PostScrollRunnable;
import unnamed.SeriesLoadTask;
import unnamed.RequestFactory;
import unnamed.FocusPageCallback;
import kotlin.jvm.internal.Ref;
import unnamed.ItemRange;
import unnamed.ReflectionHelper;
import unnamed.SettingsLabelProvider;
import unnamed.MediaRowAdapter;
import unnamed.ButtonStyle;
import unnamed.FormatMapper;
import unnamed.SeriesItemLoader;
import unnamed.AppUtil;
import unnamed.MovieViewModel;
import unnamed.SeriesItemActionHandler;
import unnamed.ExpandableButtons;
import unnamed.DispatchRunnable5;
import unnamed.CommonUtils;
import unnamed.SeriesScrollTask;
import unnamed.GameRefresher;
import app.fenvarex.player.ui.common.PlaybackChoice;
import unnamed.SeasonClickListener;
import unnamed.SeriesLayoutUpdater;
import app.fenvarex.player.ui.media.detail.HeroViews;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

public final class SeriesItemActivity extends BaseDrawerActivity {
    /** Read by the series helpers when they first touch this class; no flags. */
    public static final int NONE = 0;
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Both ids come from intent extras in onCreate and stay -1 when the extra is absent; mediaId
     * is also the suffix of the "lastSeason"/"lastEpisode" preference keys read by
     * findTargetEpisode.
     */
    public int mediaId = -1;
    public int tmdbId = -1;
    public boolean firstTabPending = true;
    /**
     * Filled by onPause: savedFocusId is the id of the focused view, and the two positions are
     * adapter positions inside the cast and episode rows. -1 means none was found, and both
     * positions are reset to -1 on every pause.
     */
    public int savedFocusId = -1;
    public int castFocusPosition = -1;
    public int episodeFocusPosition = -1;
    /**
     * Null when the "playlistId" extra is missing or blank, otherwise passed unchanged to every
     * viewModel.load call.
     */
    public String playlistId;
    /**
     * Both read from the "AppPrefs" preferences in onCreate. noAuth sends play actions to
     * StreamingProvidersActivity when providers exist and skips the premium check.
     */
    public boolean loggedIn;
    public boolean noAuth;
    /**
     * Assigned in onCreate; findTargetEpisode and buildEpisodesTab read it, so neither may run
     * before onCreate.
     */
    public SharedPreferences preferences;

    public final ViewModelLazy<MovieViewModel> viewModel;
    /**
     * Null until the series has loaded; loadActiveTab, onResume and handlePlayAction each check it
     * first.
     */
    public MediaItem series;
    /**
     * Rebuilt in onCreate with seven entries in a fixed order; primaryAction is the entry whose
     * button is playButton and is the only entry relabelled by updatePlaybackButtons.
     */
    public final ArrayList<ButtonStyle> actionButtons = new ArrayList<>();
    public ButtonStyle primaryAction;
    public View shimmerLayout;
    public TextView title;
    public TextView description;
    public ImageView logo;
    public ImageView seriesImage;
    public AnimatorSet animatorSet;
    public MaterialButton playButton;
    public MaterialButton resumeButton;
    public MaterialButton restartButton;
    public MaterialButton trailerButton;
    public MaterialButton bookmarkButton;
    public MaterialButton shareButton;
    public MaterialButton whereWatchButton;

    /**
     * Closed on every key event and every touch down, destroyed in onPause, and destroyed and
     * cleared when a finishing activity is destroyed.
     */
    public TrailerController playbackHelper;
    public MediaItem pendingSeries;
    public View shadowOverlay;
    public View bottomShadowOverlay;
    public TvNestedScrollView scrollView;
    public TextView tabEpisodes;
    public TextView tabSuggested;
    public FrameLayout tabHeader;
    public FrameLayout tabContent;
    public LottieAnimationView downArrow;
    public ObjectAnimator arrowAnimator;
    public AnimatorSet indicatorAnimator;
    /**
     * Compared with "episodes" by loadActiveTab and onResume; any other value is treated as the
     * suggested tab.
     */
    public String activeTab = "episodes";
    public TextView selectedTab;
    /**
     * The episode last chosen by findTargetEpisode inside updatePlaybackButtons; may be null when
     * the series has no episodes.
     */
    public EpisodeItem currentEpisode;
    /**
     * Set on any key event and on any touch down; nothing in this class clears it.
     */
    public boolean userInteracted;
    public boolean contentLoading;
    public int scrollPosition;
    /**
     * Set before a tab is built, so later loadActiveTab calls do nothing while it stays true.
     */
    public boolean tabsLoaded;
    public boolean resumed;
    public boolean bookmarked;

    public MediaItemViews mediaBinder;
    public SeriesItemActionHandler itemBinder;

    /**
     * Resolved on first use by applyTabStyle, not in the constructor.
     */
    public final Lazy boldTypeface;
    public final Lazy regularTypeface;

    @Override
    public final boolean allowsDrawer() { return false; }

    /**
     * Only lazy holders are created here: the view model and both typefaces are resolved on their
     * first getValue, after the activity is attached.
     */
    public SeriesItemActivity() {
        ScrollFinishCallback upRefGetter = new ScrollFinishCallback(this, (byte) 5);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MovieViewModel.class), this::getViewModelStore, upRefGetter, this::getDefaultViewModelCreationExtras);
        boldTypeface = LazyKt.lazy(new SettingsLabelProvider((byte) 1));
        regularTypeface = LazyKt.lazy(new SettingsLabelProvider((byte) 2));
    }

    // Posts a follow-up once the bottom of the episode list comes within 600dp below the visible area.
    public static final void keepFocusVisible(boolean filteringMedia, Ref.ObjectRef recAdapter, SeriesItemActivity tabs, View episodesLayout, View tabEpisodesLocal, RecyclerView episodeRecycler, float density) {
        // Does nothing while media is being filtered, or when the adapter is absent or has
        // no more episodes to page in.
        if (filteringMedia) {
            return;
        }
        // The adapter is read from the shared holder on each call, so an adapter swapped into the
        // holder later is the one that gets checked.
        EpisodeAdapter controller = (EpisodeAdapter) recAdapter.element;
        if (controller == null || !controller.getHasMore()) {
            return;
        }
        // Throws if onCreate has not yet bound the scroll view.
        if (tabs.scrollView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
            throw null;
        }
        // A zero height means the scroll view has not been laid out yet, so the distance below
        // would be meaningless.
        if (tabs.scrollView.getHeight() <= 0) {
            return;
        }
        int rootTop = episodesLayout != null ? episodesLayout.getTop() : 0;
        if (tabs.tabContent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabContent");
            throw null;
        }
        // Adds the tops of the nested containers to move the recycler's bottom into the scroll
        // view's content coordinates. Example: recycler bottom 900, tab top 40, tabContent top
        // 1200, layout top 0 gives 2140. With a height of 1080 and scrollY 800 the visible bottom
        // is 1880, the gap is 260, and at density 2 the threshold is 1200, so the follow-up is
        // posted.
        int containerTop = tabEpisodesLocal.getTop() + tabs.tabContent.getTop() + rootTop;
        int episodeRecBottom = episodeRecycler.getBottom() + containerTop;
        if (episodeRecBottom - (tabs.scrollView.getHeight() + tabs.scrollView.getScrollY()) < (int) (600.0f * density)) {
            // Posting defers the follow-up to a later main-thread pass and passes along the same
            // arguments, including the holder, so that pass sees the current adapter.
            tabs.scrollView.post(new SeriesScrollRunnable(controller, recAdapter, episodeRecycler, filteringMedia, tabs, episodesLayout, tabEpisodesLocal, density));
        }
    }


    /**
     * The span offsets assume full starts with primary followed by one separator character.
     * primary is bolded and coloured from 0 to its length, and secondary is coloured from
     * primary.length()+1 to the end. A focused tab gets the resource colour over translucent
     * black; an unfocused tab gets white when selected or translucent white otherwise, over a
     * fainter translucent white.
     */
    public final void setTwoLineText(TextView tv, String primary, String secondary,
                                boolean focused, boolean selected) {
        String full = UrlJoiner.join(primary, "\n", secondary);
        SpannableString ss = new SpannableString(full);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, primary.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int primaryColor = focused
                ? getColor(R.color.nav_rail_focus_text)
                : (selected ? Color.WHITE : Color.parseColor("#B3FFFFFF"));
        int secondaryColor = focused ? 0x99000000 : 0x80FFFFFF;
        ss.setSpan(new ForegroundColorSpan(primaryColor), 0, primary.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(secondaryColor), primary.length() + 1, full.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
    }

    /**
     * Selected tabs get the bold typeface in solid white; unselected ones get the regular typeface
     * in translucent white.
     */
    public final void applyTabStyle(TextView tv, boolean selected) {
        tv.setTypeface(selected ? (Typeface) boldTypeface.getValue() : (Typeface) regularTypeface.getValue());
        tv.setTextColor(selected ? Color.WHITE : Color.parseColor("#80FFFFFF"));
    }

    /**
     * Both flags are set before building, so a nested call made while the tab is being built
     * returns at the guard.
     */
    public final void loadActiveTab() {
        if (tabsLoaded || series == null) return;
        tabsLoaded = true;
        contentLoading = true;
        if (Intrinsics.areEqual(activeTab, "episodes")) {
            buildEpisodesTab(series, false);
        } else {
            // A null recommendation list is replaced by an empty one, so the suggested tab is
            // still built and still clears the old content.
            List rec = series.getRecommendations();
            buildSuggestedTab(rec != null ? rec : EmptyList.INSTANCE);
        }
        // The episode recycler is present only if the episodes tab was built. Its rows cannot take
        // focus while FOCUS_BLOCK_DESCENDANTS is set, and the follow-up task runs on a later pass
        // after the new views were added.
        RecyclerView episodeRecycler = tabContent.findViewById(R.id.episode_recycler);
        if (episodeRecycler != null) {
            episodeRecycler.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            episodeRecycler.post(new SeriesItemFocusTask(episodeRecycler, this, (byte) 0));
        } else {
            // Without an episode recycler, for example on the suggested tab or after a build
            // error, a different follow-up is posted on tabContent instead.
            tabContent.post(new SeriesScrollTask(this, (byte) 6));
        }
    }

    /**
     * Tab content is built first, and the header task is posted to run after it.
     */
    public final void initTabs() {
        loadActiveTab();
        tabHeader.post(new SeriesScrollTask(this, (byte) 5));
    }

    /**
     * Both shadows fade to fully shown or fully hidden over 800 ms; starting a new fade on the
     * same view replaces one still running.
     */
    public final void animateShadows(boolean visible) {
        float alpha = visible ? 1f : 0f;
        shadowOverlay.animate().alpha(alpha).setDuration(800).start();
        bottomShadowOverlay.animate().alpha(alpha).setDuration(800).start();
    }

    
    /**
     * Returns false without posting anything when the cast row is GONE or INVISIBLE, so the caller
     * can fall back to another target; returns true once the focus task is queued.
     */
    public final boolean tryFocusCast() {
        RecyclerView castRecycler = findViewById(R.id.cast_recycler);
        if (castRecycler.getVisibility() != View.VISIBLE) return false;

        castRecycler.post(new SeriesItemFocusTask(castRecycler, this, (byte) 1));
        return true;
    }


    public final EpisodeItem findTargetEpisode(MediaItem item) {
        // A null list skips the two series-id passes below and leaves only the tmdb pass and the
        // preference fallback.
        List<RecentlyWatchedMetadata> recent = AppPreferences.getRecentlyWatchedProgress();

        List<RecentlyWatchedMetadata> seriesEntries = null;
        if (recent != null) {
            ArrayList<RecentlyWatchedMetadata> filtered = new ArrayList<>();
            for (Object obj : recent) {
                RecentlyWatchedMetadata p = (RecentlyWatchedMetadata) obj;
                String pid = p.getMediaId();
                // An entry belongs to this series when its id starts with the series id plus "-"
                // (case-sensitive) and its type is "tv". Series "123" matches "123-4512" but not
                // "1234-9".
                if (pid != null && StringsKt.startsWith(pid, item.getMediaId() + "-", false)
                        && Intrinsics.areEqual(p.getMediaType(), "tv")) {
                    filtered.add(p);
                }
            }
            seriesEntries = filtered;
        }

        RecentlyWatchedMetadata activeProgress = null;
        EpisodeItem matched = null;

        if (seriesEntries != null) {
            for (Object o : seriesEntries) {
                RecentlyWatchedMetadata p = (RecentlyWatchedMetadata) o;
                // The first valid entry not marked watched wins; a null watched flag counts as
                // unwatched.
                if (Intrinsics.areEqual(p.isValid(), Boolean.TRUE)
                        && !Intrinsics.areEqual(p.getWatched(), Boolean.TRUE)) {
                    activeProgress = p;
                    break;
                }
            }
        }

        if (activeProgress != null) {
            String watchedId = activeProgress.getMediaId();
            // Strips the series prefix and trims, so "123-4512" becomes "4512", which is compared
            // with each trimmed episode id. A null entry id gives null, which matches no episode.
            String cleanedId = watchedId != null
                    ? StringsKt.trim(StringsKt.removePrefix(watchedId, item.getMediaId() + "-")).toString()
                    : null;
            if (item.getEpisodes() != null) {
                for (EpisodeItem ep : item.getEpisodes()) {
                    if (Intrinsics.areEqual(StringsKt.trim(ep.getId()).toString(), cleanedId)) {
                        matched = ep;
                        break;
                    }
                }
            }
        }

        // Second pass: no unfinished episode was found, so the first finished entry is used and
        // the episode after it is chosen.
        if (matched == null) {
            RecentlyWatchedMetadata completedProgress = null;
            if (seriesEntries != null) {
                for (Object o : seriesEntries) {
                    RecentlyWatchedMetadata p = (RecentlyWatchedMetadata) o;
                    if (Intrinsics.areEqual(p.getWatched(), Boolean.TRUE)) {
                        completedProgress = p;
                        break;
                    }
                }
            }
            if (completedProgress != null) {
                String watchedId = completedProgress.getMediaId();
                String cleanedId = watchedId != null
                        ? StringsKt.trim(StringsKt.removePrefix(watchedId, item.getMediaId() + "-")).toString()
                        : null;
                EpisodeItem completedEp = null;
                if (item.getEpisodes() != null) {
                    for (EpisodeItem ep : item.getEpisodes()) {
                        if (Intrinsics.areEqual(StringsKt.trim(ep.getId()).toString(), cleanedId)) {
                            completedEp = ep;
                            break;
                        }
                    }
                }
                if (completedEp != null) {
                    // The next episode is taken by list order, not by season or episode number.
                    // With [S1E1, S1E2, S1E3], finishing S1E2 (index 1) picks S1E3; finishing S1E3
                    // (index 2, the last) keeps S1E3.
                    int idx = item.getEpisodes().indexOf(completedEp);
                    if (idx >= 0 && idx < item.getEpisodes().size() - 1) {
                        matched = item.getEpisodes().get(idx + 1);
                    } else {
                        matched = completedEp;
                    }
                }
            }
        }

        // Third pass, used only when the series has a positive tmdb id: entries are matched by
        // tmdb id and type "tv" instead of by id prefix.
        if (matched == null && item.getTmdbId() > 0) {
            ArrayList<RecentlyWatchedMetadata> tmdbEntries2 = null;
            if (recent != null) {
                ArrayList<RecentlyWatchedMetadata> filtered2 = new ArrayList<>();
                for (Object obj : recent) {
                    RecentlyWatchedMetadata p = (RecentlyWatchedMetadata) obj;
                    if (Intrinsics.areEqual(p.getMediaType(), "tv")) {
                        Integer tv = p.getTmdbId();
                        int t = item.getTmdbId();
                        if (tv != null && tv == t) {
                            filtered2.add(p);
                        }
                    }
                }
                tmdbEntries2 = filtered2;
            }

            RecentlyWatchedMetadata activeTmdb = null;
            if (tmdbEntries2 != null) {
                for (Object o : tmdbEntries2) {
                    RecentlyWatchedMetadata p = (RecentlyWatchedMetadata) o;
                    if (Intrinsics.areEqual(p.isValid(), Boolean.TRUE)
                            && !Intrinsics.areEqual(p.getWatched(), Boolean.TRUE)
                            && p.getSeason() != null && p.getEpisodeNum() != null) {
                        activeTmdb = p;
                        break;
                    }
                }
            }
            if (activeTmdb != null) {
                if (item.getEpisodes() != null) {
                    for (EpisodeItem ep : item.getEpisodes()) {
                        if (ep.getSeason() == activeTmdb.getSeason() && ep.getEpisode() == activeTmdb.getEpisodeNum()) {
                            matched = ep;
                            break;
                        }
                    }
                }
            }

            // Same next-episode rule as the series-id pass, using the first finished tmdb entry
            // that carries season and episode numbers.
            if (matched == null) {
                RecentlyWatchedMetadata completedTmdb = null;
                if (tmdbEntries2 != null) {
                    for (Object o : tmdbEntries2) {
                        RecentlyWatchedMetadata p = (RecentlyWatchedMetadata) o;
                        if (Intrinsics.areEqual(p.getWatched(), Boolean.TRUE)
                                && p.getSeason() != null && p.getEpisodeNum() != null) {
                            completedTmdb = p;
                            break;
                        }
                    }
                }
                if (completedTmdb != null) {
                    EpisodeItem completedEp = null;
                    if (item.getEpisodes() != null) {
                        for (EpisodeItem ep : item.getEpisodes()) {
                            if (ep.getSeason() == completedTmdb.getSeason()
                                    && ep.getEpisode() == completedTmdb.getEpisodeNum()) {
                                completedEp = ep;
                                break;
                            }
                        }
                    }
                    if (completedEp != null) {
                        int idx = item.getEpisodes().indexOf(completedEp);
                        if (idx >= 0 && idx < item.getEpisodes().size() - 1) {
                            matched = item.getEpisodes().get(idx + 1);
                        } else {
                            matched = completedEp;
                        }
                    }
                }
            }
        }

        if (matched == null) {
            // The keys use the mediaId field, so mediaId 42 reads "lastSeason42" and
            // "lastEpisode42"; -1 means the value was never stored.
            int lastSeason = preferences.getInt("lastSeason" + mediaId, -1);
            int lastEpisode = preferences.getInt("lastEpisode" + mediaId, -1);
            // When both values are stored but no episode matches them, the result stays null; the
            // first episode is the default only when either value is missing.
            if (lastSeason != -1 && lastEpisode != -1) {
                if (item.getEpisodes() != null) {
                    for (EpisodeItem ep : item.getEpisodes()) {
                        if (ep.getSeason() == lastSeason && ep.getEpisode() == lastEpisode) {
                            matched = ep;
                            break;
                        }
                    }
                }
            } else if (item.getEpisodes() != null) {
                matched = CollectionsKt.firstOrNull(item.getEpisodes());
            }
        }

        return matched;
    }

    /**
     * buttonId selects the behaviour: resume plays at once, restart clears progress and then
     * plays, and any other id goes through PlaybackChoice with the stored position.
     */
    public final void handlePlayAction(int buttonId) {
        MediaItem item = this.series;
        if (item == null) return;
        Collection services = item.getStreamingProviders();
        // With noAuth and at least one streaming provider, the provider list is shown and nothing
        // is played; the providers are copied into an ArrayList for the extra.
        if (noAuth && services != null && !services.isEmpty()) {
            Intent intent = new Intent(this, StreamingProvidersActivity.class);
            intent.putExtra("streamTitle", item.getName());
            intent.putExtra("streamLogoPath", item.getLogoPath());
            intent.putExtra("streamingProviders", new ArrayList(services));
            startActivity(intent);
            return;
        }
        // Falls back to the first episode when no target was found; a series with no episodes does
        // nothing.
        EpisodeItem target = findTargetEpisode(item);
        if (target == null) {
            List<EpisodeItem> episodes = item.getEpisodes();
            target = episodes != null ? CollectionsKt.firstOrNull(episodes) : null;
            if (target == null) return;
        }
        // The premium dialog blocks playback only for signed-in use; noAuth skips this check.
        if (!AppPreferences.getHasPremium() && !noAuth) {
            AccessControllerKt.showRequiresPremiumDialog(this);
            return;
        }
        // One action is built for the chosen episode and is either run here or handed to the
        // PlaybackChoice callbacks.
        SeriesActionTask action = new SeriesActionTask((byte) 0, target, item, this);
        String compositeId = UrlJoiner.join(item.getMediaId(), "-", target.getId());
        Integer tmdbIdObj = item.getTmdbId() > 0 ? Integer.valueOf(item.getTmdbId()) : null;
        RecentlyWatchedMetadata watchProgress = AnalyticsClient.findPlaybackState(
                compositeId,
                "tv",
                tmdbIdObj,
                target.getSeason(),
                target.getEpisode()
        );
        // Missing progress or duration becomes 0 ms, which is passed to PlaybackChoice as the stop
        // and total times.
        Long posMs = watchProgress.getProgress();
        long stopTimeMillis = posMs != null ? posMs : 0L;
        Long durMs = watchProgress.getDuration();
        long totalTimeMillis = durMs != null ? durMs : 0L;
        if (buttonId == R.id.resume_button) {
            action.invoke();
            return;
        }
        if (buttonId == R.id.restart_button) {
            // Stores zero progress and zero duration, not watched, for this episode under the same
            // composite id and tmdb, season and episode values before playing, so playback starts
            // with no saved position.
            String restartId = UrlJoiner.join(item.getMediaId(), "-", target.getId());
            String mediaType = "tv";
            AnalyticsClient.recordWatchProgress(this, restartId, mediaType, 0L, 0L, false, null, null, null, item.getPlaylistId(), item.getTmdbId(), target.getSeason(), target.getEpisode());
            action.invoke();
            return;
        }
        Locale locale = Locale.US;
        // Season and episode are zero-padded to two digits with Locale.US, so season 1 episode 5
        // give "01" and "05"; the label joins these with "S", "E" and an em dash before the
        // episode name.
        String seasonText = String.format(locale, "%02d", Arrays.copyOf(new Object[]{target.getSeason()}, 1));
        String episodeText = String.format(locale, "%02d", Arrays.copyOf(new Object[]{target.getEpisode()}, 1));
        String episodeLabel = UrlJoiner.concatAll("S", seasonText, "E", episodeText, " \u2014 ")
                .append(target.getName()).toString();
        PlaybackChoice.INSTANCE.launchOrChoose(this, item, stopTimeMillis, totalTimeMillis, new SeriesPlayCallback(action, (byte) 0), new GameRefresher(this, item, target, action, (byte) 4), new SeriesPlayCallback(action, (byte) 1), episodeLabel);
    }


    /**
     * The episode list is stored in AppPreferences before launch. The extras are then copied into
     * the intent built by UiHelper.createPlayerIntent with the live flag off.
     */
    public final void launchPlayer(MediaItem item, EpisodeItem episode) {
        SharedPreferences prefs = AppPreferences.preferences;
        AppPreferences.setCurrentSeriesEpisodes(item.getEpisodes());

        Intent intent = new Intent();
        intent.putExtra("mediaId", item.getMediaId());
        intent.putExtra("tmdbId", item.getTmdbId());
        intent.putExtra("streamTitle", item.getName());
        // The rating extra is set only for a non-blank rating, and playlistId only when present,
        // so the player sees those keys as absent otherwise.
        if (item.getRating() != null && !StringsKt.isBlank(item.getRating())) {
            intent.putExtra("streamRating", item.getRating());
        }
        intent.putExtra("mediaType", item.getMediaType());
        intent.putExtra("channelLogo", item.getLogoPath());
        intent.putExtra("episodeId", episode.getId());
        intent.putExtra("streamUrl", episode.getStreamUrl());
        intent.putExtra("episodeInfo", episode.getName());
        intent.putExtra("isSeries", true);
        intent.putExtra("episodeSeason", episode.getSeason());
        intent.putExtra("episodeNum", episode.getEpisode());
        if (item.getPlaylistId() != null) {
            intent.putExtra("playlistId", item.getPlaylistId());
        }

        Bundle launchExtras = intent.getExtras();
        if (launchExtras == null) launchExtras = new Bundle();
        startActivity(UiHelper.createPlayerIntent(this, launchExtras, /* islive = */ false));
    }


    public final void buildEpisodesTab(MediaItem item, boolean isTvDevice) {
        try {
            LayoutInflater inf = getLayoutInflater();
            // Inflated against tabContent for layout params but not attached; it replaces
            // tabContent's children only after every season tab is built.
            View episodesLayout = inf.inflate(R.layout.tab_episodes_layout, tabContent, false);
            LinearLayout seasonColumn = episodesLayout.findViewById(R.id.season_column);
            RecyclerView episodeRecycler = episodesLayout.findViewById(R.id.episode_recycler);

            Collection cast = item.getCast();
            if (cast != null) {
                cast.isEmpty();
            }

            List<EpisodeItem> allEpisodes = item.getEpisodes();
            List seasons;
            if (allEpisodes != null) {
                // Groups episodes by season number in order of first appearance. Each group
                // becomes an ItemRange whose startIndex is read as the season number and whose
                // count is read as the episode count, and groups counting zero are dropped before
                // sorting.
                LinkedHashMap<Integer, List<EpisodeItem>> grouped = new LinkedHashMap<>();
                for (EpisodeItem ep : allEpisodes) {
                    Integer key = ep.getSeason();
                    List<EpisodeItem> group = grouped.get(key);
                    if (group == null) {
                        group = new ArrayList<>();
                        grouped.put(key, group);
                    }
                    group.add(ep);
                }
                ArrayList<ItemRange> ranges = new ArrayList<>(grouped.size());
                for (Map.Entry<Integer, List<EpisodeItem>> entry : grouped.entrySet()) {
                    ranges.add(new ItemRange(entry.getKey(), entry.getValue()));
                }
                ArrayList<ItemRange> nonEmpty = new ArrayList<>();
                for (ItemRange range : ranges) {
                    if (range.count > 0) {
                        nonEmpty.add(range);
                    }
                }
                seasons = CollectionsKt.sortedWith(nonEmpty, new SortComparator3((byte) 20));
            } else {
                seasons = EmptyList.INSTANCE;
            }

            BooleanFlag seasonSelected = new BooleanFlag();
            // The season preference is keyed by the "mediaId" intent extra read again here, which
            // is the same value the mediaId field holds after onCreate.
            int savedSeason2 = getIntent().getIntExtra("mediaId", -1);
            int lastSeason = preferences.getInt("lastSeason" + savedSeason2, -1);

            // One empty holder is shared by every season click listener, so what one listener
            // stores there is seen by the others and by the scroll listener.
            Ref.ObjectRef adapter = new Ref.ObjectRef();

            // One map holds each season tab's title and subtitle; every click listener gets the
            // same map, so tabs added later in the loop are visible to listeners made earlier.
            Map<TextView, Pair> seasonInfo = new LinkedHashMap<>();
            boolean isTV = SportsAppUtils.isTelevision(this);
            float dp = getResources().getDisplayMetrics().density;

            ScrollView seasonScroll = episodesLayout.findViewById(R.id.season_scroll);
            TextView sectionTitle = episodesLayout.findViewById(R.id.episodes_section_title);
            ViewParent pp = episodeRecycler.getParent();
            View episodeParent = pp instanceof View ? (View) pp : null;
            Ref.ObjectRef scrollViews = new Ref.ObjectRef();
            // Off TV, nested scrolling is turned off and the season and episode lists wrap their
            // content, so the outer scroll view does all scrolling. Item animations are off, and a
            // 24 dp bottom padding (48 px at density 2) is left below the episodes.
            if (!isTV) {
                if (seasonScroll != null) {
                    seasonScroll.setNestedScrollingEnabled(false);
                }
                episodeRecycler.setNestedScrollingEnabled(false);
                episodeRecycler.setItemAnimator((RecyclerView.ItemAnimator) null);
                if (seasonScroll != null) {
                    ViewGroup.LayoutParams sp2 = seasonScroll.getLayoutParams();
                    if (sp2 != null) {
                        sp2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                }
                if (episodeParent != null) {
                    ViewGroup.LayoutParams ep2 = episodeParent.getLayoutParams();
                    if (ep2 != null) {
                        ep2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                }
                ViewGroup.LayoutParams rp2 = episodeRecycler.getLayoutParams();
                if (rp2 != null) {
                    rp2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                episodeRecycler.setClipToPadding(false);
                episodeRecycler.setPadding(0, 0, 0, (int) (24 * dp));
            }
            TextView prevTab = null;
            for (Object seasonObj : seasons) {
                ItemRange seasonItem = (ItemRange) seasonObj;
                TextView seasonTab = new TextView(this);
                int seasonId = View.generateViewId();
                seasonTab.setId(seasonId);

                int seasonNum = seasonItem.startIndex;
                String seasonTitle = "Season " + seasonNum;
                String episodesSubtitle = seasonItem.count + " Episodes";
                seasonInfo.put(seasonTab, new Pair(seasonTitle, episodesSubtitle));

                seasonTab.setTextSize(14.0f);
                seasonTab.setLineSpacing(4.0f * dp, 1.0f);

                // At density 2 this gives 32 px side padding and 24 px vertical padding and
                // margin.
                int pad16 = (int) (16 * dp);
                int pad12 = (int) (12 * dp);
                seasonTab.setPadding(pad16, pad12, pad16, pad12);
                seasonTab.setFocusable(true);
                // Tabs are always focusable, but focusable in touch mode only on TV.
                seasonTab.setFocusableInTouchMode(isTV);
                seasonTab.setBackgroundResource(R.drawable.season_item_background);

                setTwoLineText(seasonTab, seasonTitle, episodesSubtitle, false, false);


                // Up from the first season tab goes to the Episodes tab header, and up from any
                // other goes to the tab above it; each new tab also becomes the down target of the
                // previous one.
                seasonTab.setNextFocusUpId(prevTab != null ? prevTab.getId() : R.id.tab_episodes);
                if (prevTab != null) {
                    prevTab.setNextFocusDownId(seasonTab.getId());
                }

                // The last argument is true only for the first season tab.
                seasonTab.setOnFocusChangeListener(new FocusChangeHandler(this, seasonTab, seasonTitle, episodesSubtitle, prevTab == null));

                seasonTab.setOnClickListener(new SeasonClickListener(adapter, seasonTab, seasonInfo, this, seasonTitle, episodesSubtitle, episodesLayout,
                        seasonItem, item, savedSeason2, episodeRecycler, isTV, scrollViews, seasonSelected, episodeParent, dp));

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.bottomMargin = pad12;
                if (seasonColumn != null) {
                    seasonColumn.addView(seasonTab, lp);
                }

                // Until a season is chosen, season 1 (or the first season when there is no season 1) is selected.
                boolean selectNow = false;
                // The default check runs only until some tab has been clicked. The lastSeason
                // branch below is not gated by seasonSelected, so with seasons 1 and 2 and
                // lastSeason 2, tab 1 is clicked first and tab 2 is clicked after it.
                if (!seasonSelected.enabled) {
                    selectNow = seasonNum == 1 || seasons.isEmpty();
                    if (!selectNow) {
                        selectNow = true;
                        for (Object other : seasons) {
                            if (((ItemRange) other).startIndex == 1) {
                                selectNow = false;
                                break;
                            }
                        }
                    }
                }
                if (selectNow) {
                    seasonTab.callOnClick();
                    seasonSelected.enabled = true;
                } else if (seasonNum == lastSeason) {
                    seasonTab.callOnClick();
                    seasonSelected.enabled = true;
                }

                prevTab = seasonTab;
            }
            if (prevTab != null) {
                // Down from the last season tab points to itself, so focus stays there instead of
                // leaving the column.
                prevTab.setNextFocusDownId(prevTab.getId());
            }

            // The previous episode recycler is removed from the scroll view's nestedViews before
            // tabContent is cleared, so that collection does not keep a detached recycler.
            View oldEpRecycler = tabContent.findViewById(R.id.episode_recycler);
            if (oldEpRecycler != null) {
                scrollView.nestedViews.remove(oldEpRecycler);
            }
            tabContent.removeAllViews();
            episodesLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            tabContent.addView(episodesLayout);


            // Posted so it runs after episodesLayout has been added to tabContent.
            episodeRecycler.post(new SeriesLayoutUpdater(isTV, episodeRecycler, sectionTitle, dp, seasonScroll, this, scrollViews, episodeParent, episodesLayout));
            episodeRecycler.clearOnScrollListeners();

            // Only on TV is the recycler registered with the outer scroll view and given a scroll
            // listener tied to the section title.
            if (isTV) {
                scrollView.nestedViews.add(episodeRecycler);
                episodeRecycler.addOnScrollListener(new MultiScrollListener(sectionTitle, (byte) 4));
            }

            // Each build replaces the scroll view's listener, so only the newest season column and
            // episode recycler are tracked.
            scrollView.setOnScrollChangeListener(new SeriesScrollChangeListener(seasonScroll, this, episodesLayout, isTV, episodeRecycler, scrollViews, episodeParent, dp));

            // Only a caller passing true gets focus moved to the season column; loadActiveTab and
            // onResume pass false.
            if (isTvDevice && seasonColumn != null) {
                View first = seasonColumn.getChildAt(0);
                if (first != null) {
                    first.post(new FocusRequester(seasonColumn, (byte) 3));
                }
            }
        } catch (Exception e) {
            final String messageRefGetter = RequestFactory.concat2("Error in episodes tab: ", e.getMessage());
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(this, messageRefGetter, (byte) 12));
        }
    }

    public final void buildSuggestedTab(List recommendations) {
        try {
            LayoutInflater inf = getLayoutInflater();
            View suggestedLayout = inf.inflate(R.layout.tab_suggested_layout, tabContent, false);
            RecyclerView suggestedRecycler = suggestedLayout.findViewById(R.id.suggested_recycler);

            MediaItem item = this.series;
            if (item != null) {
                Collection cast = item.getCast();
                if (cast != null) {
                    cast.isEmpty();
                }
            }

            // The holder is given to CastSeriesHandler before the adapter exists and is filled
            // right after construction, so the handler reaches the adapter through the holder.
            Ref.ObjectRef adapter = new Ref.ObjectRef();
            MediaRowAdapter tempAdapter = new MediaRowAdapter(
                    new ArrayList<>(recommendations),
                    itemBinder,
                    R.layout.item_recently_added,
                    suggestedRecycler,
                    false,
                    new CastSeriesHandler(this, adapter, (byte) 1),
                    null,
                    true,
                    false,
                    null,
                    null,
                    195392
            );
            adapter.element = tempAdapter;

            // Recommendations scroll horizontally, and up from the row goes to the Suggested tab
            // header.
            suggestedRecycler.setLayoutManager(new LinearLayoutManager(suggestedRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
            suggestedRecycler.setAdapter((MediaRowAdapter) adapter.element);
            suggestedRecycler.setNextFocusUpId(R.id.tab_suggested);
            suggestedRecycler.addOnChildAttachStateChangeListener(new FocusPageCallback((byte) 0));

            // Drops any episode recycler from nestedViews before clearing tabContent, as in
            // buildEpisodesTab, because the episodes layout is about to be removed.
            View oldRecycler = tabContent.findViewById(R.id.episode_recycler);
            if (oldRecycler != null) {
                scrollView.nestedViews.remove(oldRecycler);
            }
            tabContent.removeAllViews();
            tabContent.addView(suggestedLayout);

            // The follow-up is posted only on TV and only when there is at least one
            // recommendation.
            if (!recommendations.isEmpty() && SportsAppUtils.isTelevision(this)) {
                suggestedRecycler.post(new PostScrollRunnable(suggestedRecycler, (byte) 13));
            }
        } catch (Exception e) {
            final String messageRefGetter = RequestFactory.concat2("Error in suggested tab: ", e.getMessage());
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(this, messageRefGetter, (byte) 12));
        }
    }

    /**
     * The tab is marked by setSelected and the underline only. Both tab headers get the unselected
     * style unless they hold focus, so a focused tab keeps the style its focus listener gave it.
     */
    public final void selectTab(TextView tab) {
        if (selectedTab != null) {
            selectedTab.setSelected(false);
        }
        tab.setSelected(true);
        selectedTab = tab;
        // Up from either header goes to the cast row when the series has any cast, else to the
        // series image.
        int seasonColumnFocusId = R.id.series_image;
        MediaItem item = this.series;
        if (item != null) {
            Collection cast = item.getCast();
            if (cast != null && !cast.isEmpty()) {
                seasonColumnFocusId = R.id.cast_recycler;
            }
        }
        tabEpisodes.setNextFocusUpId(seasonColumnFocusId);
        tabSuggested.setNextFocusUpId(seasonColumnFocusId);

        boolean isEpisodes = tab.getId() == R.id.tab_episodes;
        // Down from either header goes to the season column while Episodes is selected, or to the
        // suggested row otherwise.
        tabEpisodes.setNextFocusDownId(isEpisodes ? R.id.season_column : R.id.suggested_recycler);
        tabSuggested.setNextFocusDownId(isEpisodes ? R.id.season_column : R.id.suggested_recycler);

        if (!tabEpisodes.isFocused()) applyTabStyle(tabEpisodes, false);
        if (!tabSuggested.isFocused()) applyTabStyle(tabSuggested, false);
        updateTabUnderline(tab);

        // These replace the key listeners set in onCreate with the variants used after a tab has
        // been selected.
        tabEpisodes.setOnKeyListener(new SeriesItemKeyListener(this, (byte) 2));
        tabSuggested.setOnKeyListener(new SeriesItemKeyListener(this, (byte) 3));
    }

    /**
     * Stores the new state in bookmarked and rebuilds the button text, using the button's current
     * focus state.
     */
    public final void updateBookmarkButton(MaterialButton button, Context context, boolean bookmarked) {
        this.bookmarked = bookmarked;
        LinkedHashSet expandedIds = ExpandableButtons.expandedButtonIds;
        button.setText(ExpandableButtons.createFavoriteIcon(context, bookmarked, button.isFocused()));
    }

    public final void showSourcePicker(MediaItem item, EpisodeItem episode, List sources) {
        // Each row's action receives the holder, which is filled with the dialog only after
        // showListDialog returns.
        Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
        // One row per source, each labelled with the source's playlist name and given its own
        // SeriesLoadTask for this episode.
        ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sources, 10));
        for (AvailableProvider source : (List<AvailableProvider>) sources) {
            options.add(new BlurDialog.ListItem("\uf233", source.getPlaylistName(), "", android.R.color.white, true, true, new SeriesLoadTask(dialogHolder, source, item, this, episode)));
        }
        dialogHolder.element = BlurDialog.INSTANCE.showListDialog(this, options, "Select Media Source", null);
    }

    public final void updateTabUnderline(TextView tab) {
        View underline = findViewById(R.id.tab_underline);
        if (underline == null) return;
        // Posted so the underline is placed on a later pass, after the tab has been laid out;
        // returns without doing anything when the layout has no underline view.
        tab.post(new DispatchRunnable5(tab, underline, this, (byte) 1));
    }

    public final void showLoadingState() {
        // The shimmer shows only when DeviceCapabilities allows it, and the title falls back from
        // "streamTitle" to "preview_name" to "Loading...".
        shimmerLayout.setVisibility(DeviceCapabilities.getEnableShimmer() ? View.VISIBLE : View.GONE);
        String value = getIntent().getStringExtra("streamTitle");
        if (value == null) {
            value = getIntent().getStringExtra("preview_name");
            if (value == null) value = "Loading...";
        }

        title.setText(value);
        description.setText("Loading series details...");

        // Only the title and placeholder description stay visible; all buttons, the arrow, both
        // tab areas and the playlist label are hidden.
        title.setVisibility(View.VISIBLE);
        description.setVisibility(View.VISIBLE);
        logo.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        resumeButton.setVisibility(View.GONE);
        restartButton.setVisibility(View.GONE);
        trailerButton.setVisibility(View.GONE);
        bookmarkButton.setVisibility(View.GONE);
        whereWatchButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        downArrow.setVisibility(View.GONE);
        tabHeader.setVisibility(View.GONE);
        tabContent.setVisibility(View.GONE);

        TextView playlistLabel = (TextView) findViewById(R.id.playlist_name_label);
        if (playlistLabel != null) {
            playlistLabel.setVisibility(View.GONE);
        }

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.series_item, null);
        // The series layout is inflated without a parent and passed to addContentView, then
        // adjusted for TV relative to the image and description.
        addContentView(view);
        SportsAppUtils.adjustButtonLayoutForTv(this, view, R.id.series_image, R.id.series_description);
        View layoutView = findViewById(R.id.item_media_metadata);
        mediaBinder = CommonUtils.bindMediaViews(layoutView, this, null);
        mediaId = getIntent().getIntExtra("mediaId", -1);
        tmdbId = getIntent().getIntExtra("tmdbId", -1);
        Intent seriesIntent = getIntent();
        String seriesPlaylistId = seriesIntent.getStringExtra("playlistId");
        // A blank playlist id is treated as absent.
        playlistId = (seriesPlaylistId != null && !StringsKt.isBlank(seriesPlaylistId))
                ? seriesPlaylistId : null;
        // Fullscreen, no-limits layout and sticky immersive flags hide the status and navigation
        // bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Preferences must be assigned here, before findTargetEpisode or buildEpisodesTab can run.
        SharedPreferences sharedPreferences = getSharedPreferences("AppPrefs", 0);
        this.preferences = sharedPreferences;
        noAuth = sharedPreferences.getBoolean("noAuth", false);
        SharedPreferences sharedPreferences2 = this.preferences;
        if (sharedPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        this.loggedIn = sharedPreferences2.getBoolean("loggedIn", false);
        this.itemBinder = new SeriesItemActionHandler(this, (byte) 0);
        this.title = (TextView) findViewById(R.id.series_title);
        this.description = (TextView) findViewById(R.id.series_description);
        this.logo = (ImageView) findViewById(R.id.logo_overlay);
        this.playButton = (MaterialButton) findViewById(R.id.play_button);
        this.resumeButton = (MaterialButton) findViewById(R.id.resume_button);
        this.restartButton = (MaterialButton) findViewById(R.id.restart_button);
        this.trailerButton = (MaterialButton) findViewById(R.id.trailer_button);
        this.bookmarkButton = (MaterialButton) findViewById(R.id.bookmark_button);
        this.whereWatchButton = (MaterialButton) findViewById(R.id.where_watch_button);
        this.shareButton = (MaterialButton) findViewById(R.id.share_button);
        ImageView imageView = (ImageView) findViewById(R.id.series_image);
        this.seriesImage = imageView;
        UiHelper.applyFocusOverlay(description, imageView, null, null, 12);
        this.shadowOverlay = findViewById(R.id.left_shadow_overlay);
        this.bottomShadowOverlay = findViewById(R.id.bottom_shadow_overlay);
        // Off TV, the bottom shadow and the gradient below the backdrop are shown.
        if (!SportsAppUtils.isTelevision(this)) {
            bottomShadowOverlay.setVisibility(View.VISIBLE);
            View belowGradient = findViewById(R.id.below_backdrop_gradient);
            belowGradient.setVisibility(View.VISIBLE);
        }
        this.scrollView = (TvNestedScrollView) findViewById(R.id.scroll_view);
        this.tabEpisodes = (TextView) findViewById(R.id.tab_episodes);
        this.tabSuggested = (TextView) findViewById(R.id.tab_suggested);
        this.tabHeader = (FrameLayout) findViewById(R.id.tab_header);
        this.tabContent = (FrameLayout) findViewById(R.id.tab_content);
        this.downArrow = (LottieAnimationView) findViewById(R.id.down_arrow);
        this.shimmerLayout = findViewById(R.id.shimmer_layout);
        boolean hasPreviewData = getIntent().hasExtra("preview_name");
        // The shimmer is shown only when no preview name was passed and shimmer is enabled.
        shimmerLayout.setVisibility(!hasPreviewData && DeviceCapabilities.getEnableShimmer() ? View.VISIBLE : View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        title.setVisibility(View.GONE);
        description.setVisibility(View.GONE);
        logo.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        resumeButton.setVisibility(View.GONE);
        restartButton.setVisibility(View.GONE);
        trailerButton.setVisibility(View.GONE);
        bookmarkButton.setVisibility(View.GONE);
        whereWatchButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        downArrow.setVisibility(View.GONE);
        tabHeader.setVisibility(View.GONE);
        tabContent.setVisibility(View.GONE);
        Intent castIntent = getIntent();
        // Preview data is built from the intent with type "tv"; when present, the hero views are
        // filled from it straight away, before the series has loaded.
        PreviewExtras bindTarget = PreviewExtras.Companion.from(castIntent, "tv");
        ArrayList buttons = actionButtons;
        if (bindTarget != null) {
            HeroViews ref = new HeroViews(
                    title, description, logo,
                    seriesImage, shimmerLayout, shadowOverlay,
                    downArrow, playButton,
                    resumeButton, restartButton,
                    trailerButton, whereWatchButton,
                    bookmarkButton
            );
            app.fenvarex.player.ui.media.detail.MediaHeroBinder.INSTANCE.bindPreview(
                    this,
                    ref,
                    bindTarget,
                    mediaId,
                    tmdbId,
                    mediaBinder.toBinder(),
                    ButtonStyle.toConfig(primaryAction),
                    ButtonStyle.toConfigs(buttons),
                    noAuth,
                    loggedIn,
                    new SeriesItemActionHandler(this, (byte) 1)
            );
        }
        // Without preview data, the loading placeholders are shown instead.
        if (!hasPreviewData) {
            showLoadingState();
        }
        // The load request is made first, and the lifecycle-scoped coroutine is started
        // afterwards.
        MovieViewModel outRefOne = this.viewModel.getValue();
        outRefOne.load(playlistId, mediaId, tmdbId);
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SeriesItemLoader(this, null, (byte) 2));

        // Both tab headers start in the unselected style and get focus, click and key listeners;
        // selectTab later replaces the key listeners.
        tabEpisodes.setOnFocusChangeListener(new FocusTabListener(this, (byte) 0));
        tabEpisodes.setOnClickListener(new SeriesTabClickListener(this, (byte) 1));
        tabEpisodes.setOnKeyListener(new SeriesItemKeyListener(this, (byte) 1));
        tabSuggested.setOnFocusChangeListener(new FocusTabListener(this, (byte) 1));
        applyTabStyle(tabEpisodes, false);
        applyTabStyle(tabSuggested, false);
        tabSuggested.setOnClickListener(new SeriesTabClickListener(this, (byte) 6));
        tabSuggested.setOnKeyListener(new SeriesItemKeyListener(this, (byte) 4));
        List list = ArraysKt.asList(new MaterialButton[]{
                playButton,
                resumeButton,
                restartButton,
                trailerButton,
                bookmarkButton,
                whereWatchButton
        }
        );
        // Seven button entries replace any previous ones in a fixed order, and the list passed to
        // SelectionCallback holds six buttons without share.
        buttons.clear();
        buttons.addAll(ArraysKt.asList(new ButtonStyle[]{
                new ButtonStyle(this.playButton, "\uf04b", "Play", 56),
                new ButtonStyle(this.resumeButton, "\uf04b", "Resume", 24),
                new ButtonStyle(this.restartButton, "\ue631", "Restart", 56),
                new ButtonStyle(this.trailerButton, "\uf008", "Trailer", 56),
                new ButtonStyle(this.bookmarkButton, "\uf02e", "Favorites", 56),
                new ButtonStyle(this.whereWatchButton, "\uf141", "More", 56),
                new ButtonStyle(this.shareButton, "\uf1e0", "Share", 56)
        }
        ));
        ButtonStyle found = null;
        // The primary entry is found by comparing button references with playButton, not by label.
        for (Object element : buttons) {
            ButtonStyle it = (ButtonStyle) element;
            if (it.button == playButton) {
                found = it;
                break;
            }
        }
        primaryAction = found;
        ExpandableButtons.bindButtonList(this, buttons,
                new SelectionCallback(list, this, (byte) 1));
    }


    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Reading the class fails at once on a null event.
        event.getClass();
        TrailerController trailerController = playbackHelper;
        // dismissing is read before close() so that, when it was set, the event that dismisses the
        // trailer is consumed rather than passed on.
        boolean playerWasActive = trailerController != null && trailerController.dismissing;
        userInteracted = true;
        if (trailerController != null) trailerController.close();
        if (playerWasActive) return true;
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        ev.getClass();
        // Only the initial touch down counts as interaction; the touch event itself is always
        // passed on.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            userInteracted = true;
            TrailerController trailerController = playbackHelper;
            if (trailerController != null) {
                trailerController.close();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A Glide failure here is ignored so the rest of onResume still runs.
        try {
            Glide.with(this).resumeRequests();
        } catch (Exception ignored) {
        }
        // With the series loaded, the buttons are refreshed and the episodes tab is rebuilt if
        // active, so progress made elsewhere shows up; without it, the load is requested again.
        if (series != null) {
            updatePlaybackButtons(series, false);
            if (Intrinsics.areEqual(activeTab, "episodes")) {
                buildEpisodesTab(series, false);
            }
            resumed = true;
            scrollView.post(new SeriesScrollTask(this, (byte) 0));
        } else {
            viewModel.getValue().load(playlistId, mediaId, tmdbId);
        }
    }

    public final void updatePlaybackButtons(MediaItem item, boolean forceRefresh) {
        MaterialButton play = findViewById(R.id.play_button);
        MaterialButton resume = findViewById(R.id.resume_button);
        MaterialButton restart = findViewById(R.id.restart_button);
        // The chosen episode is stored in currentEpisode. It counts as in progress when its
        // playback state is valid and not marked watched.
        EpisodeItem target = findTargetEpisode(item);
        currentEpisode = target;
        boolean hasProgress = false;

        if (target != null) {
            Integer tmdb = item.getTmdbId() > 0 ? Integer.valueOf(item.getTmdbId()) : null;
            String playerId = UrlJoiner.join(item.getMediaId(), "-", target.getId());
            RecentlyWatchedMetadata watchProgress = AnalyticsClient.findPlaybackState(playerId, "tv", tmdb, target.getSeason(), target.getEpisode());
            hasProgress = Intrinsics.areEqual(watchProgress.isValid(), Boolean.TRUE)
                    && !Intrinsics.areEqual(watchProgress.getWatched(), Boolean.TRUE);
        }

        // Resume and restart stay hidden and play stays visible; only the primary button's label
        // switches between "Resume" and "Play".
        resume.setVisibility(View.GONE);
        restart.setVisibility(View.GONE);
        play.setVisibility(View.VISIBLE);
        String labelText = hasProgress ? "Resume" : "Play";
        if (primaryAction != null) {
            primaryAction.text = labelText;
            ExpandableButtons.refreshButtonLayout(this, primaryAction);
        }
        // Only a caller passing true moves focus to the play button.
        if (forceRefresh) {
            play.requestFocus();
        }
    }


    @Override
    public final void onDestroy() {
        // Only a finishing activity releases Glide requests, adapters, images and the trailer
        // controller; errors from Glide are ignored.
        if (isFinishing()) {
            try {
                Glide.with(this).pauseRequests();
                Glide.with(this).clear(seriesImage);
                Glide.with(this).clear(logo);
            } catch (Exception ignored) {
            }
            RecyclerView castRecycler = findViewById(R.id.cast_recycler);
            if (castRecycler != null) castRecycler.setAdapter(null);
            RecyclerView episodeRecycler = findViewById(R.id.episode_recycler);
            if (episodeRecycler != null) episodeRecycler.setAdapter(null);
            RecyclerView suggestedRecycler = findViewById(R.id.suggested_recycler);
            if (suggestedRecycler != null) suggestedRecycler.setAdapter(null);
            seriesImage.setImageDrawable(null);
            logo.setImageDrawable(null);
            if (playbackHelper != null) playbackHelper.destroy();
            playbackHelper = null;
            super.onDestroy();
            // The shared expanded-button id set is cleared on every destroy, finishing or not.
            ExpandableButtons.expandedButtonIds.clear();
            return;
        }
        super.onDestroy();
        ExpandableButtons.expandedButtonIds.clear();
    }


    @Override
    public final void onPause() {
        super.onPause();
        try {
            Glide.with(this).pauseRequests();
        } catch (Exception ignored) {
        }
        // The trailer is destroyed on every pause but not cleared.
        if (playbackHelper != null) playbackHelper.destroy();
        // The scroll offset and focus id are saved on each pause.
        scrollPosition = scrollView.getScrollY();
        castFocusPosition = -1;
        episodeFocusPosition = -1;
        View v = getCurrentFocus();
        if (v != null) {
            savedFocusId = v.getId();

            // Save cast RecyclerView scroll / index for restoration
            RecyclerView castRec = findViewById(R.id.cast_recycler);
            if (castRec != null) {
                View childView = castRec.findContainingItemView(v);
                if (childView != null) {
                    RecyclerView.ViewHolder vh1 = castRec.getChildViewHolder(childView);
                    if (vh1 != null) {
                        // getAdapterPosition returns -1 when the row has no adapter position,
                        // which is the same value used here for none.
                        int position = vh1.getAdapterPosition();
                        castFocusPosition = position;
                    }
                }
            }

            RecyclerView episodeRec = findViewById(R.id.episode_recycler);
            if (episodeRec != null) {
                View childView = episodeRec.findContainingItemView(v);
                if (childView != null) {
                    RecyclerView.ViewHolder vh1 = episodeRec.getChildViewHolder(childView);
                    if (vh1 != null) {
                        int position = vh1.getAdapterPosition();
                        episodeFocusPosition = position;
                    }
                }
            }
        }
    }


    @Override
    public final void onStop() {
        super.onStop();
        // Adapters are detached as soon as a finishing activity stops; onDestroy detaches them
        // again, which has no further effect.
        if (isFinishing()) {
            RecyclerView castRecycler = findViewById(R.id.cast_recycler);
            if (castRecycler != null) castRecycler.setAdapter(null);
            RecyclerView epRecycler = findViewById(R.id.episode_recycler);
            if (epRecycler != null) epRecycler.setAdapter(null);
            RecyclerView suggRecycler = findViewById(R.id.suggested_recycler);
            if (suggRecycler != null) suggRecycler.setAdapter(null);
        }
    }
}
