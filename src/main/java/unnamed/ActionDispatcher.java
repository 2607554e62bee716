package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.databinding.ActivityAppUpdatesBinding;
import app.fenvarex.player.FontAwesomeUtil;
import kotlin.jvm.functions.Function2;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.SearchHistoryEntry;
import app.fenvarex.player.playback.ui.PlayerActivity;
import app.fenvarex.player.ui.sports.leaguedetail.UfcEventDetailActivity;
import app.fenvarex.player.ui.updates.AppUpdatesActivity;

import com.google.android.material.button.MaterialButton;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import com.bumptech.glide.RequestBuilder;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Two-argument callback; {@link #kind} selects which action runs on {@link #target}. */
public final class ActionDispatcher implements Function2 {
    public final byte kind;
    public final Object target;

    public ActionDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Most kinds return the unit value. Kind 16 returns a list or null, and kind 14 returns null
     * for an unexpected event.
     */
    @Override
    public final Object invoke(Object p, Object p2) {
        // The kinds with a case are handled explicitly and every other value falls to the default
        // branch (the kinds that nothing creates stand in the left-out ActionDispatcherRoles). The
        // target's type must match the kind, or the cast throws ClassCastException.
        byte currentKind = this.kind;
        switch (currentKind) {
            case 0:
                BookmarksFetchFunction bookmarksFetchFunction = (BookmarksFetchFunction) this.target;
                Integer code = (Integer) p;
                code.getClass();
                String label = (String) p2;
                label.getClass();
                // Code and label must both be non-null; they are wrapped into one CodeLabelKey.
                // Kinds 1 to 4 follow the same rule.
                bookmarksFetchFunction.invoke(new CodeLabelKey(code, label));
                return UnitObject.INSTANCE;
            case 1:
                FavoritesResponseHandler favoritesResponseHandler = (FavoritesResponseHandler) this.target;
                Integer code2 = (Integer) p;
                code2.getClass();
                String label2 = (String) p2;
                label2.getClass();
                favoritesResponseHandler.invoke(new CodeLabelKey(code2, label2));
                return UnitObject.INSTANCE;
            case 2:
                VisibilityFunction visibilityFunction = (VisibilityFunction) this.target;
                Integer code3 = (Integer) p;
                code3.getClass();
                String label3 = (String) p2;
                label3.getClass();
                visibilityFunction.invoke(new CodeLabelKey(code3, label3));
                return UnitObject.INSTANCE;
            case 3:
                VisibilityFunction visibilityFunction2 = (VisibilityFunction) this.target;
                Integer code4 = (Integer) p;
                code4.getClass();
                String label4 = (String) p2;
                label4.getClass();
                visibilityFunction2.invoke(new CodeLabelKey(code4, label4));
                return UnitObject.INSTANCE;
            case 4:
                CallbackAdapter callbackAdapter = (CallbackAdapter) this.target;
                Integer code5 = (Integer) p;
                code5.getClass();
                String label5 = (String) p2;
                label5.getClass();
                callbackAdapter.invoke(new CodeLabelKey(code5, label5));
                return UnitObject.INSTANCE;
            case 5:
                ItemDispatcher itemDispatcher = (ItemDispatcher) this.target;
                Integer code6 = (Integer) p;
                code6.getClass();
                String label6 = (String) p2;
                label6.getClass();
                itemDispatcher.dispatcher.dispatch(itemDispatcher.owner, itemDispatcher.extra, code6, label6);
                return UnitObject.INSTANCE;
            case 6:
                AppUpdatesActivity appUpdatesActivity = (AppUpdatesActivity) this.target;
                app.fenvarex.player.ui.updates.MonthGroup month = (app.fenvarex.player.ui.updates.MonthGroup) p;
                ((Integer) p2).getClass();
                Bitmap bitmap = AppUpdatesActivity.qrIosBitmap;
                month.getClass();
                app.fenvarex.player.ui.updates.MonthListAdapter adapter = appUpdatesActivity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                String monthKey = month.getKey();
                adapter.setSelected(monthKey);
                String selectedMonthKey = appUpdatesActivity.selectedMonthKey;
                // Re-selecting the current month only updates the adapter. A new month hides both
                // lists, shows the progress bar and posts the load, so the bar is laid out before
                // the work runs.
                if (!Intrinsics.areEqual(monthKey, selectedMonthKey)) {
                    appUpdatesActivity.selectedMonthKey = monthKey;
                    ActivityAppUpdatesBinding playbackScreen = appUpdatesActivity.binding;
                    if (playbackScreen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ScrollView) playbackScreen.landingContainer).setVisibility(8);
                    ActivityAppUpdatesBinding playbackScreen2 = appUpdatesActivity.binding;
                    if (playbackScreen2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ScrollView) playbackScreen2.monthDetailContainer).setVisibility(8);
                    ActivityAppUpdatesBinding playbackScreen3 = appUpdatesActivity.binding;
                    if (playbackScreen3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ProgressBar) playbackScreen3.monthDetailLoader).setVisibility(0);
                    ActivityAppUpdatesBinding playbackScreen4 = appUpdatesActivity.binding;
                    if (playbackScreen4 != null) {
                        ((ProgressBar) playbackScreen4.monthDetailLoader).post(new DispatchRunnable3(appUpdatesActivity, month, (byte) 2));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                UnitObject unitObject = UnitObject.INSTANCE;
                return unitObject;
            case 8:
                Activity activity = (Activity) this.target;
                String mediaId = (String) p;
                String mediaLabel = (String) p2;
                mediaId.getClass();
                mediaLabel.getClass();
                // Nothing is sent when running without auth, when the label or id is blank, or
                // when the id is "-1".
                if (AppPreferences.getNoAuth() || StringsKt.isBlank(mediaLabel) || StringsKt.isBlank(mediaId) || mediaId.equals("-1")) {
                    return UnitObject.INSTANCE;
                }
                // This shared state is reset before the connectivity check, so it changes even
                // when no request goes out.
                AnalyticsClient.watchSyncActive = true;
                PendingRequest pendingRequest = PromotionHelper.prefetchCall;
                if (pendingRequest != null) {
                    pendingRequest.cancel();
                }
                PromotionHelper.prefetchCall = null;
                PromotionHelper.cachedHomeResult = null;
                PromotionHelper.cachedHomeKey = null;
                PromotionHelper.pendingRefresh = true;
                MediaEntry mediaEntry = new MediaEntry("live-tv", mediaId, new WatchProgress(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null), mediaLabel, null);
                ActionDispatcher5 actionDispatcher5 = new ActionDispatcher5((byte) 26);
                ActionDispatcher5 actionDispatcher52 = new ActionDispatcher5((byte) 27);
                Object systemService = activity.getSystemService("connectivity");
                systemService.getClass();
                ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                // Capability 12 is NET_CAPABILITY_INTERNET. With no active network, or one without
                // internet, the error is reported through the kind 27 callback on the UI thread.
                if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
                    PlaybackUtils.runOnUiThread(activity, "v2/recently-watched", "onError", new ErrorCallback2(actionDispatcher52, (byte) 2));
                    return UnitObject.INSTANCE;
                }
                String apiHost = activity.getString(R.string.api_host);
                apiHost.getClass();
                // The host's trailing and the path's leading slashes are trimmed before joining
                // with one slash: "host/" and "/v2/recently-watched" give
                // "host/v2/recently-watched".
                String trimEnd = StringsKt.trimEnd(apiHost, '/');
                String url = (trimEnd + "/" + StringsKt.trimStart("v2/recently-watched", '/'));
                HttpUrl apiUrl = null;
                try {
                    apiUrl = HttpUrl.get(url);
                } catch (IllegalArgumentException unused) {
                }
                // A malformed URL throws IllegalArgumentException above, which is swallowed, so it
                // surfaces here as a null apiUrl and is reported as a URL error.
                if (apiUrl == null) {
                    PlaybackUtils.runOnUiThread(activity, "v2/recently-watched", "onError", new UrlErrorReporter(actionDispatcher52, trimEnd, "v2/recently-watched", (byte) 2));
                    return UnitObject.INSTANCE;
                }
                String json = PlaybackUtils.getGson().toJson(mediaEntry);
                MediaType contentType = MediaType.get("application/json; charset=utf-8");
                json.getClass();
                RequestBody body = RequestBody.create(json, contentType);
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(apiUrl);
                String authToken = AppPreferences.getAuthToken();
                // Without a stored token the header is sent as "Bearer NoAuth".
                requestBuilder.addHeader("Authorization", "Bearer ".concat(authToken == null ? "NoAuth" : authToken));
                requestBuilder.method("PATCH", body);
                Request headers2 = requestBuilder.build();
                NetworkClient client = PlaybackUtils.getHttpClient();
                client.newCall(headers2).enqueue(new CueTimeline(activity, actionDispatcher52, actionDispatcher5, (byte) 6));
                return UnitObject.INSTANCE;
            case 10:
                MovieItemActivity movieItemActivity = (MovieItemActivity) this.target;
                MaterialButton materialButton = (MaterialButton) p;
                boolean active = ((Boolean) p2).booleanValue();
                int emptyState = MovieItemActivity.EMPTY_STATE;
                materialButton.getClass();
                // Only an activation that happens before any interaction cancels pending work and
                // calls v(0) on the scroll view.
                if (active && !movieItemActivity.interactionFlag) {
                    movieItemActivity.cancelPendingWork();
                    NestedScrollView scrollView = movieItemActivity.scrollView;
                    if (scrollView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                        throw null;
                    }
                    scrollView.smoothScrollTo(0, 0);
                }
                // Buttons other than bookmark and watched keep their text unchanged.
                int buttonId = materialButton.getId();
                if (buttonId == R.id.bookmark_button) {
                    LinkedHashSet linkedHashSet = ExpandableButtons.expandedButtonIds;
                    materialButton.setText(ExpandableButtons.createFavoriteIcon(movieItemActivity, movieItemActivity.isFocusRestored, active));
                } else if (buttonId == R.id.watched_button) {
                    LinkedHashSet linkedHashSet2 = ExpandableButtons.expandedButtonIds;
                    ExpandableButtons.setWatchedState(movieItemActivity, materialButton, movieItemActivity.isWatched, active);
                }
                return UnitObject.INSTANCE;
            case 13:
                ChannelPicker channelPicker = (ChannelPicker) this.target;
                ImageView imageView = (ImageView) p;
                String logoUrl = (String) p2;
                imageView.getClass();
                // logoUrl is not null-checked and may reach loadLogo as null.
                channelPicker.activityHelper.loadLogo(imageView, logoUrl);
                UnitObject unitObject6 = UnitObject.INSTANCE;
                return unitObject6;
            case 14: {
                PlaybackController3 playbackController3 = (PlaybackController3) this.target;
                long startTimeMs = ((Long) p).longValue();
                FrameRateEvent frameRateEvent = (FrameRateEvent) p2;
                frameRateEvent.getClass();
                PlaybackSession2 playbackSession2 = playbackController3.session;
                // Events arriving with no session, or tagged with another session's start time,
                // are dropped, so a late event cannot retune the display for a newer stream.
                if (playbackSession2 != null && playbackSession2.startTimeMs == startTimeMs) {
                    FrameRateMatcher frameRateMatcher = playbackController3.surfaceBinder;
                    frameRateMatcher.getClass();
                    if (frameRateEvent instanceof FrameRateChanged) {
                        frameRateMatcher.switchPending = true;
                        frameRateMatcher.setFrameRate(((FrameRateChanged) frameRateEvent).rate);
                    } else {
                        // Any event other than FrameRateChanged or FrameRateNone is reported, and
                        // null is returned instead of the unit value.
                        if (!frameRateEvent.equals(FrameRateNone.INSTANCE)) {
                            Logger2.reportUnexpected();
                            return null;
                        }
                        // While a frame rate is still requested, a none event leaves the display
                        // and the match state untouched.
                        if (!frameRateMatcher.frameRateRequested) {
                            if (frameRateMatcher.lastFrameRate != null) {
                                Headers2 modeController = frameRateMatcher.controller;
                                if (modeController != null) {
                                    DisplayModeSwitcher displayModeSwitcher = (DisplayModeSwitcher) modeController.switcher;
                                    TextSettings textSettings = (TextSettings) modeController.settings;
                                    displayModeSwitcher.stopListening();
                                    displayModeSwitcher.clearSurfaceFrameRate();
                                    // The display mode is restored only if it was switched
                                    // earlier, and the flag is cleared before restoring.
                                    if (displayModeSwitcher.switched) {
                                        displayModeSwitcher.switched = false;
                                        DisplayManager displayManager = displayModeSwitcher.displayManager;
                                        Display display;
                                        if (displayManager != null) {
                                            // Display id 0 is Display.DEFAULT_DISPLAY.
                                            display = displayManager.getDisplay(0);
                                        } else {
                                            display = null;
                                        }
                                        Display.Mode mode;
                                        Integer currentModeId;
                                        if (display != null && (mode = display.getMode()) != null) {
                                            currentModeId = mode.getModeId();
                                        } else {
                                            currentModeId = null;
                                        }
                                        if (currentModeId != null) {
                                            int modeId = currentModeId;
                                            Integer originalModeId = displayModeSwitcher.originalModeId;
                                            // If the current mode differs from the original, or
                                            // the original is unknown, playback is held first:
                                            // seeking is set and play-when-ready is re-evaluated.
                                            // The listener is registered before
                                            // applyPreferredMode, so the resulting mode change
                                            // reaches it.
                                            if (originalModeId == null || modeId != originalModeId.intValue()) {
                                                PlaybackController3 owner = (PlaybackController3) ((Headers2) textSettings.wrapped).controller;
                                                owner.seeking = true;
                                                owner.updatePlayWhenReady();
                                                displayModeSwitcher.startListening(new CallbackAdapter(currentModeId, (byte) 21));
                                                displayModeSwitcher.modeCallback = textSettings;
                                                displayModeSwitcher.applyPreferredMode(0);
                                            } else {
                                                displayModeSwitcher.applyPreferredMode(0);
                                            }
                                        } else {
                                            displayModeSwitcher.applyPreferredMode(0);
                                        }
                                    }
                                }
                                // This is cleared even when no controller exists, so the restore
                                // runs at most once per applied rate.
                                frameRateMatcher.lastFrameRate = null;
                            }
                            // Every none event that gets this far reports UNKNOWN_FPS to the
                            // listener, whether or not a rate had been applied.
                            DisplayModeResult result = frameRateMatcher.matchMode = DisplayModeResult.UNKNOWN_FPS;
                            frameRateMatcher.listener.invoke(new TextSizeKey(result, null));
                        }
                    }
                }
                UnitObject unitObject7 = UnitObject.INSTANCE;
                return unitObject7;
            }
            case 15:
                PlaybackSession2 session = (PlaybackSession2) this.target;
                Long startTime = (Long) p;
                LoadMode loadMode = (LoadMode) p2;
                loadMode.getClass();
                // startTime is not null-checked and may be passed on as null. The work is posted
                // rather than run here.
                session.playlistController.post(new RemoteActionTask(session, startTime, loadMode, (byte) 12));
                UnitObject unitObject8 = UnitObject.INSTANCE;
                return unitObject8;
            case 16: {
                SubtitleStatus failedStatus = SubtitleStatus.FAILED;
                ItemType actionType = ItemType.ACTION;
                ItemType sectionType = ItemType.SECTION;
                SuggestionRowBinding suggestionRowBinding = (SuggestionRowBinding) this.target;
                CueQuery cueQuery = (CueQuery) p;
                MediaMetadata2 metadata = (MediaMetadata2) p2;
                int defaultFlags = PlayerActivity.DEFAULT_FLAGS;
                cueQuery.getClass();
                metadata.getClass();
                Resources resources = (Resources) suggestionRowBinding.resources;
                List tracks = metadata.tracks;
                Question question = metadata.question;
                // The menu depends on the query's ordinal: 0 is the main menu, 1 captions, 2 audio
                // tracks, 3 setting entries and 4 subtitles. Any other ordinal is reported and
                // yields null.
                int ordinal = cueQuery.ordinal();
                Object result;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                ReadOnlyList settingEntries = SettingEntry.ENTRIES;
                                ArrayList settingItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(settingEntries, 10));
                                result = settingItems;
                                Iterator settingIterator = settingEntries.iterator();
                                while (true) {
                                    Iterator entryIterator = settingIterator;
                                    if (!entryIterator.hasNext()) {
                                        // Returns straight from the loop and skips the
                                        // null-to-empty fallback below; an empty ENTRIES gives an
                                        // empty list.
                                        return result;
                                    }
                                    SettingEntry settingEntry = (SettingEntry) entryIterator.next();
                                    String entryKey = settingEntry.key;
                                    String entryTitle = resources.getString(settingEntry.labelRes);
                                    entryTitle.getClass();
                                    // Compared with ==, not equals.
                                    boolean entrySelected = settingEntry.value == metadata.selected;
                                    settingItems.add(new OptionItem(entryKey, entryTitle, entrySelected, null, null, null, null, null, 1016));
                                }
                            }
                            if (ordinal == 4) {
                                // A null question ends up as EmptyOptionList rather than null.
                                if (question != null) {
                                    SubtitleStatus status = question.type;
                                    List items = LeagueScheduleUtils.createBuffer();
                                    String styleTitle = resources.getString(R.string.playback_captions_style);
                                    styleTitle.getClass();
                                    items.add(new OptionItem("subtitles_style", styleTitle, false, actionType, null, null, null, null, 1012));
                                    ArrayList choices = question.choices;
                                    boolean noEmbedded = choices.isEmpty();
                                    List onlineSubtitles = question.tags;
                                    // The external section also appears after a failed lookup with
                                    // no results, so the retry note has a section to sit in.
                                    boolean showExternal = !onlineSubtitles.isEmpty() || status == failedStatus;
                                    String offTitle = resources.getString(R.string.playback_subtitles_off);
                                    offTitle.getClass();
                                    if (!noEmbedded) {
                                        String nativeTitle = resources.getString(R.string.playback_captions_native);
                                        nativeTitle.getClass();
                                        String nativeDetail = resources.getString(R.string.playback_subtitles_native_detail);
                                        String nativeOpen = resources.getString(R.string.playback_subtitles_native_open);
                                        items.add(new OptionItem("subtitles_native", nativeTitle, false, sectionType, nativeDetail, nativeOpen, null, null, 964));
                                        // The off choice goes into exactly one section: here when
                                        // embedded tracks exist, otherwise under the external
                                        // section.
                                        items.add(question.createChoice("subtitles_off", offTitle, "subtitles_native", null));
                                        int choiceCount = choices.size();
                                        int trackIndex = 0;
                                        int position = 0;
                                        while (position < choiceCount) {
                                            Object choiceObject = choices.get(position);
                                            position++;
                                            int trackNumber = trackIndex + 1;
                                            // trackIndex only turns negative after the int wraps
                                            // past Integer.MAX_VALUE; the same holds for the other
                                            // index checks in this method.
                                            if (trackIndex < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                                throw null;
                                            }
                                            TrackInfo trackInfo = (TrackInfo) choiceObject;
                                            String trackId = trackInfo.id;
                                            String trackLanguage = trackInfo.language;
                                            // Embedded keys come from the track id, so they do not
                                            // depend on list order, unlike the online keys below.
                                            String choiceKey = "subtitles_embedded:".concat(trackId);
                                            String trackLabel = trackInfo.label;
                                            // Labels are tried in order. First the track's own
                                            // non-blank label. Next the locale's display name for
                                            // its language, unless that name is blank or equals
                                            // the tag ignoring case, which means the locale had no
                                            // name for it. Last the numbered string, counting from
                                            // 1. Example: an unknown tag zz on the third track
                                            // gets the numbered string with 3.
                                            resolveLabel: {
                                                if (trackLabel != null) {
                                                    if (StringsKt.isBlank(trackLabel)) {
                                                        trackLabel = null;
                                                    }
                                                    if (trackLabel != null) {
                                                        break resolveLabel;
                                                    }
                                                }
                                                if (trackLanguage != null) {
                                                    trackLabel = Locale.forLanguageTag(trackLanguage)
                                                            .getDisplayLanguage(Locale.getDefault());
                                                    trackLabel.getClass();
                                                    if (StringsKt.isBlank(trackLabel) || trackLabel.equalsIgnoreCase(trackLanguage)) {
                                                        trackLabel = null;
                                                    }
                                                } else {
                                                    trackLabel = null;
                                                }
                                                if (trackLabel == null) {
                                                    trackLabel = resources.getString(R.string.playback_subtitles_track, Integer.valueOf(trackNumber));
                                                    trackLabel.getClass();
                                                }
                                            }
                                            // Caption is applied first and forced wraps the
                                            // result, so a forced caption track nests both
                                            // strings.
                                            if (trackInfo.caption) {
                                                trackLabel = resources.getString(R.string.playback_subtitles_caption, trackLabel);
                                                trackLabel.getClass();
                                            }
                                            if (trackInfo.forced) {
                                                trackLabel = resources.getString(R.string.playback_subtitles_forced, trackLabel);
                                                trackLabel.getClass();
                                            }
                                            items.add(question.createChoice(choiceKey, trackLabel, "subtitles_native", trackLanguage != null ? LanguageFlags.getLanguageFlag(trackLanguage) : null));
                                            trackIndex = trackNumber;
                                        }
                                    }
                                    Iterable iterable = onlineSubtitles;
                                    if (showExternal) {
                                        String externalTitle = resources.getString(R.string.playback_subtitles_external);
                                        externalTitle.getClass();
                                        String externalDetail = resources.getString(R.string.playback_subtitles_external_detail);
                                        items.add(new OptionItem("subtitles_external", externalTitle, false, sectionType, externalDetail, null, null, null, 996));
                                        if (noEmbedded) {
                                            items.add(question.createChoice("subtitles_off", offTitle, "subtitles_external", null));
                                        }
                                        int onlineIndex = 0;
                                        // onlineIndex is the position in tags, so the key
                                        // subtitles_online:N depends on list order and changes if
                                        // the list is reordered.
                                        for (Object onlineObject : iterable) {
                                            int nextIndex = onlineIndex + 1;
                                            if (onlineIndex < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                                throw null;
                                            }
                                            OnlineSubtitle onlineSubtitle = (OnlineSubtitle) onlineObject;
                                            String subtitleLanguage = onlineSubtitle.language;
                                            String subtitleId = onlineSubtitle.id;
                                            int downloadCount = onlineSubtitle.downloadCount;
                                            String displayLanguage = Locale.forLanguageTag(subtitleLanguage)
                                                    .getDisplayLanguage(Locale.getDefault());
                                            displayLanguage.getClass();
                                            if (StringsKt.isBlank(displayLanguage) || displayLanguage.equalsIgnoreCase(subtitleLanguage)) {
                                                displayLanguage = null;
                                            }
                                            if (displayLanguage == null) {
                                                displayLanguage = subtitleLanguage;
                                            }
                                            String downloads = resources.getQuantityString(R.plurals.playback_subtitles_downloads,
                                                    downloadCount, Integer.valueOf(downloadCount));
                                            downloads.getClass();
                                            OptionItem onlineChoice = question.createChoice("subtitles_online:" + onlineIndex, displayLanguage,
                                                    "subtitles_external", LanguageFlags.getLanguageFlag(subtitleLanguage));
                                            NumberFormat numberInstance = NumberFormat.getNumberInstance();
                                            numberInstance.setMaximumFractionDigits(1);
                                            String countText;
                                            // Below 1000 the count is shown as is. Up to 999949 it
                                            // is divided by 1000 with one fraction digit, so 1500
                                            // gives 1.5 and 999949 gives 999.9. From 999950 on,
                                            // the value would round to 1000 thousands, so the
                                            // millions string is used instead: 2345678 gives 2.3.
                                            if (downloadCount < 1000) {
                                                countText = numberInstance.format(Integer.valueOf(downloadCount));
                                                countText.getClass();
                                            } else if (downloadCount < 999950) {
                                                countText = resources.getString(R.string.playback_subtitles_count_thousands,
                                                        numberInstance.format(downloadCount / 1000.0));
                                                countText.getClass();
                                            } else {
                                                countText = resources.getString(R.string.playback_subtitles_count_millions,
                                                        numberInstance.format(downloadCount / 1E06));
                                                countText.getClass();
                                            }
                                            String description = RequestFactory.concat5(displayLanguage, ", ", subtitleId, ", ", downloads);
                                            String choiceKey = onlineChoice.key;
                                            String choiceTitle = onlineChoice.title;
                                            boolean choiceChecked = onlineChoice.checked;
                                            ItemType choiceType = onlineChoice.type;
                                            String choiceSubtitle = onlineChoice.subtitle;
                                            String choiceExtra = onlineChoice.extra;
                                            String choiceFooter = onlineChoice.footer;
                                            choiceKey.getClass();
                                            choiceTitle.getClass();
                                            choiceType.getClass();
                                            // Rebuilt from the choice so that the subtitle id, the
                                            // count text and the description can be set; the
                                            // remaining fields are taken over from createChoice.
                                            items.add(new OptionItem(choiceKey, choiceTitle, choiceChecked, choiceType, subtitleId, choiceSubtitle, choiceExtra, countText, choiceFooter, description));
                                            onlineIndex = nextIndex;
                                        }
                                        // The retry note is placed last in the external section,
                                        // and only after a failed lookup.
                                        if (status == failedStatus) {
                                            String retryTitle = resources.getString(R.string.playback_subtitles_retry);
                                            retryTitle.getClass();
                                            items.add(Question.createNote("subtitles_retry", retryTitle, "subtitles_external"));
                                        }
                                    }
                                    // When neither section is shown, one note explains why:
                                    // loading while the lookup runs, unavailable for any other
                                    // status.
                                    if (noEmbedded && !showExternal) {
                                        OptionItem note;
                                        if (status == SubtitleStatus.LOADING) {
                                            String loadingTitle = resources.getString(R.string.playback_subtitles_loading);
                                            loadingTitle.getClass();
                                            note = Question.createNote("subtitles_loading", loadingTitle, null);
                                        } else {
                                            String unavailableTitle = resources.getString(R.string.playback_subtitles_unavailable);
                                            unavailableTitle.getClass();
                                            note = Question.createNote("subtitles_unavailable", unavailableTitle, null);
                                        }
                                        items.add(note);
                                    }
                                    result = LeagueScheduleUtils.markCompleted(items);
                                } else {
                                    result = null;
                                }
                                if (result == null) {
                                    result = EmptyList.INSTANCE;
                                }
                            } else {
                                Logger2.reportUnexpected();
                                result = null;
                            }
                        } else if (!metadata.disabled && !tracks.isEmpty()) {
                            ArrayList audioItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tracks, 10));
                            Iterator audioIterator = tracks.iterator();
                            int audioIndex = 0;
                            while (audioIterator.hasNext()) {
                                Object audioObject = audioIterator.next();
                                int audioNumber = audioIndex + 1;
                                if (audioIndex < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                TextTrackEntry audioTrack = (TextTrackEntry) audioObject;
                                String audioId = audioTrack.id;
                                String audioLabel = audioTrack.label;
                                // Same fallback order as for subtitle tracks, but here the display
                                // name is compared with the tag exactly, case included.
                                resolveAudioLabel: {
                                    if (audioLabel != null) {
                                        if (StringsKt.isBlank(audioLabel)) {
                                            audioLabel = null;
                                        }
                                        if (audioLabel != null) {
                                            break resolveAudioLabel;
                                        }
                                    }
                                    String audioLanguage = audioTrack.language;
                                    if (audioLanguage != null) {
                                        audioLabel = Locale.forLanguageTag(audioLanguage).getDisplayLanguage(Locale.getDefault());
                                        audioLabel.getClass();
                                        if (StringsKt.isBlank(audioLabel) || audioLabel.equals(audioLanguage)) {
                                            audioLabel = null;
                                        }
                                    } else {
                                        audioLabel = null;
                                    }
                                    if (audioLabel == null) {
                                        audioLabel = resources.getString(R.string.playback_audio_track_number, Integer.valueOf(audioNumber));
                                        audioLabel.getClass();
                                    }
                                }
                                Integer channels = audioTrack.channels;
                                // The channel count adds a descriptor: 1 is mono, 2 stereo, 6 is
                                // 5.1, 8 is 7.1, and any other count uses the generic string. A
                                // null count puts a null element in the list.
                                String audioTitle = CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{audioLabel,
                                        channels == null ? null
                                        : channels.intValue() == 1 ? resources.getString(R.string.playback_audio_mono)
                                        : channels.intValue() == 2 ? resources.getString(R.string.playback_audio_stereo)
                                        : channels.intValue() == 6 ? resources.getString(R.string.playback_audio_surround_51)
                                        : channels.intValue() == 8 ? resources.getString(R.string.playback_audio_surround_71)
                                        : resources.getString(R.string.playback_audio_channels, channels)}), " ", "", "", -1, "...", null);
                                boolean audioSelected = audioTrack.selected;
                                audioItems.add(new OptionItem(audioId, audioTitle, audioSelected, null, null, null, null, null, 1016));
                                audioIndex = audioNumber;
                            }
                            result = audioItems;
                        } else {
                            String noAudioTitle = resources.getString(R.string.playback_no_audio_tracks);
                            noAudioTitle.getClass();
                            result = CollectionsKt.listOf(new OptionItem("no_audio_tracks", noAudioTitle, false, null, null, null, null, null, 1020));
                        }
                    } else {
                        OptionItem[] captionItems = new OptionItem[4];
                        String appearanceTitle = resources.getString(R.string.playback_captions_style);
                        appearanceTitle.getClass();
                        captionItems[0] = new OptionItem("captions_appearance", appearanceTitle, false, actionType, null, null, null, null, 1012);
                        String nativeCaptionsTitle = resources.getString(R.string.playback_captions_native);
                        nativeCaptionsTitle.getClass();
                        String nativeCaptionsDetail = resources.getString(R.string.playback_captions_native_detail);
                        captionItems[1] = new OptionItem("captions_native", nativeCaptionsTitle, false, sectionType, nativeCaptionsDetail, null, null, null, 996);
                        String captionsOffTitle = resources.getString(R.string.playback_subtitles_off);
                        captionsOffTitle.getClass();
                        // Exactly one of off and on is checked, both derived from captionsEnabled.
                        boolean captionsOff = !metadata.captionsEnabled;
                        ItemType choiceItemType = ItemType.CHOICE;
                        captionItems[2] = new OptionItem("captions_off", captionsOffTitle, captionsOff, choiceItemType, null, null, null, "captions_native", 752);
                        String captionsOnTitle = resources.getString(R.string.playback_captions_choice_on);
                        captionsOnTitle.getClass();
                        boolean captionsOn = metadata.captionsEnabled;
                        captionItems[3] = new OptionItem("captions_on", captionsOnTitle, captionsOn, choiceItemType, null, null, null, "captions_native", 752);
                        result = CollectionsKt.listOf(captionItems);
                    }
                } else {
                    OptionItem subtitlesItem;
                    // Without a subtitle question the first entry opens captions instead of
                    // subtitles.
                    if (question == null) {
                        String captionsTitle = resources.getString(R.string.playback_menu_captions);
                        captionsTitle.getClass();
                        subtitlesItem = new OptionItem("captions", captionsTitle, false, null, null, null, null, null, 1020);
                    } else {
                        String subtitlesTitle = resources.getString(R.string.playback_menu_subtitles);
                        subtitlesTitle.getClass();
                        subtitlesItem = new OptionItem("subtitles", subtitlesTitle, false, null, null, null, null, null, 1020);
                    }
                    String audioTrackTitle = resources.getString(R.string.playback_menu_audio_track);
                    audioTrackTitle.getClass();
                    OptionItem audioTrackItem = new OptionItem("audio_track", audioTrackTitle, false, null, null, null, null, null, 1020);
                    String screenSizeTitle = resources.getString(R.string.playback_menu_screen_size);
                    screenSizeTitle.getClass();
                    OptionItem screenSizeItem = new OptionItem("screen_size", screenSizeTitle, false, null, null, null, null, null, 1020);
                    String streamInfoTitle = resources.getString(R.string.playback_menu_stream_info);
                    streamInfoTitle.getClass();
                    OptionItem streamInfoItem = new OptionItem("stream_info", streamInfoTitle, false, null, null, null, null, null, 1020);
                    String openExternallyTitle = resources.getString(R.string.playback_menu_open_externally);
                    openExternallyTitle.getClass();
                    OptionItem openExternallyItem = new OptionItem("open_externally", openExternallyTitle, false, null, null, null, null, null, 1020);
                    OptionItem multiviewItem;
                    if (metadata.multiviewEnabled) {
                        String multiviewTitle = resources.getString(R.string.playback_menu_multiview);
                        multiviewTitle.getClass();
                        multiviewItem = new OptionItem("multiview", multiviewTitle, false, null, null, null, null, null, 1020);
                    } else {
                        multiviewItem = null;
                    }
                    // The array always has six slots; the last one is null when multiview is
                    // disabled.
                    result = CollectionsKt.listOf(new OptionItem[]{subtitlesItem, audioTrackItem, screenSizeItem, streamInfoItem, openExternallyItem, multiviewItem});
                }
                return result;
            }
            case 18: {
                SearchActivity searchActivity = (SearchActivity) this.target;
                SearchHistoryEntry favoriteTarget = (SearchHistoryEntry) p;
                int position = ((Integer) p2).intValue();
                int defaultIndex = SearchActivity.DEFAULT_INDEX;
                favoriteTarget.getClass();
                // Nothing happens when the user is not logged in.
                if (AppPreferences.getLoggedIn()) {
                    // Cast entries skip the dialog and start playback directly.
                    if (Intrinsics.areEqual(favoriteTarget.getType(), "cast")) {
                        AnalyticsClient.playItem(searchActivity, favoriteTarget.getId(), favoriteTarget.getTitle(), favoriteTarget.getPosterUrl(), null);
                    } else {
                        View focusedView = searchActivity.getCurrentFocus();
                        View inflate = searchActivity.getLayoutInflater().inflate(R.layout.dialog_media_options, null);
                        View dividerView = inflate.findViewById(R.id.poster_right_divider);
                        if (dividerView != null) {
                            String lowerCase = favoriteTarget.getType().toLowerCase(Locale.ROOT);
                            lowerCase.getClass();
                            dividerView.setVisibility(lowerCase.equals("live-tv") ? 0 : 8);
                        }
                        inflate.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
                        ImageView poster = (ImageView) inflate.findViewById(R.id.media_dialog_poster);
                        TextView titleView = (TextView) inflate.findViewById(R.id.media_dialog_title);
                        TextView typeView = (TextView) inflate.findViewById(R.id.media_dialog_subtitle);
                        String displayTitle = favoriteTarget.getDisplayTitle();
                        // A null or blank display title falls back to the plain title.
                        if (displayTitle != null) {
                            if (StringsKt.isBlank(displayTitle)) {
                                displayTitle = null;
                            }
                            if (displayTitle == null) {
                                displayTitle = favoriteTarget.getTitle();
                            }
                        } else {
                            displayTitle = favoriteTarget.getTitle();
                        }
                        titleView.setText(displayTitle);
                        String lowerCase2 = favoriteTarget.getType().toLowerCase(Locale.ROOT);
                        String typeLabel = "Movie";
                        lowerCase2.getClass();
                        // The switch is on hashCode, with equals checked inside each case, so a
                        // colliding string still gets the raw type. "movie" keeps the preset
                        // "Movie", and "TV" is lowered to "tv" and shown as "Series". Unknown
                        // types keep their original case.
                        switch (lowerCase2.hashCode()) {
                            case 3714:
                                if (!lowerCase2.equals("tv")) {
                                    typeLabel = favoriteTarget.getType();
                                    break;
                                } else {
                                    typeLabel = "Series";
                                    break;
                                }
                            case 104087344:
                                if (!lowerCase2.equals("movie")) {
                                    typeLabel = favoriteTarget.getType();
                                    break;
                                }
                                break;
                            case 184241923:
                                typeLabel = !lowerCase2.equals("live-tv") ? favoriteTarget.getType() : "Live TV";
                                break;
                            default:
                                typeLabel = favoriteTarget.getType();
                                break;
                        }
                        typeView.setText(typeLabel);
                        String lowerCase3 = favoriteTarget.getType().toLowerCase(Locale.ROOT);
                        lowerCase3.getClass();
                        boolean isLiveTv = lowerCase3.equals("live-tv");
                        BitmapDrawable placeholder = FontAwesomeUtil.INSTANCE.createDrawableWithExactPixels(searchActivity, isLiveTv ? "\uf519" : "\uf03e", 48, -7829368, 60, 90);
                        if (isLiveTv) {
                            String fanart = favoriteTarget.getBackdropUrl();
                            if (fanart == null || StringsKt.isBlank(fanart)) {
                                fanart = null;
                            }
                            if (fanart == null) {
                                poster.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                poster.setImageDrawable(placeholder);
                            } else {
                                // 24dp is converted to pixels with the screen density: at density
                                // 2.0 the padding is 48 px.
                                int padding = (int) (searchActivity.getResources().getDisplayMetrics().density * 24.0F);
                                poster.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                poster.setCropToPadding(true);
                                poster.setPadding(padding, padding, padding, padding);
                                ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(searchActivity).load(fanart).placeholder(placeholder)).error(placeholder))
                                        .into(poster);
                            }
                        } else {
                            String posterUrl = favoriteTarget.getPosterUrl();
                            if (posterUrl == null || StringsKt.isBlank(posterUrl)) {
                                posterUrl = null;
                            }
                            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(searchActivity).load(posterUrl).placeholder(placeholder)).error(placeholder)).centerCrop())
                                    .into(poster);
                        }
                        View optionPlayNow = inflate.findViewById(R.id.option_play_now);
                        TextView playNowText = (TextView) inflate.findViewById(R.id.option_play_now_text);
                        View optionWatchlist = inflate.findViewById(R.id.option_watchlist);
                        TextView watchlistText = (TextView) inflate.findViewById(R.id.option_watchlist_text);
                        View optionRemove = inflate.findViewById(R.id.option_remove);
                        // The mark watched, view details and collection options, along with their
                        // dividers, are always hidden in this dialog.
                        inflate.findViewById(R.id.option_mark_watched).setVisibility(8);
                        inflate.findViewById(R.id.divider_after_mark_watched).setVisibility(8);
                        inflate.findViewById(R.id.option_view_details).setVisibility(8);
                        inflate.findViewById(R.id.divider_after_view_details).setVisibility(8);
                        inflate.findViewById(R.id.option_go_to_collection).setVisibility(8);
                        inflate.findViewById(R.id.divider_after_collection).setVisibility(8);
                        optionRemove.setVisibility(0);
                        playNowText.setText(isLiveTv ? "Play Now" : RequestFactory.concat2("Go to ", typeLabel));
                        Integer favoriteId = favoriteTarget.getId();
                        // Favorite state is looked up by id, falling back to getFallbackId when
                        // the id is null. Both the label and the click listener use this value.
                        boolean isFavorite = SearchActivity.matchesMediaType(favoriteId == null ? favoriteTarget.getFallbackId() : favoriteId, favoriteTarget.getType());
                        watchlistText.setText(isFavorite ? "Remove from Favorites" : "Add to Favorites");
                        String lowerCase4 = favoriteTarget.getType().toLowerCase(Locale.ROOT);
                        lowerCase4.getClass();
                        AlertDialog dialog = UiHelper.showCustomDialog(searchActivity, inflate, lowerCase4.equals("live-tv") ? 0.4 : 0.5,
                                new ActionDispatcher2(optionPlayNow, searchActivity, optionWatchlist, optionRemove));
                        if (focusedView != null) {
                            new WeakReference<>(focusedView);
                        }
                        // focusedView may be null when nothing had focus as the dialog opened.
                        dialog.setOnDismissListener(new DismissDelayListener(focusedView, (byte) 7));
                        optionPlayNow.setOnClickListener(new ClickDispatcher2(dialog, searchActivity, favoriteTarget, (byte) 20));
                        optionWatchlist.setOnClickListener(new SearchDialogClickListener(dialog, searchActivity, favoriteTarget, isFavorite));
                        // The position passed in here is stored in the listener and is not re-read
                        // on click.
                        optionRemove.setOnClickListener(new ClickHandler2(dialog, searchActivity, position, (byte) 3));
                    }
                }
                UnitObject unitObject9 = UnitObject.INSTANCE;
                return unitObject9;
            }
            default:
                // Any kind without its own case lands here and expects an UfcEventDetailActivity
                // target.
                UfcEventDetailActivity ufcEventDetailActivity = (UfcEventDetailActivity) this.target;
                View itemView = (View) p;
                boolean focused = ((Boolean) p2).booleanValue();
                itemView.getClass();
                // Gaining focus posts the work so it runs after the current focus change has been
                // handled; losing focus does nothing.
                if (focused) {
                    itemView.post(new UiTaskRunnable(ufcEventDetailActivity, itemView, (byte) 23));
                }
                UnitObject unitObject10 = UnitObject.INSTANCE;
                return unitObject10;
        }
    }
}
