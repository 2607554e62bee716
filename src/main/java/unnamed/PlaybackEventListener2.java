/*
 * Turns player callbacks into updates of the current playback session, its diagnostics and the
 * view model's UI state. Every callback reaches shared state through `controls`: the
 * `MediaViewModel` behind its adapter (session, player host, config), the `AuthHeader` that keeps
 * decoder and audio-sink details, and the speed controller. Most session work first requires a
 * player, a non-null session and `GameRowBinding.matchesSession`, and some steps re-check that
 * `vm.session` is still the same object after a state notification. A ready state finishes startup
 * and recovery, and a track change rebuilds the audio and text option lists and checks decoder
 * support. A timeline change resolves the seek mode once, and a player error is sorted into an
 * `ErrorCategory` with HTTP, retry, format and codec details before being handed to the session's
 * monitor.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlayer;

import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callbacks taking an `r8` first argument (`M`, `Q`, `Y`, `m`, `r`, `t`) only touch the
 * `AuthHeader` and speed controller. The rest (`E`, `K`, `Z`, `b0`, `f`, `o`, `u`) work on the
 * `MediaViewModel` session.
 */
public final class PlaybackEventListener2 implements eb3, s8 {
    /**
     * Single shared entry point to all mutable state. `adapter` wraps the `MediaViewModel`,
     * `headers` is cast to `AuthHeader`, and `speedController` is cast to
     * `PlaybackSpeedController`. The listener keeps no state of its own, so every callback
     * re-reads these on each call.
     */
    public final GameRowBinding controls;

    public PlaybackEventListener2(GameRowBinding controls) {
        this.controls = controls;
    }

    @Override
    public final void E(int keyCode, boolean playWhenReady) {
        // Updates the view model's play-when-ready flag and notifies when a session exists.
        MediaViewModel vm = (MediaViewModel) ((ViewModelRef) controls.adapter).target;
        boolean previousPlayWhenReady = vm.playWhenReady;
        // The new value is adopted only when `keyCode` is in `TrackTypeFlags.flags`; for any other
        // code the previous value is written back unchanged. A notification still follows whenever
        // a session exists, even if nothing changed.
        vm.playWhenReady = !TrackTypeFlags.flags.contains(Integer.valueOf(keyCode)) ? previousPlayWhenReady : playWhenReady;
        if (vm.session != null) {
            vm.notifyStateChanged();
        }
    }

    @Override
    public final void K(int state) {
        // Playback-state handler. Only the player, the session and a state equal to the player's
        // current `E()` value lead to any session work beyond the notification.
        ExoPlayer player = ((MediaViewModel) ((ViewModelRef) this.controls.adapter).target).playerHost.getPlayer();
        if (player != null) {
            MediaItemState la = ((MediaViewModel) ((ViewModelRef) this.controls.adapter).target).session;
            if (la != null) {
                // `matches` is computed before `notifyStateChanged()`, so it reflects the player
                // and session as they were when the callback arrived. It also requires that the
                // reported state still equals the player's current `E()` value, so an outdated
                // state event does nothing beyond the notification.
                boolean matches = GameRowBinding.matchesSession(player, la) && ((g31) player).E() == state;
                ((MediaViewModel) ((ViewModelRef) this.controls.adapter).target).notifyStateChanged();
                // The session is re-read after the notification. If it is no longer the same `la`
                // object, the state-specific work below is skipped so it cannot land on a replaced
                // session.
                if (matches && ((MediaViewModel) ((ViewModelRef) this.controls.adapter).target).session == la) {
                    // State 2 only clears the stall start time (see the else branch). State 3 runs
                    // the full ready sequence and returns. State 4 either fails a live session or
                    // settles recovery; any other state does nothing.
                    if (state != 2) {
                        if (state == 3) {
                            // Ready: marks startup as ready, ends recovery on the monitor and
                            // resets the retry attempt counter to 0 so a later failure starts
                            // counting afresh.
                            la.playerHolder.components.getStartupState().ready = true;
                            PlaybackMonitor monitor = la.monitor;
                            monitor.recovering = false;
                            monitor.recovered = true;
                            AnalyticsContext holder = monitor.playerHolder;
                            holder.components.getRetryState().attempts = 0;
                            // A pending error that existed before this ready state is cleared and
                            // reported once as "recovered" with the current item's format. Without
                            // a pending error no "recovered" event is logged.
                            if (monitor.pendingError != null) {
                                monitor.pendingError = null;
                                EventLogger logger = holder.components.getLogger();
                                Map map = Collections.singletonMap("format", monitor.session.state.getCurrentMediaItem().format.name());
                                logger.report("recovered", map);
                            }
                            // Any retry job kept by the monitor has `e(null)` called on it only
                            // when its `a()` returns true. The field itself is not cleared here.
                            kotlinx.coroutines.Job retryJob = monitor.retryJob;
                            if (retryJob != null) {
                                if (!retryJob.a()) {
                                    retryJob = null;
                                }
                                if (retryJob != null) {
                                    retryJob.e(null);
                                }
                            }
                            // Join timing is measured only once per `JoinTimer`. While `joinMs` is
                            // null both durations are computed from one `elapsedRealtime()`
                            // reading and stored, and every later ready event leaves `timings`
                            // null so "ready" is not logged again.
                            JoinTimer joinTimer = la.joinTimer;
                            StreamFormat format = la.getCurrentMediaItem().format;
                            joinTimer.getClass();
                            Map timings;
                            if ((Long) joinTimer.joinMs != null) {
                                timings = null;
                            } else {
                                ((ElapsedClock) joinTimer.clock).getClass();
                                d73[] pairs = new d73[2];
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // Both durations share the same end point. For example,
                                // `startedAt` 1000, `loadStartedAt` 1500 and a reading of 3200
                                // give `joinMs` 2200 and `loadJoinMs` 1700.
                                long joinMs = elapsedRealtime - joinTimer.startedAt;
                                long loadJoinMs = elapsedRealtime - joinTimer.loadStartedAt;
                                joinTimer.joinMs = joinMs;
                                joinTimer.loadJoinMs = loadJoinMs;
                                String joinText = String.valueOf(joinMs);
                                pairs[0] = new d73("joinMs", joinText);
                                String loadJoinText = String.valueOf(loadJoinMs);
                                pairs[1] = new d73("loadJoinMs", loadJoinText);
                                timings = ze2.a0(pairs);
                            }
                            Map readyInfo;
                            // The format name is appended after the timing entries. An empty
                            // timing map falls back to a single-entry map, and otherwise a
                            // `LinkedHashMap` copy keeps the order joinMs, loadJoinMs, format.
                            if (timings != null) {
                                String formatName = format.name();
                                if (timings.isEmpty()) {
                                    readyInfo = Collections.singletonMap("format", formatName);
                                } else {
                                    AbstractMap withFormat = new LinkedHashMap<>(timings);
                                    withFormat.put("format", formatName);
                                    readyInfo = withFormat;
                                }
                            } else {
                                readyInfo = null;
                            }
                            if (readyInfo != null) {
                                la.playerHolder.components.getLogger().report("ready", readyInfo);
                            }
                            // Subtitle-side trackers start on ready. The stall tracker is started
                            // and refreshed only on its first ready, guarded by `started`, while
                            // the buffer tracker's `start()` is called on every ready event.
                            MonitorHolder subtitles = la.subtitleController;
                            StallTracker stallTracker = (StallTracker) subtitles.stallTracker;
                            if (stallTracker != null && !stallTracker.started) {
                                stallTracker.started = true;
                                stallTracker.refresh();
                            }
                            BufferTracker bufferTracker = (BufferTracker) subtitles.bufferTracker;
                            if (bufferTracker != null) {
                                bufferTracker.start();
                            }
                            // Pending timeline reset data is dropped on ready. If custom seek
                            // parameters were in use they are switched back to `b14.c` on the
                            // current player, and the flag is cleared so this happens once.
                            RecoveryState recovery = la.playbackController;
                            ResetState resetState = recovery.timelineStore;
                            resetState.pendingRequest = null;
                            resetState.pendingResult = null;
                            resetState.pending = false;
                            if (recovery.customSeekParameters) {
                                recovery.customSeekParameters = false;
                                ExoPlayer current = recovery.analytics.getPlayer();
                                if (current != null) {
                                    b14 seekParameters = b14.c;
                                    ((g31) current).q1(seekParameters);
                                }
                            }
                            // `settled` must be set before `finish()`, which then sees the
                            // recovery as complete. The startup tracker is told last, after all
                            // session bookkeeping for the ready state is done.
                            recovery.settled = true;
                            recovery.finish();
                            la.startupTracker.onPlaybackReady();
                            return;
                        }
                        if (state == 4) {
                            // An ended live session is treated as a failure (`ENDED_LIVE`) rather
                            // than as normal completion, and recovery is not settled.
                            if (la.contentType == ContentType.LIVE) {
                                la.monitor.handleFailure(new ItemData(ErrorCategory.ENDED_LIVE, null, null, 254));
                                return;
                            }
                            RecoveryState recovery = la.playbackController;
                            ExoPlayer current = recovery.analytics.getPlayer();
                            // For non-live content, recovery is settled only if the player itself
                            // still reports state 4. A stale ended event leaves recovery
                            // untouched.
                            if (current != null && ((g31) current).E() == 4) {
                                recovery.settled = true;
                                recovery.finish();
                                return;
                            }
                        }
                    } else {
                        // State 2 clears the recorded stall start, so stall timing restarts from
                        // the next detection.
                        la.stallDetector.stallStart = null;
                    }
                }
            }
        }
    }

    @Override
    public final void M(r8 eventTime, fb1 format) {
        GameRowBinding k = this.controls;
        // Only events that `matchesEvent` accepts update the loaded format, so events for other
        // streams are ignored.
        if (k.matchesEvent(eventTime)) {
            AuthHeader l = (AuthHeader) k.headers;
            l.loadedFormat = format;
            l.refreshLoadState();
        }
    }

    @Override
    public final void Q(r8 eventTime, fb1 format, pk0 reuseEvaluation) {
        GameRowBinding k = this.controls;
        // Video format change: stores the format, refreshes video state, then tries to snap the
        // reported frame rate `B` to a standard rate.
        if (k.matchesEvent(eventTime)) {
            AuthHeader l = (AuthHeader) k.headers;
            l.videoFormat = format;
            l.refreshVideoState();
            float frameRate = format.B;
            Number valueOf = frameRate;
            Number standardRate = null;
            // A zero, negative or NaN frame rate (NaN fails `> 0`) leaves `valueOf` null, so no
            // rate is applied and the controller keeps its previous value.
            if (!(frameRate > 0.0F)) {
                valueOf = null;
            }
            if (valueOf != null) {
                float frameRate2 = valueOf.floatValue();
                if (!(frameRate2 <= 0.0F) && !Float.isNaN(frameRate2)) {
                    // snap to the closest standard frame rate
                    float[] rates = FrameRateTable.RATES;
                    // Linear search over `rates[0]` to `rates[7]` for the entry nearest the
                    // reported rate. Because the comparison is a strict `> 0`, a tie keeps the
                    // earlier entry.
                    float closest = rates[0];
                    float diff = Math.abs(closest - frameRate2);
                    int index = 1;
                    while (true) {
                        float candidate = rates[index];
                        float candidateDiff = Math.abs(candidate - frameRate2);
                        if (Float.compare(diff, candidateDiff) > 0) {
                            closest = candidate;
                            diff = candidateDiff;
                        }
                        if (index == 7) {
                            break;
                        }
                        index++;
                    }
                    Number closestValue = closest;
                    // The nearest entry is accepted only within a relative error of 1.5%. With a
                    // closest entry of 30, a reported 29.6 gives 0.4/30 ≈ 0.013 and snaps to 30,
                    // while 29.5 gives ≈ 0.0167 and is rejected.
                    if (Math.abs(closest - frameRate2) / closest <= 0.015F) {
                        standardRate = closestValue;
                    }
                }
                if (standardRate != null) {
                    PlaybackSpeedController m = (PlaybackSpeedController) k.speedController;
                    float rate = standardRate.floatValue();
                    // The detected rate is always recorded, but it is applied only when the user
                    // has not overridden the speed. A later clearing of the override can then use
                    // `detectedFrameRate`.
                    m.detectedFrameRate = rate;
                    if (!m.overridden) {
                        m.applyFrameRate(rate);
                    }
                }
            }
        }
    }

    @Override
    public final void Y(r8 eventTime, String decoderName, long initializationDurationMs) {
        // Decoder initialized: unlike `M` and `Q`, this records the decoder name without a
        // `matchesEvent` check, then refreshes the video state.
        AuthHeader l = (AuthHeader) controls.headers;
        l.decoderName = decoderName;
        l.refreshVideoState();
    }

    @Override
    public final void Z(wr4 tracks) {
        // Track change. When the player matches the session, this reapplies a saved track choice,
        // applies the DRM/subtitle override, rebuilds the audio and text option lists plus a video
        // dimension for the UI, then checks decoder support.
        ViewModelRef k = (ViewModelRef) this.controls.adapter;
        ExoPlayer player = ((MediaViewModel) k.target).playerHost.getPlayer();
        if (player != null) {
            MediaItemState la = ((MediaViewModel) k.target).session;
            if (la != null && GameRowBinding.matchesSession(player, la)) {
                g31 g = (g31) player;
                wr4 currentTracks = g.G();
                currentTracks.getClass();
                jv1 groups = currentTracks.a;
                MediaViewModel l = (MediaViewModel) k.target;
                PlayerConfig x = l.playerConfig;
                x.getClass();
                TrackSelectionState selectionState = ((TrackSelectionConfig) x.selection).selectionIndex;
                // A saved selection is looked up as the `index`-th entry of the track sequence
                // filtered by `selectionState`. A negative index or a sequence shorter than the
                // index yields no entry and nothing is changed.
                if (selectionState != null) {
                    PlaylistVariant playlistVariant = new PlaylistVariant(currentTracks, null, (byte) 0);
                    PlaylistHelperImpl playlistHelperImpl = new PlaylistHelperImpl(playlistVariant, (byte) 3);
                    SelectionFilter filter = new SelectionFilter(selectionState, (byte) 11);
                    TrackSequence trackSequence = new TrackSequence(playlistHelperImpl, filter, (byte) 1);
                    int rowId = selectionState.index;
                    Object trackEntry;
                    found: {
                        if (rowId >= 0) {
                            SequenceIterator iter = new SequenceIterator(trackSequence);
                            int position = 0;
                            while (iter.hasNext()) {
                                trackEntry = iter.next();
                                int nextPosition = position + 1;
                                // `position` counts entries from 0, so `rowId` 2 picks the third
                                // entry the sequence produces.
                                if (rowId == position) {
                                    break found;
                                }
                                position = nextPosition;
                            }
                        }
                        trackEntry = null;
                    }
                    IndexedTrack indexedTrack = (IndexedTrack) trackEntry;
                    if (indexedTrack != null) {
                        int trackIndex = indexedTrack.index;
                        vr4 group = indexedTrack.group;
                        // The override is built only when that track is not already selected
                        // (`group.e[trackIndex]` false). This keeps repeated track events from
                        // rebuilding identical parameters.
                        if (!group.e[trackIndex]) {
                            ro0 parameters = (ro0) g.C0();
                            parameters.getClass();
                            // New parameters are copied from the player's current ones, so only
                            // the one track override for this group is added before `r0` applies
                            // them.
                            qo0 builder = new qo0(parameters);
                            builder.i(new or4(group.b, trackIndex));
                            g.r0(builder.b());
                        }
                    }
                }
                TrackSelectionConfig selection = (TrackSelectionConfig) x.selection;
                DrmInfo drmInfo = selection.drmInfo;
                // The DRM/subtitle override runs only when `drmInfo` is present and the selection
                // is enabled. The subtitle id passed along may be null.
                if (drmInfo != null) {
                    if (!selection.enabled) {
                        drmInfo = null;
                    }
                    if (drmInfo != null) {
                        Set trackFlags = TrackFlagUtil.FLAGS;
                        SubtitleTrackId subtitle = selection.subtitle;
                        TrackFlagUtil.applyTrackOverride(player, currentTracks, drmInfo, subtitle != null ? subtitle.id : null);
                    }
                }
                x62 audioChoices = j73.g();
                groups.getClass();
                int size = groups.size();
                int groupIdx = 0;
                int position = 0;
                // Audio options come from groups whose type `b.c` is 1, keeping only tracks for
                // which `b(trackIdx, false)` is true. Each option's id is "group:track", so the
                // first track of the third group becomes "2:0".
                while (position < size) {
                    Object element = groups.get(position);
                    position++;
                    int nextGroupIdx = groupIdx + 1;
                    // The group index can be negative only if the counter wraps past
                    // `Integer.MAX_VALUE`. In that case `j80.a0()` runs and the loop ends by
                    // throwing.
                    if (groupIdx < 0) {
                        j80.a0();
                        throw null;
                    }
                    vr4 track = (vr4) element;
                    if (track.b.c == 1) {
                        int length = track.a;
                        for (int trackIdx = 0; trackIdx < length; trackIdx++) {
                            if (track.b(trackIdx, false)) {
                                fb1 fmt = track.a(trackIdx);
                                fmt.getClass();
                                String trackId = groupIdx + ":" + trackIdx;
                                String language = fmt.d;
                                String label = fmt.b;
                                int channelCount = fmt.J;
                                Integer boxedCount = channelCount;
                                // A channel count of zero or less is passed as null rather than as
                                // a number.
                                Integer positiveCount = channelCount > 0 ? boxedCount : null;
                                boolean selected = track.e[trackIdx];
                                audioChoices.add(new AudioTrackOption(trackId, language, label, positiveCount, selected));
                            }
                        }
                    }
                    groupIdx = nextGroupIdx;
                }
                // The collected audio options are handed to `j73.d`, and its result is the list
                // that goes into the event.
                x62 audioList = j73.d(audioChoices);
                Set trackFlags = TrackFlagUtil.FLAGS;
                SubtitleTrackId subtitle = ((TrackSelectionConfig) x.selection).subtitle;
                String subtitleId = subtitle != null ? subtitle.id : null;
                x62 textChoices = j73.g();
                int textSize = groups.size();
                int textGroupIdx = 0;
                int textPosition = 0;
                // Text options use the same walk over groups of type 3 and the same "group:track"
                // id scheme. Group indices count all groups, not just text groups, so audio and
                // text ids share one numbering.
                while (textPosition < textSize) {
                    Object element = groups.get(textPosition);
                    textPosition++;
                    int nextGroupIdx = textGroupIdx + 1;
                    if (textGroupIdx < 0) {
                        j80.a0();
                        throw null;
                    }
                    vr4 track = (vr4) element;
                    if (track.b.c == 3) {
                        int length = track.a;
                        for (int trackIdx = 0; trackIdx < length; trackIdx++) {
                            if (track.b(trackIdx, false)) {
                                fb1 fmt = track.a(trackIdx);
                                fmt.getClass();
                                String trackId = textGroupIdx + ":" + trackIdx;
                                String language = fmt.d;
                                String label = fmt.b;
                                Set flagSet = TrackFlagUtil.FLAGS;
                                // Forced is bit value 2 of the format's `e` field. Alternate and
                                // subtitle-match flags come from `TrackFlagUtil`, the latter
                                // compared against the saved subtitle id, which may be null.
                                boolean forced = (fmt.e & 2) != 0;
                                boolean alternate = TrackFlagUtil.isAlternateTrack(fmt);
                                boolean matchesSubtitle = TrackFlagUtil.matchesTrackId(fmt, subtitleId);
                                boolean selected = track.e[trackIdx];
                                textChoices.add(new TextTrackOption(trackId, language, label, forced, alternate, matchesSubtitle, selected));
                            }
                        }
                    }
                    textGroupIdx = nextGroupIdx;
                }
                x62 textList = j73.d(textChoices);
                ArrayList videoGroups = new ArrayList<>();
                int groupCount = groups.size();
                int groupPosition = 0;
                // Video groups are those whose type is 2. The `x` value of every format in every
                // video group is gathered into one flat list.
                while (groupPosition < groupCount) {
                    Object element = groups.get(groupPosition);
                    groupPosition++;
                    if (((vr4) element).b.c == 2) {
                        videoGroups.add(element);
                    }
                }
                ArrayList dimensions = new ArrayList<>();
                int videoGroupCount = videoGroups.size();
                int videoPosition = 0;
                while (videoPosition < videoGroupCount) {
                    Object element = videoGroups.get(videoPosition);
                    videoPosition++;
                    vr4 videoGroup = (vr4) element;
                    zw1 range = ur.V(0, videoGroup.a);
                    int capacity = k80.b0(range, 10);
                    ArrayList values = new ArrayList<>(capacity);
                    Iterator iterator = range.iterator();
                    while (true) {
                        ax1 rangeIterator = (ax1) iterator;
                        if (!rangeIterator.m) {
                            break;
                        }
                        values.add(Integer.valueOf(videoGroup.a(rangeIterator.nextInt()).x));
                    }
                    o80.d0(values, dimensions);
                }
                ArrayList knownDimensions = new ArrayList<>();
                int dimensionCount = dimensions.size();
                int dimensionPosition = 0;
                while (dimensionPosition < dimensionCount) {
                    Object element = dimensions.get(dimensionPosition);
                    dimensionPosition++;
                    int intValue = ((Number) element).intValue();
                    // Only positive values are kept; -1 and 0 are dropped. If none remain,
                    // `i80.v0` receives an empty list.
                    if (intValue != -1 && intValue > 0) {
                        knownDimensions.add(element);
                    }
                }
                Integer videoDimension = (Integer) i80.v0(knownDimensions);
                // All three results go to the view model as one `TrackSelectionEvent`. This
                // happens even if the session is replaced next, so the UI lists always follow the
                // latest tracks.
                l.reduceEvent(new TrackSelectionEvent(audioList, textList, videoDimension));
                // Decoder checks run only if the session is unchanged, not released or loading,
                // and the player's current media id equals the session's media id.
                if (((MediaViewModel) k.target).session == la) {
                    cm2 mediaItem = g.B();
                    String mediaId;
                    if (mediaItem != null) {
                        mediaId = mediaItem.a;
                    } else {
                        mediaId = null;
                    }
                    wr4 latestTracks = g.G();
                    latestTracks.getClass();
                    AnalyticsContext playerHolder = la.playerHolder;
                    if (!la.released && !la.loadingInProgress && Intrinsics.areEqual(mediaId, (String) la.mediaInfo.mediaId)) {
                        DecoderState loadState = la.loadState;
                        loadState.getClass();
                        // Video counts as unsupported when video tracks exist (`a(2)`) but `c(2,
                        // true)` is false. The video check takes priority; the audio check is
                        // considered only when video is not unsupported.
                        boolean videoUnsupported = latestTracks.a(2) && !latestTracks.c(2, true);
                        NoDecoder noAudioDecoder = NoDecoder.INSTANCE;
                        Object outcome;
                        // `videoChecked` and `audioChecked` make each decoder problem fire at most
                        // once per `loadState`, even though track events repeat.
                        if (videoUnsupported && !loadState.videoChecked) {
                            loadState.videoChecked = true;
                            jv1 latestGroups = latestTracks.a;
                            latestGroups.getClass();
                            int latestCount = latestGroups.size();
                            int latestPosition = 0;
                            vr4 videoGroup;
                            do {
                                // Takes the first group of type 2. Should no such group exist,
                                // this throws `NoSuchElementException` instead of returning.
                                if (latestPosition >= latestCount) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                                Object candidate = latestGroups.get(latestPosition);
                                latestPosition++;
                                videoGroup = (vr4) candidate;
                            } while (videoGroup.b.c != 2);
                            fb1 videoFormat = videoGroup.a(0);
                            videoFormat.getClass();
                            outcome = new DecoderFormatWrapper(videoFormat);
                        } else if (!videoUnsupported && !loadState.audioChecked && latestTracks.a(1) && !latestTracks.c(1, true)) {
                            loadState.audioChecked = true;
                            outcome = noAudioDecoder;
                        } else {
                            outcome = null;
                        }
                        if (outcome instanceof DecoderFormatWrapper) {
                            fb1 missingFormat = ((DecoderFormatWrapper) outcome).format;
                            // Missing video decoder: the failed format is recorded, the player is
                            // stopped, and the monitor receives an `UNSUPPORTED` failure with
                            // "no_video_decoder" and the format info. Then the method returns,
                            // skipping the subtitle updates.
                            la.eventLogger.failedFormat = missingFormat;
                            ExoPlayer current = playerHolder.getPlayer();
                            if (current != null) {
                                ((g31) current).stop();
                            }
                            PlaybackMonitor monitor = la.monitor;
                            FormatInfo formatInfo = FormatMapper.toFormatInfo(missingFormat);
                            ErrorCategory category = ErrorCategory.UNSUPPORTED;
                            monitor.handleFailure(new ItemData(category, "no_video_decoder", formatInfo, 182));
                            return;
                        }
                        // Missing audio decoder is not fatal. It is reported as "no_audio_decoder"
                        // with the item's format, a `ReleaseEvent` is set as the stream listener,
                        // and processing continues.
                        if (Intrinsics.areEqual(outcome, noAudioDecoder)) {
                            EventLogger logger = playerHolder.components.getLogger();
                            Map map = Collections.singletonMap("format", la.getCurrentMediaItem().format.name());
                            logger.report("no_audio_decoder", map);
                            playerHolder.setStreamListener(ReleaseEvent.INSTANCE);
                        } else if (outcome != null) {
                            ExhaustiveChecks.noBranch();
                            return;
                        }
                        MonitorHolder subtitles = la.subtitleController;
                        // Text is active when text tracks exist (`a(3)`). `mediaId.getClass()`
                        // throws `NullPointerException` if the media id is null, so a non-null id
                        // is required from here on.
                        boolean textActive = latestTracks.a(3);
                        subtitles.getClass();
                        mediaId.getClass();
                        StallTracker stallTracker = (StallTracker) subtitles.stallTracker;
                        // The stall tracker is updated only when its `trackId` equals the current
                        // media id. The id is added to `pendingIds` while text is active and
                        // removed otherwise, then the tracker refreshes.
                        if (stallTracker != null && mediaId.equals(stallTracker.trackId)) {
                            HashSet pendingIds = stallTracker.pendingIds;
                            if (textActive) {
                                pendingIds.add(mediaId);
                            } else {
                                pendingIds.remove(mediaId);
                            }
                            stallTracker.refresh();
                        }
                        BufferTracker bufferTracker = (BufferTracker) subtitles.bufferTracker;
                        // The buffer tracker is likewise limited to a matching `captionId`. Its
                        // `enabled` flag follows whether text is active.
                        if (bufferTracker != null && mediaId.equals(bufferTracker.captionId)) {
                            bufferTracker.enabled = textActive;
                            bufferTracker.refresh();
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void b0(boolean isLoading) {
        // Loading state changed: `isLoading` itself is not read. The view model is only notified,
        // and only when a session exists.
        MediaViewModel l = (MediaViewModel) ((ViewModelRef) controls.adapter).target;
        MediaItemState la = l.session;
        if (la != null) {
            l.notifyStateChanged();
        }
    }

    @Override
    public final void f(int reason, fb3 oldPosition, fb3 newPosition) {
        // Position discontinuity: resets the position tracker whenever a session exists, whatever
        // the reason or positions.
        MediaViewModel l = (MediaViewModel) ((ViewModelRef) controls.adapter).target;
        MediaItemState la = l.session;
        if (la != null) {
            l.positionTracker.reset();
        }
    }

    @Override
    public final void m(r8 eventTime, String sinkName) {
        AuthHeader l = (AuthHeader) controls.headers;
        // Audio sink released: the stored sink name is cleared only if it equals the released one.
        // Releasing some other sink leaves the current name in place.
        if (Intrinsics.areEqual((String) l.audioSinkName, sinkName)) {
            l.audioSinkName = null;
            l.refreshLoadState();
        }
    }

    @Override
    public final void o(rp4 timeline, int reason) {
        // Timeline change. The seek mode is resolved only while `pbc.mode` is still `UNKNOWN`;
        // once set, later timeline events skip this logic.
        ViewModelRef k = (ViewModelRef) this.controls.adapter;
        ExoPlayer player = ((MediaViewModel) k.target).playerHost.getPlayer();
        if (player != null) {
            MediaItemState la = ((MediaViewModel) k.target).session;
            if (la != null && GameRowBinding.matchesSession(player, la)) {
                g31 g = (g31) player;
                cm2 cm = g.B();
                SeekSupport status = null;
                boolean isActiveItem = Intrinsics.areEqual(cm != null ? cm.a : null, (String) la.mediaInfo.mediaId);
                if (!la.released && !la.loadingInProgress && isActiveItem) {
                    RecoveryState pbc = la.playbackController;
                    ResetState np = pbc.timelineStore;
                    if (pbc.mode == SeekSupport.UNKNOWN) {
                        RequestBuilder builder = pbc.requestBuilder;
                        ResetState store = (ResetState) builder.resetState;
                        TimelineSource source = (TimelineSource) builder.timelineSource;
                        rp4 current = g.s0();
                        current.getClass();
                        // An empty timeline, or a current window whose `k` flag is true, leaves
                        // `status` null. The mode then stays `UNKNOWN` and is resolved on a later
                        // timeline event.
                        boolean empty = current.p();
                        SeekSupport nativeMode = SeekSupport.NATIVE;
                        if (!empty) {
                            qp4 window = current.m(g.W(), new qp4(), 0L);
                            window.getClass();
                            if (!window.k) {
                                boolean flag = g.z();
                                // `match` needs `g.z()` to be true and the window's `m` value to
                                // differ from that constant.
                                boolean match = flag && window.m != -9223372036854775807L;
                                // The timestamp case fires once per store. It needs a live source,
                                // no earlier detection, and `source.isPending` to be true for the
                                // window's `m` value converted by `uz4.h0`. Once
                                // `timestampsDetected` is set, every later decision for a live
                                // source goes to `REREQUEST`.
                                boolean rewind = match && source.isLive() && !store.timestampsDetected
                                        && source.isPending(uz4.h0(window.m));
                                if (rewind) {
                                    store.timestampsDetected = true;
                                }
                                boolean rerequest = store.timestampsDetected && source.isLive();
                                // Decision: `NATIVE` when the window supports it and no re-request
                                // is forced, `REREQUEST` for live sources otherwise, and
                                // `UNSEEKABLE` for anything else.
                                if (match && !rerequest) {
                                    status = nativeMode;
                                } else if (source.isLive()) {
                                    status = SeekSupport.REREQUEST;
                                } else {
                                    status = SeekSupport.UNSEEKABLE;
                                }
                                // In `NATIVE` mode, a positive offset from `source.positionAfter`
                                // at the current position requests a reset with no argument.
                                if (status == nativeMode && source.positionAfter(g.getCurrentPosition()) > 0L) {
                                    builder.requestReset(null);
                                }
                                // Logs "seek_mode" with mode and kind. When the timestamp case
                                // fired this call, a "reason"="timestamps" entry is appended to an
                                // ordered copy of the map.
                                d73[] pairs = new d73[2];
                                String name = status.name();
                                pairs[0] = new d73("mode", name);
                                String kind = ((ContentType) builder.kind).name();
                                pairs[1] = new d73("kind", kind);
                                Map metas = ze2.a0(pairs);
                                EventLogger logger = ((AnalyticsContext) builder.analytics).components.getLogger();
                                if (rewind) {
                                    if (metas.isEmpty()) {
                                        metas = Collections.singletonMap("reason", "timestamps");
                                    } else {
                                        LinkedHashMap checked = new LinkedHashMap<>(metas);
                                        checked.put("reason", "timestamps");
                                        metas = checked;
                                    }
                                }
                                logger.report("seek_mode", metas);
                            }
                        }
                        if (status != null) {
                            // The resolved mode is stored in both fields so it is not computed
                            // again. If a report was pending and the mode is not `NATIVE`, a
                            // `PlaybackEndEvent` is set as the stream listener. The pending flag
                            // is cleared before `finish()`.
                            pbc.mode = status;
                            pbc.resolvedMode = status;
                            if (np.reported && status != nativeMode) {
                                pbc.analytics.setStreamListener(PlaybackEndEvent.INSTANCE);
                            }
                            np.reported = false;
                            pbc.finish();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void r(r8 eventTime, String decoderName) {
        AuthHeader l = (AuthHeader) controls.headers;
        // Decoder released: the stored name is cleared only when it matches, so releasing an old
        // decoder after a new one started keeps the new name.
        if (Intrinsics.areEqual((String) l.decoderName, decoderName)) {
            l.decoderName = null;
            l.refreshVideoState();
        }
    }

    @Override
    public final void t(r8 eventTime, String sinkName) {
        AuthHeader l = (AuthHeader) controls.headers;
        // Audio sink created: the name is stored unconditionally, replacing any earlier one, then
        // the load state is refreshed.
        l.audioSinkName = sinkName;
        l.refreshLoadState();
    }

    @Override
    public final void u(o21 errorIn) {
        // Player error. The error is classified and handed with its details to the session
        // monitor. `rendererSource` and `chain` start as the incoming error and are narrowed or
        // walked later.
        o21 rendererSource = errorIn;
        Throwable chain = rendererSource;
        ViewModelRef k = (ViewModelRef) this.controls.adapter;
        ExoPlayer player = ((MediaViewModel) k.target).playerHost.getPlayer();
        if (player != null) {
            MediaItemState la = ((MediaViewModel) k.target).session;
            if (la != null) {
                g31 castP = (g31) player;
                castP.x1();
                // After `x1()`, the error is handled only when it is the same instance as the
                // player's `w0.f` and the player matches the session. Any other error instance is
                // ignored.
                if (errorIn == castP.w0.f && GameRowBinding.matchesSession(player, la)) {
                    EventLogger tracker = la.eventLogger;
                    tracker.getClass();
                    boolean isPlaybackError = errorIn instanceof o21;
                    o21 rendererError;
                    if (isPlaybackError) {
                        rendererError = rendererSource;
                    } else {
                        rendererError = null;
                    }
                    // When `m` is 1 and the error carries a format for which `ht2.o` of its mime
                    // type is true, that format is recorded as the event logger's failed format.
                    if (rendererError != null) {
                        if (rendererError.m != 1) {
                            rendererError = null;
                        }
                        if (rendererError != null) {
                            fb1 rendererFormat = rendererError.p;
                            if (rendererFormat != null) {
                                if (!ht2.o(rendererFormat.p)) {
                                    rendererFormat = null;
                                }
                                if (rendererFormat != null) {
                                    tracker.failedFormat = rendererFormat;
                                }
                            }
                        }
                    }
                    PlaybackMonitor monitor = la.monitor;
                    Set providerRefused = ErrorCodeSets.PROVIDER_REFUSED;
                    la.playerHolder.components.getClock().getClass();
                    // The wall-clock time is taken once here. It is the reference for turning a
                    // Retry-After date into a delay.
                    long nowMillis = System.currentTimeMillis();
                    int errorCode = errorIn.k;
                    String errorPrecedingMessage;

                    // Maps the error code to its constant's name for the failure message. Codes
                    // not listed become "custom error code" at 1000000 or above and "invalid error
                    // code" below that, for example 999.
                    switch (errorCode) {
                        case -110: errorPrecedingMessage = "ERROR_CODE_CONTENT_ALREADY_PLAYING"; break;
                        case -109: errorPrecedingMessage = "ERROR_CODE_END_OF_PLAYLIST";         break;
                        case -108: errorPrecedingMessage = "ERROR_CODE_SETUP_REQUIRED";          break;
                        case -107: errorPrecedingMessage = "ERROR_CODE_SKIP_LIMIT_REACHED";      break;
                        case -106: errorPrecedingMessage = "ERROR_CODE_NOT_AVAILABLE_IN_REGION"; break;
                        case -105: errorPrecedingMessage = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED"; break;
                        case -104: errorPrecedingMessage = "ERROR_CODE_CONCURRENT_STREAM_LIMIT"; break;
                        case -103: errorPrecedingMessage = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED"; break;
                        case -102: errorPrecedingMessage = "ERROR_CODE_AUTHENTICATION_EXPIRED";  break;
                        case -100: errorPrecedingMessage = "ERROR_CODE_DISCONNECTED"; break;
                        case -6: errorPrecedingMessage = "ERROR_CODE_NOT_SUPPORTED"; break;
                        case -4: errorPrecedingMessage = "ERROR_CODE_PERMISSION_DENIED"; break;
                        case -3: errorPrecedingMessage = "ERROR_CODE_BAD_VALUE"; break;
                        case -2: errorPrecedingMessage = "ERROR_CODE_INVALID_STATE"; break;
                        case 1000: errorPrecedingMessage = "ERROR_CODE_UNSPECIFIED"; break;
                        case 1001: errorPrecedingMessage = "ERROR_CODE_REMOTE_ERROR"; break;
                        case 1002: {
                            errorPrecedingMessage = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                            break;
                        }
                        case 1003: errorPrecedingMessage = "ERROR_CODE_TIMEOUT"; break;
                        case 1004: errorPrecedingMessage = "ERROR_CODE_FAILED_RUNTIME_CHECK"; break;
                        case 2000: errorPrecedingMessage = "ERROR_CODE_IO_UNSPECIFIED"; break;
                        case 2001: errorPrecedingMessage = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED"; break;
                        case 2002: errorPrecedingMessage = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT"; break;
                        case 2003: errorPrecedingMessage = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE"; break;
                        case 2004: errorPrecedingMessage = "ERROR_CODE_IO_BAD_HTTP_STATUS"; break;
                        case 2005: errorPrecedingMessage = "ERROR_CODE_IO_FILE_NOT_FOUND"; break;
                        case 2006: errorPrecedingMessage = "ERROR_CODE_IO_NO_PERMISSION"; break;
                        case 2007: errorPrecedingMessage = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED"; break;
                        case 2008: errorPrecedingMessage = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE"; break;
                        case 3001: errorPrecedingMessage = "ERROR_CODE_PARSING_CONTAINER_MALFORMED"; break;
                        case 3002: errorPrecedingMessage = "ERROR_CODE_PARSING_MANIFEST_MALFORMED"; break;
                        case 3003: errorPrecedingMessage = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED"; break;
                        case 3004: errorPrecedingMessage = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED"; break;
                        case 4001: errorPrecedingMessage = "ERROR_CODE_DECODER_INIT_FAILED"; break;
                        case 4002: errorPrecedingMessage = "ERROR_CODE_DECODER_QUERY_FAILED"; break;
                        case 4003: errorPrecedingMessage = "ERROR_CODE_DECODING_FAILED"; break;
                        case 4004: errorPrecedingMessage = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                            break;
                        case 4005: errorPrecedingMessage = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED"; break;
                        case 4006: errorPrecedingMessage = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED"; break;
                        case 5001: errorPrecedingMessage = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED"; break;
                        case 5002: errorPrecedingMessage = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED"; break;
                        case 5003: errorPrecedingMessage = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                            break;
                        case 5004: errorPrecedingMessage = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                            break;
                        case 6000: errorPrecedingMessage = "ERROR_CODE_DRM_UNSPECIFIED"; break;
                        case 6001: errorPrecedingMessage = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED"; break;
                        case 6002: errorPrecedingMessage = "ERROR_CODE_DRM_PROVISIONING_FAILED"; break;
                        case 6003: errorPrecedingMessage = "ERROR_CODE_DRM_CONTENT_ERROR"; break;
                        case 6004: errorPrecedingMessage = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED"; break;
                        case 6005: errorPrecedingMessage = "ERROR_CODE_DRM_DISALLOWED_OPERATION"; break;
                        case 6006: errorPrecedingMessage = "ERROR_CODE_DRM_SYSTEM_ERROR"; break;
                        case 6007: errorPrecedingMessage = "ERROR_CODE_DRM_DEVICE_REVOKED"; break;
                        case 6008: errorPrecedingMessage = "ERROR_CODE_DRM_LICENSE_EXPIRED"; break;
                        case 7000: errorPrecedingMessage = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                            break;
                        case 7001: errorPrecedingMessage = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                            break;
                        default: {
                            errorPrecedingMessage = errorCode >= 1000000
                                    ? "custom error code"
                                    : "invalid error code";
                            break;
                        }
                    }

                    // Walks the cause chain, starting with the error itself, for the first `bt1`.
                    // Its `m` value becomes the HTTP response code; with no such cause the code is
                    // null.
                    Throwable cause = chain;
                    while (true) {
                        if (cause == null) {
                            cause = null;
                            break;
                        }
                        if (cause instanceof bt1) {
                            break;
                        }
                        cause = cause.getCause();
                    }
                    bt1 http = (bt1) cause;
                    Integer responseCode;
                    if (http != null) {
                        responseCode = http.m;
                    } else {
                        responseCode = null;
                    }

                    // A `ah4` anywhere in the chain makes the error `STUCK`, which takes priority
                    // over every code-based rule below.
                    Throwable stuckCause = chain;
                    while (true) {
                        if (stuckCause == null) {
                            stuckCause = null;
                            break;
                        }
                        if (stuckCause instanceof ah4) {
                            break;
                        }
                        stuckCause = stuckCause.getCause();
                    }
                    ah4 stuck = (ah4) stuckCause;
                    ErrorCategory audioOutput = ErrorCategory.AUDIO_OUTPUT;
                    ErrorCategory throttled = ErrorCategory.THROTTLED;
                    ErrorCategory category;
                    if (stuck != null) {
                        category = ErrorCategory.STUCK;
                    } else if (errorCode == 1002) {
                        category = ErrorCategory.BEHIND_LIVE_WINDOW;
                    } else if (!ErrorCodeSets.AUDIO_OUTPUT_CODES.contains(errorCode)) {
                        o21 rendererFailure;
                        if (isPlaybackError) {
                            rendererFailure = rendererSource;
                        } else {
                            rendererFailure = null;
                        }
                        if (rendererFailure == null || rendererFailure.m != 1) {
                            rendererFailure = null;
                        }
                        fb1 failedFormat;
                        String mimeType;
                        if (rendererFailure != null && (failedFormat = rendererFailure.p) != null) {
                            mimeType = failedFormat.p;
                        } else {
                            mimeType = null;
                        }
                        if (!ht2.k(mimeType)) {
                            // Among the remaining cases, HTTP 429 gives `THROTTLED`, and a
                            // response code in `PROVIDER_REFUSED` gives that category. A code in
                            // `NOT_FOUND` or error code 2005 gives `NOT_FOUND`.
                            if (responseCode == null || responseCode.intValue() != 429) {
                                if (responseCode != null && ErrorCodeSets.PROVIDER_REFUSED.contains(responseCode)) {
                                    category = ErrorCategory.PROVIDER_REFUSED;
                                } else {
                                    category = ErrorCategory.NOT_FOUND;
                                    if ((responseCode == null || !ErrorCodeSets.NOT_FOUND.contains(responseCode)) && errorCode != 2005) {
                                        // Codes 2000 to 2008 give `NETWORK`, malformed codes give
                                        // `MALFORMED`, 4005 gives `UNSUPPORTED`, and decoder codes
                                        // give `DECODER`. Anything else falls to `UNKNOWN` except
                                        // the code 1000 case handled inside.
                                        if (2000 <= errorCode && errorCode < 2009) {
                                            category = ErrorCategory.NETWORK;
                                        } else if (ErrorCodeSets.MALFORMED_CODES.contains(errorCode)) {
                                            category = ErrorCategory.MALFORMED;
                                        } else if (errorCode == 4005) {
                                            category = ErrorCategory.UNSUPPORTED;
                                        } else {
                                            boolean contains = ErrorCodeSets.DECODER_CODES.contains(errorCode);
                                            category = ErrorCategory.DECODER;
                                            decoderFailure: {
                                                if (!contains) {
                                                    if (errorCode == 1000) {
                                                        // an unspecified error still counts as a decoder failure when a codec exception caused it
                                                        for (Throwable inner = errorIn.getCause(); inner != null; inner = inner.getCause()) {
                                                            if (inner instanceof ij2 || inner instanceof lj2) {
                                                                break decoderFailure;
                                                            }
                                                        }
                                                    }
                                                    category = ErrorCategory.UNKNOWN;
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                category = throttled;
                            }
                        } else {
                            category = audioOutput;
                        }
                    } else {
                        category = audioOutput;
                    }

                    String stuckInfo;
                    if (stuck != null) {
                        // For stuck errors the detail is "stuckType=" joined with the `ah4`'s `k`
                        // value; otherwise null.
                        stuckInfo = TextUtil.concat("stuckType=", stuck.k);
                    } else {
                        stuckInfo = null;
                    }

                    int index = 0;
                    Boolean encodedAudio;
                    // Only for `AUDIO_OUTPUT`: the sink format comes from a `bj` cause first, else
                    // from a `dj` cause. Audio is encoded when that format's mime differs from
                    // "audio/raw". With no format found the result is false, and for other
                    // categories it is null.
                    if (category == audioOutput) {
                        Throwable configCause = chain;
                        while (true) {
                            if (configCause == null) {
                                configCause = null;
                                break;
                            }
                            if (configCause instanceof bj) {
                                break;
                            }
                            configCause = configCause.getCause();
                        }
                        bj configurationError = (bj) configCause;
                        fb1 sinkFormat;
                        boolean encoded;
                        if (configurationError == null || (sinkFormat = configurationError.l) == null) {
                            Throwable initCause = chain;
                            while (true) {
                                if (initCause == null) {
                                    initCause = null;
                                    break;
                                }
                                if (initCause instanceof dj) {
                                    break;
                                }
                                initCause = initCause.getCause();
                            }
                            dj initError = (dj) initCause;
                            if (initError != null) {
                                sinkFormat = initError.m;
                            } else {
                                sinkFormat = null;
                            }
                            if (sinkFormat == null) {
                                encoded = false;
                            } else {
                                encoded = !Intrinsics.areEqual(sinkFormat.p, "audio/raw");
                            }
                        } else {
                            encoded = !Intrinsics.areEqual(sinkFormat.p, "audio/raw");
                        }
                        encodedAudio = encoded;
                    } else {
                        encodedAudio = null;
                    }

                    Long retryAfterMs;
                    retryAfter: {
                        Map headers;
                        // Retry-After is read only for `THROTTLED` errors with an HTTP cause that
                        // has headers. The header name is matched ignoring case, and only the
                        // first value, trimmed, is used.
                        if (category == throttled && http != null && (headers = http.n) != null) {
                            Iterator iterator = headers.entrySet().iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!"Retry-After".equalsIgnoreCase((String) ((Map.Entry) candidate).getKey()));
                            Map.Entry entry = (Map.Entry) candidate;
                            invalidValue: {
                                if (entry != null) {
                                    List value = (List) entry.getValue();
                                    if (value != null) {
                                        String first = (String) i80.n0(value);
                                        if (first != null) {
                                            String trimmed = lg4.x0(first).toString();
                                            if (trimmed != null) {
                                                // An empty trimmed value leaves the labelled blocks
                                                // with a null delay, as does a missing header or
                                                // value.
                                                if (trimmed.length() <= 0) {
                                                    trimmed = null;
                                                }
                                                if (trimmed != null) {
                                                    while (index < trimmed.length()) {
                                                        char charAt = trimmed.charAt(index);
                                                        // `':'` is the character right after `'9'`, so this
                                                        // accepts ASCII digits only. The first non-digit
                                                        // switches to parsing the whole value as an HTTP
                                                        // date.
                                                        if ('0' <= charAt && charAt < ':') {
                                                            index++;
                                                            continue;
                                                        }
                                                        // not a number of seconds, so it must be an HTTP date
                                                        ChronoZonedDateTime time;
                                                        try {
                                                            time = ZonedDateTime.parse(trimmed,
                                                                    DateTimeFormatter.RFC_1123_DATE_TIME);
                                                        } catch (DateTimeParseException ex) {
                                                            // An unparseable date yields a null delay rather
                                                            // than an error.
                                                            break invalidValue;
                                                        }
                                                        // A date is turned into the milliseconds remaining
                                                        // from `nowMillis`; a date already in the past gives
                                                        // 0.
                                                        long delay = time.toInstant().toEpochMilli() - nowMillis;
                                                        retryAfterMs = delay < 0L ? 0L : delay;
                                                        break retryAfter;
                                                    }
                                                    Long seconds = sg4.N(trimmed);
                                                    long longValue;
                                                    if (seconds != null) {
                                                        longValue = seconds;
                                                    } else {
                                                        // An all-digit value that `sg4.N` does not turn into
                                                        // a number is treated as `Long.MAX_VALUE` seconds.
                                                        longValue = Long.MAX_VALUE;
                                                    }
                                                    // Seconds above 9223372036854775 would overflow when
                                                    // multiplied by 1000, so they cap at
                                                    // `Long.MAX_VALUE`. A normal value like "120"
                                                    // becomes 120000.
                                                    retryAfterMs = longValue > 9223372036854775L ? Long.valueOf(Long.MAX_VALUE)
                                                            : Long.valueOf(longValue * 1000L);
                                                    break retryAfter;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            retryAfterMs = null;
                        } else {
                            retryAfterMs = null;
                        }
                    }

                    // `rendererSource` is narrowed again to a renderer error of kind `m` 1. Its
                    // format, if any, becomes the `FormatInfo` sent with the failure.
                    if (!isPlaybackError) {
                        rendererSource = null;
                    }
                    if (rendererSource == null || rendererSource.m != 1) {
                        rendererSource = null;
                    }
                    fb1 rendererFormat;
                    FormatInfo formatInfo;
                    if (rendererSource != null && (rendererFormat = rendererSource.p) != null) {
                        formatInfo = FormatMapper.toFormatInfo(rendererFormat);
                    } else {
                        formatInfo = null;
                    }

                    // The codec name comes from an `lj2` cause's codec info first. When that is
                    // missing at any step, it comes from an `ij2` cause, and otherwise it is null.
                    Throwable decoderCause = chain;
                    while (true) {
                        if (decoderCause == null) {
                            decoderCause = null;
                            break;
                        }
                        if (decoderCause instanceof lj2) {
                            break;
                        }
                        decoderCause = decoderCause.getCause();
                    }
                    lj2 decoderException = (lj2) decoderCause;
                    jj2 codecInfo;
                    String codecName;
                    if (decoderException == null || (codecInfo = decoderException.m) == null || (codecName = codecInfo.a) == null) {
                        // This last walk reuses `chain` itself, which is safe because no later
                        // step reads `chain`.
                        while (true) {
                            if (chain == null) {
                                chain = null;
                                break;
                            }
                            if (chain instanceof ij2) {
                                break;
                            }
                            chain = chain.getCause();
                        }
                        ij2 initException = (ij2) chain;
                        jj2 initCodecInfo;
                        if (initException != null && (initCodecInfo = initException.k) != null) {
                            codecName = initCodecInfo.a;
                        } else {
                            codecName = null;
                        }
                    }
                    // Everything gathered is bundled into one `ItemData` for the monitor, which
                    // decides what to do with the failure.
                    monitor.handleFailure(new ItemData(category, errorPrecedingMessage, responseCode, stuckInfo, encodedAudio,
                            retryAfterMs, formatInfo, codecName));
                    return;
                }
            }
        }
    }
}
