/*
 * Dispatches two-argument callbacks on kind, using the object held in target as the receiver for
 * whichever branch runs. invoke casts target and both arguments to the types its branch expects,
 * so a dispatcher built with the wrong target, or called with the wrong arguments, fails with
 * ClassCastException before doing any work. Each branch either answers a question from its inputs
 * (a hit test, a delimiter search, a context fold, a list of menu rows) or changes state reachable
 * from target. Kinds with no branch return null. The class holds no state besides its two final
 * fields.
 */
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
import android.util.LruCache;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.playback.ui.PlayerActivity;
import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;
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
import java.util.Set;
import com.bumptech.glide.RequestBuilder;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Pair;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * ActionDispatcher's kind 17, kotlinx.coroutines' flow context check (SafeCollector's checkContext fold: the emitting job must be the collector's), a copy of the served library that nothing creates; this file stays out of the build.
 * With it the other kinds that nothing creates: 7 (a game detail touch), 9 (a playback
 * banner's DASH source), 12 (the
 * left-out swipe tracker's touch forwarding), 19 (a char array scan), 14 (a playback controller's frame-rate
 * event), 16 (the player's settings menu rows for a cue query) and 15 (a PlaybackSession2's posted load),
 * which only the left-out PlaybackSession2 creates.
 */
public final class ActionDispatcherRoles implements Function2 {
    /**
     * Selects the branch in invoke; it is fixed at construction, so one instance only ever runs a
     * single branch.
     */
    public final byte kind;
    /**
     * Receiver for the chosen branch: a GameDetailActivity, PlaybackBannerBinding,
     * ErrorTargetCallback, char array, ContextHolder, PlaybackController3, SuggestionRowBinding or
     * PlaybackSession2, depending on kind.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, which is the reverse of the field order.
     */
    public ActionDispatcherRoles(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The result type depends on kind: Boolean for 7, a Pair or null for 19, a boxed Integer for
     * 17, a List for 16, and UnitObject.INSTANCE for the kinds that only have effects.
     */
    @Override
    public final Object invoke(Object p, Object p2) {
        // Throughout the branches, calling getClass() on an argument is a null check. It throws
        // NullPointerException for a null value before any state changes.
        switch (this.kind) {
            // Answers whether the touched view (p2) sits inside one of the game detail screen's
            // three channel sections. The first argument is not read.
            case 7:
                GameDetailActivity gameDetailActivity = (GameDetailActivity) this.target;
                View view = (View) p;
                View touchedView = (View) p2;
                Set fightingKeywords = GameDetailActivity.fightingKeywords;
                touchedView.getClass();
                GameDetailViews gameDetailViews = gameDetailActivity.binding;
                // A null binding means the activity has not inflated its views yet. Intrinsics
                // throws in that case, and the throw null after it is never reached.
                if (gameDetailViews == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The list is rebuilt on every call, so it always reflects the binding's current
                // views.
                List sections = CollectionsKt.listOf(new LinearLayout[]{gameDetailViews.liveChannelsAway, gameDetailViews.liveChannelsBottom, gameDetailViews.playingOnSecondary});
                // Walks up the view tree to see whether the view lies inside one of the sections.
                View current = touchedView;
                while (true) {
                    // The walk has passed the root without meeting a section, so the view lies
                    // outside all three.
                    if (current == null) {
                        return false;
                    }
                    if (!sections.isEmpty()) {
                        Iterator it = sections.iterator();
                        while (it.hasNext()) {
                            // Views are compared by identity. Any ancestor that is one of the
                            // sections counts, so a button nested two levels inside
                            // liveChannelsAway returns true on the third pass.
                            if (((LinearLayout) it.next()) == current) {
                                return true;
                            }
                        }
                    }
                    // The root's parent is not a View (it is the window's view root), so the walk
                    // stops there and reports false on the next pass.
                    ViewParent parent = current.getParent();
                    if (parent instanceof View) {
                        current = (View) parent;
                    } else {
                        current = null;
                    }
                }
            // Records a pending channel key for the DASH source p, but only while that source is
            // still the current one.
            case 9:
                PlaybackBannerBinding playbackBannerBinding = (PlaybackBannerBinding) this.target;
                DashSourceHolder dashSourceHolder = (DashSourceHolder) p;
                ItemKey itemKey = (ItemKey) p2;
                dashSourceHolder.getClass();
                itemKey.getClass();
                // The banner binding's root object is the shared SourceState that owns both the
                // current source and the pending pair.
                SourceState sourceState = (SourceState) playbackBannerBinding.root;
                sourceState.getClass();
                // A callback for a holder that has since been replaced does nothing, so late
                // results cannot overwrite a newer source's pending key.
                if (sourceState.getCurrent() == dashSourceHolder) {
                    ItemKey baseKey = dashSourceHolder.channel;
                    Integer keyIndex = itemKey.number;
                    String keyValue = itemKey.categoryId;
                    // Starts from the holder's own channel key and takes the index, logo, category
                    // and playlist from the incoming key.
                    ItemKey itemKeyCopy = ItemKey.copy(baseKey, keyIndex, itemKey.logoUrl, keyValue, itemKey.playlistId, 62);
                    // Replaces any earlier pending pair; only the latest update for the current
                    // holder is kept.
                    sourceState.pending = new Pair(dashSourceHolder, itemKeyCopy);
                }
                UnitObject unitObject2 = UnitObject.INSTANCE;
                return unitObject2;
            // Forwards a touch to the callback object with the arguments swapped into
            // view-then-event order.
            case 12:
                ErrorTargetCallback errorTargetCallback = (ErrorTargetCallback) this.target;
                MotionEvent motionEvent = (MotionEvent) p;
                View targetView = (View) p2;
                motionEvent.getClass();
                errorTargetCallback.onTouchEvent2(targetView, motionEvent);
                UnitObject unitObject5 = UnitObject.INSTANCE;
                return unitObject5;
            // Finds the next delimiter, matching case exactly, among the chars in target, starting
            // at index p2 of sequence p.
            case 19:
                char[] chars = (char[]) this.target;
                CharSequence sequence = (CharSequence) p;
                int startIndex = ((Integer) p2).intValue();
                sequence.getClass();
                // For example, with target {',', ';'}, sequence "a;b,c" and start 2, indexOfAny
                // returns 3, giving the Pair (3, 1).
                int matchIndex = StringsKt.indexOfAny(sequence, chars, startIndex, false);
                Pair pair = null;
                // Every delimiter is a single char, so the match length is 1. A result of -1 (no
                // delimiter left) yields null.
                if (matchIndex >= 0) {
                    pair = new Pair(Integer.valueOf(matchIndex), 1);
                }
                return pair;
            // One step of a fold over the emitting coroutine's context elements. p is the count so
            // far and p2 is the element being checked against the collector's context, held in
            // target.
            case 17:
                ContextHolder contextHolder = (ContextHolder) this.target;
                int count = ((Integer) p).intValue();
                ContextElement element = (ContextElement) p2;
                // Looks up the collector's element under the same key; it is null when the
                // collector's context has no such key.
                CoroutineNameParams elementKey = element.getKey();
                ContextElement contextElement = contextHolder.context.get(elementKey);
                // The key that branch treats as the job key gets the parent-chain check below, not
                // an identity comparison.
                if (elementKey == SportsActions.kindThirteen) {
                    // The emitting job must be a child of the collector's job.
                    Deferred2 collectorJob = (Deferred2) contextElement;
                    Deferred2 emitterJob = (Deferred2) element;
                    // Climbs from the emitter's job until it reaches the collector's job, a job
                    // that is not a DelegatedCoroutine, or the top of the chain. Only
                    // DelegatedCoroutine jobs are stepped through, so their boundaries do not
                    // count as a different coroutine.
                    while (true) {
                        if (emitterJob == null) {
                            emitterJob = null;
                            break;
                        }
                        if (emitterJob == collectorJob || !(emitterJob instanceof DelegatedCoroutine)) {
                            break;
                        }
                        DelegatedCoroutine scopeCoroutine = (DelegatedCoroutine) emitterJob;
                        // The parent handle is read through Unsafe with a volatile read at
                        // PARENT_OFFSET. A null handle means this job has no parent, so the climb
                        // ends with null.
                        Slot parentHandle = (Slot) UnsafeHolder.UNSAFE.getObjectVolatile(scopeCoroutine, JobFields.PARENT_OFFSET);
                        if (parentHandle != null) {
                            emitterJob = parentHandle.getParent();
                            continue;
                        }
                        emitterJob = null;
                    }
                    // The climb stopping anywhere other than the collector's job means the
                    // emission came from another coroutine, so the fold aborts with this
                    // exception.
                    if (emitterJob != collectorJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emitterJob + ", expected child of " + collectorJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The job element counts as a match only when the collector has a job. When
                    // both jobs are null the check passes but the count does not grow.
                    if (collectorJob != null) {
                        count++;
                    }
                } else if (element != contextElement) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                // For example, if the collector's context holds a name and a job, and the emitter
                // has the same name and a job whose DelegatedCoroutine parents lead to the
                // collector's job, the fold goes 0 to 1 to 2.
                return Integer.valueOf(count);
            // Handles a frame-rate event for the playback session that started at startTimeMs (p).
            case 14: {
                PlaybackController3 playbackController3 = (PlaybackController3) this.target;
                long startTimeMs = ((Long) p).longValue();
                FrameRateEvent frameRateEvent = (FrameRateEvent) p2;
                frameRateEvent.getClass();
                PlaybackSession2 playbackSession2 = playbackController3.session;
                // Events tagged with another start time, or arriving after the session was
                // cleared, are dropped, so a finished session cannot change the current display
                // mode.
                if (playbackSession2 != null && playbackSession2.startTimeMs == startTimeMs) {
                    FrameRateMatcher frameRateMatcher = playbackController3.surfaceBinder;
                    frameRateMatcher.getClass();
                    // A concrete rate marks a switch as pending before the rate is applied.
                    if (frameRateEvent instanceof FrameRateChanged) {
                        frameRateMatcher.switchPending = true;
                        frameRateMatcher.setFrameRate(((FrameRateChanged) frameRateEvent).rate);
                    } else {
                        // Any event that is neither a rate nor FrameRateNone is reported, and the
                        // call returns null instead of the unit value.
                        if (!frameRateEvent.equals(FrameRateNone.INSTANCE)) {
                            Logger2.reportUnexpected();
                            return null;
                        }
                        // For FrameRateNone, nothing happens while a frame rate is still marked as
                        // requested.
                        if (!frameRateMatcher.frameRateRequested) {
                            // A non-null lastFrameRate means an earlier rate was applied and must
                            // now be undone. Once undone it is cleared, so a repeated
                            // FrameRateNone skips this block.
                            if (frameRateMatcher.lastFrameRate != null) {
                                Headers2 modeController = frameRateMatcher.controller;
                                if (modeController != null) {
                                    DisplayModeSwitcher displayModeSwitcher = (DisplayModeSwitcher) modeController.switcher;
                                    TextSettings textSettings = (TextSettings) modeController.settings;
                                    // Mode-change listening stops and the surface frame-rate hint
                                    // is cleared before any mode is restored.
                                    displayModeSwitcher.stopListening();
                                    displayModeSwitcher.clearSurfaceFrameRate();
                                    // The mode is restored only if this switcher changed it. The
                                    // flag is reset first, so the restore runs once.
                                    if (displayModeSwitcher.switched) {
                                        displayModeSwitcher.switched = false;
                                        DisplayManager displayManager = displayModeSwitcher.displayManager;
                                        Display display;
                                        if (displayManager != null) {
                                            // Display id 0 is the default display.
                                            display = displayManager.getDisplay(0);
                                        } else {
                                            display = null;
                                        }
                                        Display.Mode mode;
                                        Integer currentModeId;
                                        // Either a missing display or no current mode leaves
                                        // currentModeId null, and the code then takes the plain
                                        // restore path.
                                        if (display != null && (mode = display.getMode()) != null) {
                                            currentModeId = mode.getModeId();
                                        } else {
                                            currentModeId = null;
                                        }
                                        if (currentModeId != null) {
                                            int modeId = currentModeId;
                                            Integer originalModeId = displayModeSwitcher.originalModeId;
                                            // The display is not on the mode it started in, or
                                            // that mode was never recorded. A real mode change is
                                            // coming, so playback is updated first and a listener
                                            // is registered before the preferred mode is applied.
                                            if (originalModeId == null || modeId != originalModeId.intValue()) {
                                                PlaybackController3 owner = (PlaybackController3) ((Headers2) textSettings.wrapped).controller;
                                                // The owning controller's seeking flag is set, and
                                                // play-when-ready is recomputed before the display
                                                // changes mode.
                                                owner.seeking = true;
                                                owner.updatePlayWhenReady();
                                                // The callback is created with the mode id the
                                                // display has now, and textSettings is stored as the
                                                // switcher's mode callback.
                                                displayModeSwitcher.startListening(new CallbackAdapter(currentModeId, (byte) 21));
                                                displayModeSwitcher.modeCallback = textSettings;
                                                displayModeSwitcher.applyPreferredMode(0);
                                            } else {
                                                // The display is already on its original mode, so
                                                // the preferred mode is applied without registering
                                                // a listener.
                                                displayModeSwitcher.applyPreferredMode(0);
                                            }
                                        } else {
                                            displayModeSwitcher.applyPreferredMode(0);
                                        }
                                    }
                                }
                                frameRateMatcher.lastFrameRate = null;
                            }
                            // The matcher ends up reporting UNKNOWN_FPS to its listener, whether
                            // or not a mode was restored.
                            DisplayModeResult result = frameRateMatcher.matchMode = DisplayModeResult.UNKNOWN_FPS;
                            frameRateMatcher.listener.invoke(new TextSizeKey(result, null));
                        }
                    }
                }
                UnitObject unitObject7 = UnitObject.INSTANCE;
                return unitObject7;
            }
            // Builds the rows of the player's settings menu for one page, chosen by the cue
            // query's ordinal, from the current metadata.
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
                // The nested checks map the ordinal to a page: 0 is the top menu, 1 captions, 2
                // audio tracks, 3 the settings entries and 4 subtitles. Any other ordinal is
                // reported and gives null.
                int ordinal = cueQuery.ordinal();
                Object result;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                // One row per SettingEntry, keyed by the entry's key and titled
                                // from its label resource.
                                ReadOnlyList settingEntries = SettingEntry.ENTRIES;
                                ArrayList settingItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(settingEntries, 10));
                                result = settingItems;
                                Iterator settingIterator = settingEntries.iterator();
                                while (true) {
                                    Iterator entryIterator = settingIterator;
                                    if (!entryIterator.hasNext()) {
                                        // This page returns straight from the loop and never
                                        // reaches the shared return at the end.
                                        return result;
                                    }
                                    SettingEntry settingEntry = (SettingEntry) entryIterator.next();
                                    String entryKey = settingEntry.key;
                                    String entryTitle = resources.getString(settingEntry.labelRes);
                                    entryTitle.getClass();
                                    // The row is checked when the entry's value is the same
                                    // reference as metadata.selected.
                                    boolean entrySelected = settingEntry.value == metadata.selected;
                                    settingItems.add(new OptionItem(entryKey, entryTitle, entrySelected, null, null, null, null, null, 1016));
                                }
                            }
                            // The subtitles page. Without a question object it is an empty list,
                            // never null.
                            if (ordinal == 4) {
                                if (question != null) {
                                    SubtitleStatus status = question.type;
                                    List items = LeagueScheduleUtils.createBuffer();
                                    String styleTitle = resources.getString(R.string.playback_captions_style);
                                    styleTitle.getClass();
                                    // The style action row is always first on this page.
                                    items.add(new OptionItem("subtitles_style", styleTitle, false, actionType, null, null, null, null, 1012));
                                    ArrayList choices = question.choices;
                                    // noEmbedded and showExternal decide which sections appear.
                                    // The status-driven notes at the end appear only when both
                                    // sections are hidden.
                                    boolean noEmbedded = choices.isEmpty();
                                    List onlineSubtitles = question.tags;
                                    // The external section also shows after a failed search with
                                    // no results, so the retry row below has a place to go.
                                    boolean showExternal = !onlineSubtitles.isEmpty() || status == failedStatus;
                                    String offTitle = resources.getString(R.string.playback_subtitles_off);
                                    offTitle.getClass();
                                    if (!noEmbedded) {
                                        String nativeTitle = resources.getString(R.string.playback_captions_native);
                                        nativeTitle.getClass();
                                        String nativeDetail = resources.getString(R.string.playback_subtitles_native_detail);
                                        String nativeOpen = resources.getString(R.string.playback_subtitles_native_open);
                                        // Embedded tracks get a header row for the native section.
                                        items.add(new OptionItem("subtitles_native", nativeTitle, false, sectionType, nativeDetail, nativeOpen, null, null, 964));
                                        // The off choice sits under the native section when
                                        // embedded tracks exist. Otherwise it goes under the
                                        // external section, so either section can carry it.
                                        items.add(question.createChoice("subtitles_off", offTitle, "subtitles_native", null));
                                        int choiceCount = choices.size();
                                        int trackIndex = 0;
                                        int position = 0;
                                        // Walks the embedded choices in list order. trackNumber is
                                        // the one-based number used when a track has no usable
                                        // name.
                                        while (position < choiceCount) {
                                            Object choiceObject = choices.get(position);
                                            position++;
                                            int trackNumber = trackIndex + 1;
                                            // The index only goes negative after overflowing
                                            // Int.MAX_VALUE. Kotlin's indexed-loop check throws in
                                            // that case.
                                            if (trackIndex < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                                throw null;
                                            }
                                            TrackInfo trackInfo = (TrackInfo) choiceObject;
                                            String trackId = trackInfo.id;
                                            String trackLanguage = trackInfo.language;
                                            // The key carries the track id, so the selection can
                                            // be traced back to the track.
                                            String choiceKey = "subtitles_embedded:".concat(trackId);
                                            String trackLabel = trackInfo.label;
                                            resolveLabel: {
                                                // Label order: the track's own label unless it is
                                                // blank, then the display name of its language, then
                                                // the numbered fallback.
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
                                                    // A locale that cannot name the language returns the
                                                    // tag itself. Comparing without case rejects that
                                                    // echo, so "fr" becomes "French" in an English
                                                    // locale, while an unknown tag falls through to the
                                                    // numbered label.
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
                                            // The caption wrapper is applied first and the forced
                                            // wrapper around that, so a forced caption track
                                            // carries both.
                                            if (trackInfo.caption) {
                                                trackLabel = resources.getString(R.string.playback_subtitles_caption, trackLabel);
                                                trackLabel.getClass();
                                            }
                                            if (trackInfo.forced) {
                                                trackLabel = resources.getString(R.string.playback_subtitles_forced, trackLabel);
                                                trackLabel.getClass();
                                            }
                                            // A language flag is added only when the track reports
                                            // a language.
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
                                        // With no embedded section, the off choice goes here so
                                        // the page still offers a way to turn subtitles off.
                                        if (noEmbedded) {
                                            items.add(question.createChoice("subtitles_off", offTitle, "subtitles_external", null));
                                        }
                                        int onlineIndex = 0;
                                        // Online results are keyed by their position, for example
                                        // "subtitles_online:0" for the first.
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
                                            // Same naming rule as embedded tracks, but with no
                                            // numbered fallback: an unnamed language shows its raw
                                            // tag.
                                            String displayLanguage = Locale.forLanguageTag(subtitleLanguage)
                                                    .getDisplayLanguage(Locale.getDefault());
                                            displayLanguage.getClass();
                                            if (StringsKt.isBlank(displayLanguage) || displayLanguage.equalsIgnoreCase(subtitleLanguage)) {
                                                displayLanguage = null;
                                            }
                                            if (displayLanguage == null) {
                                                displayLanguage = subtitleLanguage;
                                            }
                                            // The plural download phrase uses downloadCount both
                                            // to pick the quantity form and as the number shown.
                                            String downloads = resources.getQuantityString(R.plurals.playback_subtitles_downloads,
                                                    downloadCount, Integer.valueOf(downloadCount));
                                            downloads.getClass();
                                            OptionItem onlineChoice = question.createChoice("subtitles_online:" + onlineIndex, displayLanguage,
                                                    "subtitles_external", LanguageFlags.getLanguageFlag(subtitleLanguage));
                                            // At most one fraction digit is shown in the short
                                            // count text.
                                            NumberFormat numberInstance = NumberFormat.getNumberInstance();
                                            numberInstance.setMaximumFractionDigits(1);
                                            String countText;
                                            // For example, 950 shows "950", 12345 formats 12.345
                                            // as "12.3" inside the thousands string, and 2500000
                                            // formats 2.5 inside the millions string. The 999950
                                            // cutoff sends counts whose thousands value would
                                            // round up to 1000 to the millions form.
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
                                            // The description joins the language name, the
                                            // subtitle id and the download phrase with ", ".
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
                                            // The choice from createChoice is rebuilt so the row
                                            // also carries the subtitle id, the short count text
                                            // and the description, while keeping its key, title,
                                            // checked state, type and grouping.
                                            items.add(new OptionItem(choiceKey, choiceTitle, choiceChecked, choiceType, subtitleId, choiceSubtitle, choiceExtra, countText, choiceFooter, description));
                                            onlineIndex = nextIndex;
                                        }
                                        // After a failed search, a retry note ends the external
                                        // section.
                                        if (status == failedStatus) {
                                            String retryTitle = resources.getString(R.string.playback_subtitles_retry);
                                            retryTitle.getClass();
                                            items.add(Question.createNote("subtitles_retry", retryTitle, "subtitles_external"));
                                        }
                                    }
                                    // With no rows to choose from, a single note says whether
                                    // subtitles are still loading or unavailable.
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
                                    // The buffer is finished through markCompleted before it is
                                    // returned.
                                    result = LeagueScheduleUtils.markCompleted(items);
                                } else {
                                    result = null;
                                }
                                if (result == null) {
                                    result = EmptyList.INSTANCE;
                                }
                            } else {
                                // An ordinal outside 0 to 4 is reported, and the method returns
                                // null.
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
                                resolveAudioLabel: {
                                    // Same label order as the subtitle tracks, but this check
                                    // compares case-sensitively, so a display name that differs
                                    // from the tag only in case is kept.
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
                                // The label and the optional channel descriptor are joined with a
                                // space. A null descriptor is dropped, and the negative limit
                                // keeps every part, so a label "French" with 6 channels gets the
                                // 5.1 string appended.
                                Integer channels = audioTrack.channels;
                                // The channel count adds a descriptor: 1 is mono, 2 stereo, 6 is
                                // 5.1, 8 is 7.1, and any other count uses the generic string. A
                                // null count adds no descriptor.
                                String audioTitle = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{audioLabel,
                                        channels == null ? null
                                        : channels.intValue() == 1 ? resources.getString(R.string.playback_audio_mono)
                                        : channels.intValue() == 2 ? resources.getString(R.string.playback_audio_stereo)
                                        : channels.intValue() == 6 ? resources.getString(R.string.playback_audio_surround_51)
                                        : channels.intValue() == 8 ? resources.getString(R.string.playback_audio_surround_71)
                                        : resources.getString(R.string.playback_audio_channels, channels)}), " ", "", "", -1, "...", null);
                                boolean audioSelected = audioTrack.selected;
                                // Each row is keyed by the track id and checked when the track is
                                // selected.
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
                        // The captions page always has four rows: the appearance action, the
                        // native header, and the off and on choices under "captions_native".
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
                        // Off and on take opposite checked states from captionsEnabled, so exactly
                        // one of them is checked.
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
                    // The top menu. Its first row is labelled and keyed "subtitles" when a
                    // question object exists and "captions" when it does not, which decides which
                    // page the row leads to.
                    OptionItem subtitlesItem;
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
                    // The multiview row is built only when multiview is enabled.
                    if (metadata.multiviewEnabled) {
                        String multiviewTitle = resources.getString(R.string.playback_menu_multiview);
                        multiviewTitle.getClass();
                        multiviewItem = new OptionItem("multiview", multiviewTitle, false, null, null, null, null, null, 1020);
                    } else {
                        multiviewItem = null;
                    }
                    // When multiview is off, the list's sixth element is null instead of the list
                    // being shorter.
                    result = CollectionsKt.listOf(new OptionItem[]{subtitlesItem, audioTrackItem, screenSizeItem, streamInfoItem, openExternallyItem, multiviewItem});
                }
                return result;
            }
            // Hands a load for the session back to the session's playlist controller, with the
            // start time (p, which may be null) and the load mode.
            case 15:
                PlaybackSession2 session = (PlaybackSession2) this.target;
                Long startTime = (Long) p;
                LoadMode loadMode = (LoadMode) p2;
                loadMode.getClass();
                // The RemoteActionTask is built with kind 12 and receives the session, the start
                // time and the mode, and it is passed to post instead of running inline.
                session.playlistController.post(new RemoteActionTask(session, startTime, loadMode, (byte) 12));
                UnitObject unitObject8 = UnitObject.INSTANCE;
                return unitObject8;
        }
        // Any kind with no branch returns null without touching target.
        return null;
    }
}
