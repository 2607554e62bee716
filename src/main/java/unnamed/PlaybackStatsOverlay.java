/*
 * Drives a video player's status overlay (loading spinner, one status message) and an optional
 * diagnostics panel. updateState takes a playback snapshot and a retry flag and derives an
 * OverlayState, a loading flag plus an optional reason, with any pending countdown taking priority
 * over the playback state. It writes text and visibility to the binding's views only when that
 * state differs from the last one applied. refreshStats samples decoder counters, atomic timing
 * values, the display mode and the surface from the bridge into an Options record, renders it with
 * renderStats, and re-posts itself every second on a main-looper Handler while the panel is
 * visible. toggleStats flips the panel and turns frame metadata tracking on or off; the
 * statsScheduled flag lets updateState start a refresh chain only when none is pending.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.ExoPlayer;

import app.fenvarex.player.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

/**
 * All view work and posted tasks go through a Handler bound to the main looper, so callers are
 * expected to use this class from the main thread.
 */
public final class PlaybackStatsOverlay {

    /**
     * True while the diagnostics panel (loadingText) is shown; it gates the refresh chain in
     * refreshStats and the re-render in updateState.
     */
    public boolean statsVisible;
    public final PlayerOverlayBinding binding;
    public final PlayerBridge bridge;

    /**
     * Created on the main looper, so both posted tasks run on the UI thread alongside updateState
     * and toggleStats.
     */
    public final Handler handler;

    /**
     * Re-posted 500 ms ahead by updateState only while a countdown is set or the state is
     * RECOVERING or UNAVAILABLE; it is cancelled before every re-post, so at most one copy is
     * pending.
     */
    public final TaskRunnable2 pollTask;

    /**
     * Posted one second ahead at the end of each refreshStats run; refreshStats cancels it first,
     * so direct calls do not stack a second pending copy.
     */
    public final TaskRunnable2 statsTask;

    /**
     * The latest snapshot given to updateState, read later by renderStats when the stats timer
     * fires between updates.
     */
    public PlaybackSnapshot2 playbackState;

    /**
     * The overlay state last applied to the views; it stays null until the first updateState
     * reaches the comparison, so that first call always writes the views.
     */
    public OverlayState overlayState;

    public FrameCounters frameCounters;

    /**
     * elapsedRealtime of the first update seen in RECOVERING; it is kept across later RECOVERING
     * updates and cleared by any other state, so the 2500 ms threshold measures one continuous
     * recovery.
     */
    public Long recoveringSince;

    /**
     * Stored copy of the flag from the last updateState; in the shown code only the parameter of
     * that call decides the hidden error text in the ordinal 7 branch.
     */
    public boolean retryPending;

    /**
     * Last sampled diagnostics, or null when the bridge had no player; renderStats skips the whole
     * decoder section when it is null.
     */
    public Options stats;

    /**
     * Set after refreshStats posts statsTask and cleared at the start of each refreshStats, so
     * updateState can tell whether a refresh chain is already running.
     */
    public boolean statsScheduled;

    /**
     * When non-null, its channel-return message and seconds to deadlineMs replace whatever the
     * playback state would show.
     */
    public Countdown countdown;

    // When set, the loading indicator is shown whenever there is no message to display.
    public boolean showWhenIdle;

    /**
     * The snapshot starts as a default PlaybackSnapshot2, and overlayState, stats and countdown
     * start null. Both tasks share this instance and differ only by the byte tag passed to
     * TaskRunnable2.
     */
    public PlaybackStatsOverlay(PlayerOverlayBinding playerOverlayBinding, PlayerBridge playerMessageBridge) {
        // Calling getClass() dereferences the binding, so a null argument fails here with a
        // NullPointerException instead of later inside a view update.
        playerOverlayBinding.getClass();
        this.binding = playerOverlayBinding;
        this.bridge = playerMessageBridge;
        this.handler = new Handler(Looper.getMainLooper());
        this.pollTask = new TaskRunnable2(this, (byte) 0);
        this.statsTask = new TaskRunnable2(this, (byte) 1);
        // A default snapshot is set so renderStats never sees a null snapshot before the first
        // updateState.
        this.playbackState = new PlaybackSnapshot2();
        this.frameCounters = new FrameCounters();
    }

    /**
     * Must run on the main thread because it touches views directly. An unknown enum ordinal logs
     * and returns early, which leaves the views, the stats panel and the poll task untouched for
     * that call.
     */
    public final void updateState(PlaybackSnapshot2 playbackState, boolean retryPending) {
        playbackState.getClass();
        this.playbackState = playbackState;
        this.retryPending = retryPending;
        // A single timestamp is taken so the recovery age, the countdown seconds and the retry
        // seconds in this call are all measured against the same instant.
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        Long l = this.recoveringSince;
        MediaSourceInfo mediaSourceInfo = playbackState.state;
        MediaSourceInfo mediaSourceInfo2 = MediaSourceInfo.RECOVERING;
        // Only RECOVERING keeps or starts the timestamp; any other state clears it, so a later
        // return to RECOVERING starts counting from zero again.
        if (mediaSourceInfo == mediaSourceInfo2) {
            if (l == null) {
                l = Long.valueOf(jElapsedRealtime);
            }
        } else {
            l = null;
        }
        this.recoveringSince = l;
        Countdown countdown = this.countdown;
        StreamInfo2 streamInfo = playbackState.error;
        RestoringState restoringState = RestoringState.INSTANCE;
        NoAudioState noAudioState = NoAudioState.INSTANCE;
        OverlayState overlayState;
        // A countdown wins over every playback state: the spinner is off and the reason is the
        // channel-return message, whatever the snapshot says.
        if (countdown != null) {
            // Remaining time is clamped at zero and rounded up to whole seconds: a deadline 2300
            // ms ahead gives ceil(2.3) = 3, and one already passed gives 0 rather than a negative
            // count.
            long remainingMs = countdown.deadlineMs - jElapsedRealtime;
            overlayState = new OverlayState(false, new ChannelReturnState(countdown.state, countdown.toChannel, (int) Math.ceil((remainingMs < 0 ? 0L : remainingMs) / 1000.0d)));
        } else {
            // Ordinals 0 and 8 show nothing, 1 and 2 only the spinner, 3 and 4 no spinner with an
            // optional no-audio message, 5 the spinner with an optional restoring message, 6 a
            // retry countdown and 7 a failure message.
            switch (mediaSourceInfo.ordinal()) {
                case 0:
                case 8:
                    overlayState = new OverlayState(false, null);
                    break;
                case 1:
                case 2:
                    overlayState = new OverlayState(true, null);
                    break;
                case 3:
                case 4:
                    overlayState = new OverlayState(false, playbackState.audioDisabled ? noAudioState : null);
                    break;
                case 5:
                    // The restoring text appears only after recovery has lasted 2500 ms. Because
                    // recoveringSince is non-null only in RECOVERING, a different state with this
                    // ordinal gets the spinner alone.
                    overlayState = new OverlayState(true, l != null && jElapsedRealtime - l.longValue() >= 2500 ? restoringState : null);
                    break;
                case 6: {
                    // When the error is not a RetryingInput, the reason falls back to STREAM_DOWN
                    // and secondsLeft is null, which the rendering below treats like zero and
                    // turns into the plain retrying text.
                    RetryingInput retryingInput = streamInfo instanceof RetryingInput ? (RetryingInput) streamInfo : null;
                    CastErrorReason castErrorReason = retryingInput != null ? retryingInput.reason : CastErrorReason.STREAM_DOWN;
                    Integer secondsLeft;
                    if (retryingInput != null) {
                        long retryInMs = retryingInput.retryAtMs.longValue() - jElapsedRealtime;
                        // Same rounding as the countdown: retryAtMs 1200 ms ahead gives ceil(1.2)
                        // = 2 seconds, and a time already passed gives 0.
                        secondsLeft = (int) Math.ceil((retryInMs < 0 ? 0L : retryInMs) / 1000.0d);
                    } else {
                        secondsLeft = null;
                    }
                    overlayState = new OverlayState(false, new KeyIdPair(castErrorReason, secondsLeft));
                    break;
                }
                case 7: {
                    // While a retry is pending, the error text is held back and the overlay
                    // shows neither spinner nor message.
                    if (retryPending) {
                        overlayState = new OverlayState(false, null);
                        break;
                    }
                    IdentityWrapper identityWrapper = streamInfo instanceof IdentityWrapper ? (IdentityWrapper) streamInfo : null;
                    // Any error other than an IdentityWrapper is reported as a network failure.
                    PlaybackError2 playbackError2 = identityWrapper != null ? identityWrapper.target : PlaybackError2.NETWORK;
                    overlayState = new OverlayState(false, new FailureReason(playbackError2));
                    break;
                }
                default:
                    Logger2.logUnknown();
                    return;
            }
        }
        // showWhenIdle turns any reasonless state into spinner-only, including the ordinal 0 and 8
        // case and the held-back error while a retry is pending.
        if (this.showWhenIdle && overlayState.reason == null) {
            overlayState = new OverlayState(true, null);
        }
        // Views are written only when the computed state differs by equals from the last one
        // applied, so repeated identical updates (every 500 ms during polling) cause no view
        // churn.
        if (!overlayState.equals(this.overlayState)) {
            this.overlayState = overlayState;
            PlayerOverlayBinding playerOverlayBinding = this.binding;
            OverlayReason overlayReason = overlayState.reason;
            String string = null;
            if (overlayReason != null) {
                // Resources are taken from the overlay's root view, so message strings follow that
                // view's context configuration.
                Resources resources = playerOverlayBinding.rootView.getResources();
                if (overlayReason.equals(restoringState)) {
                    string = resources.getString(R.string.playback_restoring);
                    string.getClass();
                } else if (overlayReason.equals(noAudioState)) {
                    string = resources.getString(R.string.playback_no_audio);
                    string.getClass();
                } else if (overlayReason instanceof FailureReason) {
                    switch (((FailureReason) overlayReason).reason.ordinal()) {
                        case 0:
                            string = resources.getString(R.string.playback_failed_network);
                            break;
                        case 1:
                            string = resources.getString(R.string.playback_failed_unsupported);
                            break;
                        case 2:
                            string = resources.getString(R.string.playback_unplayable_channel);
                            break;
                        case 3:
                            string = resources.getString(R.string.playback_recording_missing);
                            break;
                        case 4:
                            string = resources.getString(R.string.playback_failed_throttled);
                            break;
                        case 5:
                            string = resources.getString(R.string.playback_failed_unsupported_video);
                            break;
                        case 6:
                            string = resources.getString(R.string.playback_failed_frozen_video);
                            break;
                        default:
                            Logger2.logUnknown();
                            return;
                    }
                    string.getClass();
                } else if (overlayReason instanceof ChannelReturnState) {
                    ChannelReturnState channelReturnState = (ChannelReturnState) overlayReason;
                    int messageRes = R.string.playback_unplayable_channel;
                    int iOrdinal = channelReturnState.kind.ordinal();
                    // Kind ordinal 0 keeps the unplayable-channel text, 1 switches to the
                    // unsupported-channel text, and any other ordinal logs and returns before the
                    // views are written. overlayState has already been updated by then, so an
                    // identical later state will not retry the write.
                    if (iOrdinal != 0) {
                        if (iOrdinal != 1) {
                            Logger2.logUnknown();
                            return;
                        }
                        messageRes = R.string.playback_unsupported_channel;
                    }
                    // toChannel picks between returning-to-channel and returning-to-screen; the
                    // seconds count is passed as the format argument of that second line.
                    int i = channelReturnState.toChannel ? R.string.playback_returning_to_channel : R.string.playback_returning_to_screen;
                    string = UrlJoiner.join(resources.getString(messageRes), "\n", resources.getString(i, Integer.valueOf(channelReturnState.secondsLeft)));
                } else {
                    if (!(overlayReason instanceof KeyIdPair)) {
                        Logger2.logUnknown();
                        return;
                    }
                    KeyIdPair keyIdPair = (KeyIdPair) overlayReason;
                    Integer num = keyIdPair.position;
                    // A null retry position is treated as 0 so it falls into the generic retrying
                    // message below.
                    int iIntValue = num != null ? num.intValue() : 0;
                    // With no positive seconds left only the generic retrying text is used;
                    // otherwise the reason picks a message that embeds the seconds, for example
                    // PROVIDER_REFUSED with 5 gives the provider-refused text formatted with 5.
                    if (iIntValue <= 0) {
                        string = resources.getString(R.string.playback_unavailable_retrying);
                    } else {
                        CastErrorReason castErrorReason5 = keyIdPair.reason;
                        if (castErrorReason5 == CastErrorReason.PROVIDER_REFUSED) {
                            string = resources.getString(R.string.playback_provider_refused, Integer.valueOf(iIntValue));
                        } else if (castErrorReason5 == CastErrorReason.THROTTLED) {
                            string = resources.getString(R.string.playback_provider_throttled, Integer.valueOf(iIntValue));
                        } else if (castErrorReason5 == CastErrorReason.UNSUPPORTED) {
                            string = resources.getString(R.string.playback_unsupported_retrying, Integer.valueOf(iIntValue));
                        } else {
                            string = resources.getString(R.string.playback_unavailable, Integer.valueOf(iIntValue));
                        }
                    }
                    string.getClass();
                    // In every KeyIdPair case a second line with the press-OK-to-retry hint
                    // follows the message.
                    String string3 = RequestFactory.concat3(string, "\n", resources.getString(R.string.playback_press_ok_to_retry));
                    string = string3;
                }
            }
            View view = playerOverlayBinding.loadingBar;
            TextView textView = playerOverlayBinding.statusText;
            boolean z = overlayState.loading;
            // Android visibility values 0 and 8 are VISIBLE and GONE; the spinner and the text are
            // switched independently.
            view.setVisibility(z ? 0 : 8);
            textView.setText(string);
            textView.setVisibility(string != null ? 0 : 8);
            // The whole row stays visible while either the spinner or a message is showing, and
            // collapses when neither is.
            playerOverlayBinding.loadingRow.setVisibility((z || string != null) ? 0 : 8);
        }
        // If the panel is visible but no refresh is scheduled, a new sampling chain is started
        // here. renderStats then runs as well, so the panel reflects this call's snapshot even
        // when a refresh is already pending.
        if (this.statsVisible && !this.statsScheduled) {
            refreshStats();
        }
        if (this.statsVisible) {
            renderStats();
        }
        Handler handler = this.handler;
        TaskRunnable2 taskRunnable2 = this.pollTask;
        // The poll task is always cancelled first, so leaving the polled states stops the 500 ms
        // cycle.
        handler.removeCallbacks(taskRunnable2);
        // Polling continues while seconds or the 2500 ms restoring threshold can change without a
        // new snapshot, since those values are computed only at updateState time from
        // elapsedRealtime.
        if (this.countdown != null || mediaSourceInfo == mediaSourceInfo2 || mediaSourceInfo == MediaSourceInfo.UNAVAILABLE) {
            handler.postDelayed(taskRunnable2, 500L);
        }
    }

    /**
     * Builds labelled lines from the current snapshot, frame counters and last sampled Options and
     * puts them into loadingText. It only reads fields and never schedules, so calling it
     * repeatedly is harmless.
     */
    public final void renderStats() {
        TextView textView = this.binding.loadingText;
        PlaybackSnapshot2 playbackState = this.playbackState;
        FrameCounters frameCounters = this.frameCounters;
        Options options = this.stats;
        playbackState.getClass();
        frameCounters.getClass();
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        // The state is shown by its enum constant name.
        sb2.append(playbackState.state.name());
        FlagsUtil.appendField(sb, "State", sb2.toString());
        CacheEntry2 cacheEntry2 = playbackState.format;
        String formatName;
        // A missing format or a null name both show as "-".
        if (cacheEntry2 == null || (formatName = cacheEntry2.name()) == null) {
            formatName = "-";
        }
        FlagsUtil.appendField(sb, "Format", formatName);
        VideoFormatInfo videoFormatInfo = playbackState.video;
        if (videoFormatInfo != null) {
            Number number = videoFormatInfo.frameRate;
            String string;
            if (number != null) {
                float fFloatValue = number.floatValue();
                // Whole frame rates print without decimals, so 25.0 becomes "25". Others use three
                // decimals with trailing zeros trimmed, so 29.97 formats as "29.970" and prints as
                // "29.97".
                boolean z = fFloatValue % 1.0f == 0.0f;
                String rate = String.valueOf((int) fFloatValue);
                if (!z) {
                    rate = StringsKt.trimEnd(String.format(Locale.US, "%.3f", Arrays.copyOf(new Object[]{Float.valueOf(fFloatValue)}, 1)), '0');
                }
                string = RequestFactory.concat3(" @ ", rate, " fps");
            } else {
                string = null;
            }
            if (string == null) {
                string = "";
            }
            StringBuilder sb3 = new StringBuilder();
            sb3.append(videoFormatInfo.width);
            sb3.append('x');
            sb3.append(videoFormatInfo.height);
            sb3.append(string);
            FlagsUtil.appendField(sb, "Video", sb3.toString());
            String str = videoFormatInfo.codec;
            if (str != null) {
                FlagsUtil.appendField(sb, "Codec", str);
            }
            String str2 = videoFormatInfo.mimeType;
            if (str2 != null) {
                // The forced flag picks the decoder label: TRUE is hardware, FALSE is software and
                // null is unknown. The label is shown in parentheses after the decoder MIME type.
                Boolean bool = videoFormatInfo.forced;
                String strConcatAll;
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    strConcatAll = "hardware";
                } else if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
                    strConcatAll = "software";
                } else {
                    if (bool != null) {
                        Logger2.logUnknown();
                        return;
                    }
                    strConcatAll = "unknown";
                }
                StringBuilder sb4 = new StringBuilder();
                sb4.append(str2);
                sb4.append(" (");
                sb4.append(strConcatAll);
                sb4.append(")");
                FlagsUtil.appendField(sb, "Decoder", sb4.toString());
            }
            // The value of the language field is what appears under the HDR label.
            String str3 = videoFormatInfo.language;
            if (str3 != null) {
                FlagsUtil.appendField(sb, "HDR", str3);
            }
            Number number2 = videoFormatInfo.bitrate;
            if (number2 != null) {
                // The bitrate is truncated to an int and divided by one million with one decimal,
                // so 4500000 prints as "4.5 Mbps".
                FlagsUtil.appendField(sb, "Bitrate", String.format(Locale.US, "%.1f Mbps", Arrays.copyOf(new Object[]{Float.valueOf(number2.intValue() / 1000000.0f)}, 1)));
            }
        }
        AudioFormat audioFormat = playbackState.audio;
        if (audioFormat != null) {
            Number number3 = audioFormat.channels;
            String strJoinWithInt = null;
            String strJoinWithInt2 = number3 != null ? UrlJoiner.join(" ", number3.intValue(), "ch") : null;
            if (strJoinWithInt2 == null) {
                strJoinWithInt2 = "";
            }
            Number number4 = audioFormat.sampleRate;
            if (number4 != null) {
                // Integer division drops the fraction of kHz, so 44100 is shown as 44 and 48000 as
                // 48.
                strJoinWithInt = UrlJoiner.join(" ", number4.intValue() / 1000, " kHz");
            }
            if (strJoinWithInt == null) {
                strJoinWithInt = "";
            }
            String str4 = audioFormat.codec;
            if (str4 == null) {
                str4 = "-";
            }
            StringBuilder sb5 = new StringBuilder(str4);
            sb5.append(strJoinWithInt2);
            sb5.append(strJoinWithInt);
            FlagsUtil.appendField(sb, "Audio", sb5.toString());
            // When audio is disabled that overrides the output mode; without an output mode the
            // passthrough flag decides between "passthrough" and "-".
            String strConcatAll2 = playbackState.audioDisabled ? "disabled" : audioFormat.outputMode;
            if (strConcatAll2 == null) {
                strConcatAll2 = audioFormat.passthrough ? "passthrough" : "-";
            }
            FlagsUtil.appendField(sb, "Audio out", strConcatAll2);
        }
        // The frame counters come from the field, so dropped frames per second and buffer length
        // are always shown, even without a player.
        FlagsUtil.appendField(sb, "Dropped", String.format(Locale.US, "%.1f/s", Arrays.copyOf(new Object[]{Float.valueOf(frameCounters.droppedPerSecond)}, 1)));
        // The buffer is held in milliseconds and shown in seconds with one decimal: 2500 prints as
        // "2.5 s".
        FlagsUtil.appendField(sb, "Buffer", String.format(Locale.US, "%.1f s", Arrays.copyOf(new Object[]{Float.valueOf(frameCounters.bufferMs / 1000.0f)}, 1)));
        FlagsUtil.appendField(sb, "Frame rate", playbackState.frameRate.name());
        // The recovery line appears only while a recovery is recorded, as the index after "#"
        // followed by the category's enum name.
        ScheduleKey scheduleKey = playbackState.recovery;
        if (scheduleKey != null) {
            FlagsUtil.appendField(sb, "Recovery", "#" + scheduleKey.index + " " + scheduleKey.category.name());
        }
        // The decoder section below is added only after a successful sample; with no player, stats
        // is null and the panel stops after the basic lines.
        if (options != null) {
            String strFormatNullableInt = Logger4.formatNullableInt(options.rank);
            Number number5 = options.ratio;
            // A missing rate keeps its unit and prints "-/s", so the line's layout stays the same.
            String strFormat = number5 != null ? String.format(Locale.US, "%.1f/s", Arrays.copyOf(new Object[]{Float.valueOf(number5.floatValue())}, 1)) : "-/s";
            String strFormatNullableInt2 = Logger4.formatNullableInt(options.count);
            String strFormatNullableInt3 = Logger4.formatNullableInt(options.sizeLimit);
            StringBuilder sbConcatAll = UrlJoiner.concatAll(strFormatNullableInt, " (", strFormat, "), drop ", strFormatNullableInt2);
            sbConcatAll.append(", skip ");
            sbConcatAll.append(strFormatNullableInt3);
            String strAppendSegment = Logger4.appendSegment("Rendered", sbConcatAll.toString());
            String strFormatNullableInt4 = Logger4.formatNullableInt(options.maxCount);
            Number number6 = options.scale;
            String strFormat2 = number6 != null ? String.format(Locale.US, "%.1f/s", Arrays.copyOf(new Object[]{Float.valueOf(number6.floatValue())}, 1)) : "-/s";
            String strFormatNullableInt5 = Logger4.formatNullableInt(options.offset);
            String strFormatNullableInt6 = Logger4.formatNullableInt(options.limit);
            StringBuilder sbConcatAll2 = UrlJoiner.concatAll(strFormatNullableInt4, " (", strFormat2, "), in-skip ", strFormatNullableInt5);
            sbConcatAll2.append(", to-key ");
            sbConcatAll2.append(strFormatNullableInt6);
            String strAppendSegment2 = Logger4.appendSegment("Dec input", sbConcatAll2.toString());
            String strFormatNullableInt7 = Logger4.formatNullableInt(options.index);
            String strFormatNullableInt8 = Logger4.formatNullableInt(options.total);
            int i = options.tier;
            String str5 = options.label;
            if (str5 == null) {
                str5 = "-";
            }
            StringBuilder sbConcatAll3 = UrlJoiner.concatAll("inits ", strFormatNullableInt7, ", releases ", strFormatNullableInt8, ", formats ");
            sbConcatAll3.append(i);
            sbConcatAll3.append(" (");
            sbConcatAll3.append(str5);
            sbConcatAll3.append(")");
            String strAppendSegment3 = Logger4.appendSegment("Dec life", sbConcatAll3.toString());
            String strFormatDelayMillis = Logger4.formatDelayMillis(options.startTime);
            String strFormatDelayMillis2 = Logger4.formatDelayMillis(options.endTime);
            String strFormatDelayMillis3 = Logger4.formatDelayMillis(options.duration);
            StringBuilder sbConcatAll4 = UrlJoiner.concatAll(strFormatDelayMillis, ", release ", strFormatDelayMillis2, " (max ", strFormatDelayMillis3);
            sbConcatAll4.append(")");
            String strAppendSegment4 = Logger4.appendSegment("V lead", sbConcatAll4.toString());
            Number number7 = options.timeout;
            // A missing step prints "-", otherwise the whole value is followed by "ms".
            String str7 = number7 != null ? number7.longValue() + " ms" : "-";
            StringBuilder sb6 = new StringBuilder(str7);
            sb6.append(", irregular ");
            sb6.append(options.mode);
            String strAppendSegment5 = Logger4.appendSegment("PTS step", sb6.toString());
            Number number8 = options.interval;
            String str8 = number8 != null ? number8.longValue() + " ms/s" : "-";
            int i2 = options.retries;
            int i3 = options.retryDelay;
            StringBuilder sb7 = new StringBuilder(str8);
            sb7.append(", underruns ");
            sb7.append(i2);
            sb7.append(", jumps ");
            sb7.append(i3);
            String strAppendSegment6 = Logger4.appendSegment("Clock", sb7.toString());
            DisplayMode displayMode = options.policy;
            // The display line shows refresh rate with two decimals and the physical size, for
            // example "59.94 Hz 3840x2160".
            String strFormat3 = displayMode != null ? String.format(Locale.US, "%.2f Hz %dx%d", Arrays.copyOf(new Object[]{Float.valueOf(displayMode.frameRate), Integer.valueOf(displayMode.width), Integer.valueOf(displayMode.height)}, 3)) : "-";
            ChannelInfo2 channelInfo2 = options.filter;
            String requestText = "none";
            // Without a pending request the text is "none"; otherwise it is the request name and
            // how long ago it was made.
            if (channelInfo2 != null) {
                String str9 = channelInfo2.channelName;
                StringBuilder sb9 = new StringBuilder();
                sb9.append(str9);
                sb9.append(" ");
                sb9.append(Logger4.formatSeconds(channelInfo2.ageMs));
                sb9.append(" ago");
                requestText = sb9.toString();
            }
            StringBuilder sb8 = new StringBuilder(strFormat3);
            sb8.append(", request ");
            sb8.append(requestText);
            String strAppendSegment7 = Logger4.appendSegment("Display", sb8.toString());
            SurfaceInfo subtitleTrack = options.sorter;
            // Surface text is "valid WxH" only when the surface is valid, "invalid" when it exists
            // but is not, and "none" when no surface was found.
            StringBuilder sb10 = new StringBuilder(subtitleTrack != null ? subtitleTrack.valid ? CommonUtils2.concatIntPair(subtitleTrack.width, subtitleTrack.height, "valid ", "x") : "invalid" : "none");
            sb10.append(", attached ");
            sb10.append(options.columns);
            sb10.append(", lost ");
            sb10.append(options.rows);
            String strAppendSegment8 = Logger4.appendSegment("Surface", sb10.toString());
            Long l = options.seed;
            String str10 = "-";
            // The sign picks the wording and the magnitude is printed: -120 reads as decoder first
            // by the formatted 120, and 0 or more as surface first.
            if (l != null) {
                long jLongValue = l.longValue();
                if (jLongValue < 0) {
                    str10 = "decoder first by " + Logger4.formatSeconds(-jLongValue);
                } else {
                    str10 = "surface first by " + Logger4.formatSeconds(jLongValue);
                }
            }
            int i4 = options.marginLeft;
            String str11 = str10;
            int i5 = options.marginTop;
            StringBuilder sb11 = new StringBuilder(str11);
            sb11.append(", moves ");
            sb11.append(i4);
            sb11.append(", first frames ");
            sb11.append(i5);
            String strAppendSegment9 = Logger4.appendSegment("Surf/dec", sb11.toString());
            String strAppendSegment10 = Logger4.appendSegment("Tracks", "changes " + options.marginRight + ", params " + options.marginBottom);
            Long l2 = options.pauseAt;
            String resumeText;
            // A no-frame wait takes precedence over a first-frame time; only when both are absent
            // is the line just "-".
            if (l2 == null && options.fadeIn == null) {
                resumeText = "-";
            } else {
                String prefix = l2 != null ? "no frame for " + Logger4.formatSeconds(l2) : "first frame " + Logger4.formatDelayMillis(options.fadeIn);
                resumeText = prefix + " (max " + Logger4.formatDelayMillis(options.fadeOut) + "), resumes " + options.flags;
            }
            String strAppendSegment11 = Logger4.appendSegment("Resume", resumeText);
            // The eleven decoder lines are appended in a fixed order, each ending with a newline.
            Iterator itIterator = CollectionsKt.listOf(strAppendSegment, strAppendSegment2, strAppendSegment3, strAppendSegment4, strAppendSegment5, strAppendSegment6, strAppendSegment7, strAppendSegment8, strAppendSegment9, strAppendSegment10, strAppendSegment11).iterator();
            while (itIterator.hasNext()) {
                sb.append((String) itIterator.next());
                sb.append('\n');
            }
        }
        // Trimming drops the final newline, and any surrounding whitespace, before the text is
        // set.
        textView.setText(StringsKt.trim(sb.toString()).toString());
    }

    /**
     * Samples diagnostics from the bridge, stores them in stats, renders them and re-arms
     * statsTask one second ahead; when the panel is hidden it only cancels the chain.
     */
    public final void refreshStats() {
        // Cancelling and clearing the flag first means that a direct call from updateState or
        // toggleStats replaces the pending tick instead of adding a second chain.
        this.handler.removeCallbacks(this.statsTask);
        this.statsScheduled = false;
        PlayerBridge playerMessageBridge = this.bridge;
        // Returning here with the flag already cleared is what stops the one-second chain after
        // the panel is hidden.
        if (!this.statsVisible) {
            return;
        }
        ExoPlayer player = playerMessageBridge.player;
        Options options;
        // Without a player the stats become null, and the panel still renders and keeps refreshing
        // every second.
        if (player == null) {
            options = null;
        } else {
            long nowMs = playerMessageBridge.clock.getAsLong();
            DecoderCounters decoderCounters = player.getVideoDecoderCounters();
            if (decoderCounters != null) {
                // Synchronizes with the playback thread that updates the counters.
                synchronized (decoderCounters) {
                }
            }
            // Long.MIN_VALUE marks a value that has not been recorded.
            VideoTimingStats timing = playerMessageBridge.requests;
            // These atomics are read without reset, so they show the most recent recorded value
            // until toggleStats clears them.
            long leadRaw = ((AtomicLong) timing.minValue).get();
            Long leadUs = leadRaw == Long.MIN_VALUE ? null : Long.valueOf(leadRaw);
            long ptsStepRaw = ((AtomicLong) timing.maxValue).get();
            Long ptsStepUs = ptsStepRaw == Long.MIN_VALUE ? null : Long.valueOf(ptsStepRaw);
            int irregularCount = ((AtomicInteger) timing.irregularCount).get();
            long releaseLeadRaw = ((AtomicLong) timing.lastValue).get();
            Long releaseLeadNs = releaseLeadRaw == Long.MIN_VALUE ? null : Long.valueOf(releaseLeadRaw);
            // getAndSet resets the peak after each read, so the maximum shown covers only the time
            // since the previous refresh, about one second.
            long maxLeadRaw = ((AtomicLong) timing.peakValue).getAndSet(Long.MIN_VALUE);
            Long maxLeadNs = maxLeadRaw == Long.MIN_VALUE ? null : Long.valueOf(maxLeadRaw);
            ResumeStats resumeStats = playerMessageBridge.errors;
            long nowNs = playerMessageBridge.nanoClock.getAsLong();
            long firstFrameRaw = ((AtomicLong) resumeStats.firstFrameNanos).get();
            Long firstFrameMs = firstFrameRaw == Long.MIN_VALUE ? null : Long.valueOf(firstFrameRaw / 1000000L);
            long maxFirstFrameRaw = ((AtomicLong) resumeStats.maxFirstFrameNanos).get();
            Long maxFirstFrameMs = maxFirstFrameRaw == Long.MIN_VALUE ? null : Long.valueOf(maxFirstFrameRaw / 1000000L);
            long waitingSinceRaw = ((AtomicLong) resumeStats.host).get();
            // The wait time is the gap from the recorded start to now in nanoseconds, cut down to
            // milliseconds: a start at 3.5e9 ns with now at 5.0e9 ns gives 1500 ms.
            Long noFrameMs = waitingSinceRaw == Long.MIN_VALUE ? null : Long.valueOf((nowNs - waitingSinceRaw) / 1000000L);
            int resumeCount = ((AtomicInteger) resumeStats.resumeCount).get();
            Timeline.Period period = playerMessageBridge.period;
            Timeline timeline = player.getCurrentTimeline();
            timeline.getClass();
            long currentPosition;
            // With a non-empty timeline the position is made relative to the current period by
            // subtracting its offset within the window (in microseconds, converted to ms); an
            // empty timeline uses the raw player position.
            if (timeline.isEmpty()) {
                currentPosition = player.getCurrentPosition();
            } else {
                timeline.getPeriod(player.getCurrentPeriodIndex(), period, false);
                currentPosition = player.getCurrentPosition() - Util.usToMs(period.positionInWindowUs);
            }
            // Each decoder counter becomes null without decoder counters, and the two rate meters
            // are only fed when counters exist, so their rates do not mix unrelated samples.
            Integer renderedCount = decoderCounters != null ? Integer.valueOf(decoderCounters.renderedOutputBufferCount) : null;
            Float renderRate = decoderCounters != null ? playerMessageBridge.renderRateMeter.rate(decoderCounters.renderedOutputBufferCount, nowMs) : null;
            Integer droppedCount = decoderCounters != null ? Integer.valueOf(decoderCounters.droppedBufferCount) : null;
            Integer skippedCount = decoderCounters != null ? Integer.valueOf(decoderCounters.skippedOutputBufferCount) : null;
            Integer inputCount = decoderCounters != null ? Integer.valueOf(decoderCounters.queuedInputBufferCount) : null;
            Float inputRate = decoderCounters != null ? playerMessageBridge.inputRateMeter.rate(decoderCounters.queuedInputBufferCount, nowMs) : null;
            Integer inputSkippedCount = decoderCounters != null ? Integer.valueOf(decoderCounters.skippedInputBufferCount) : null;
            Integer droppedToKeyCount = decoderCounters != null ? Integer.valueOf(decoderCounters.droppedToKeyframeCount) : null;
            Integer decoderInits = decoderCounters != null ? Integer.valueOf(decoderCounters.decoderInitCount) : null;
            Integer decoderReleases = decoderCounters != null ? Integer.valueOf(decoderCounters.decoderReleaseCount) : null;
            int formatChanges = playerMessageBridge.formatChangeCount;
            String lastFormat = playerMessageBridge.lastFormatName;
            // The video lead compares the recorded timestamp with the period-relative position:
            // 12340000 us rounds to 12340 ms, and at position 12000 ms the lead is 340 ms.
            Long videoLeadMs = leadUs != null ? Long.valueOf(MathKt.roundToLong(leadUs.longValue() / 1000.0) - currentPosition) : null;
            Long releaseLeadMs = releaseLeadNs != null ? Long.valueOf(releaseLeadNs.longValue() / 1000000L) : null;
            Long maxLeadMs = maxLeadNs != null ? Long.valueOf(maxLeadNs.longValue() / 1000000L) : null;
            Long ptsStepMs = ptsStepUs != null ? Long.valueOf(MathKt.roundToLong(ptsStepUs.longValue() / 1000.0)) : null;
            // The raw player position is fed to the meter, and the rate it returns is rounded to a
            // whole number for the Clock line.
            Float positionRate = playerMessageBridge.positionRateMeter.rate(player.getCurrentPosition(), nowMs);
            Long clockDriftMs = positionRate != null ? Long.valueOf(MathKt.roundToLong(positionRate.floatValue())) : null;
            int underruns = playerMessageBridge.underrunCount;
            int clockJumps = playerMessageBridge.clockJumpCount;
            Display display = playerMessageBridge.playerView.getDisplay();
            DisplayMode displayMode;
            Display.Mode mode;
            // Physical mode size and refresh rate are read only when the view is attached to a
            // display that reports a mode.
            if (display != null && (mode = display.getMode()) != null) {
                float refreshRate = mode.getRefreshRate();
                int physicalWidth = mode.getPhysicalWidth();
                int physicalHeight = mode.getPhysicalHeight();
                displayMode = new DisplayMode(physicalWidth, refreshRate, physicalHeight);
            } else {
                displayMode = null;
            }
            // The age of a display request is measured with the bridge clock, the same clock used
            // for the rate meters in this sample.
            DisplayRequest displayRequest = (DisplayRequest) playerMessageBridge.displayRequests.get();
            ChannelInfo2 channelInfo2;
            if (displayRequest != null) {
                String name = displayRequest.name;
                long ageMs = nowMs - displayRequest.requestedAt;
                channelInfo2 = new ChannelInfo2(ageMs, name);
            } else {
                channelInfo2 = null;
            }
            View videoSurfaceView = playerMessageBridge.playerView.getVideoSurfaceView();
            SurfaceInfo subtitleTrack;
            // For a SurfaceView the size comes from the holder's surface frame and validity from
            // its Surface; a null frame gives 0 by 0.
            if (videoSurfaceView instanceof SurfaceView) {
                SurfaceView surfaceView = (SurfaceView) videoSurfaceView;
                Rect surfaceFrame = surfaceView.getHolder().getSurfaceFrame();
                Surface surface = surfaceView.getHolder().getSurface();
                boolean valid = surface != null && surface.isValid();
                int width = surfaceFrame != null ? surfaceFrame.width() : 0;
                int height = surfaceFrame != null ? surfaceFrame.height() : 0;
                subtitleTrack = new SurfaceInfo(width, height, valid);
            } else if (videoSurfaceView instanceof TextureView) {
                TextureView textureView = (TextureView) videoSurfaceView;
                boolean available = textureView.isAvailable();
                int width = textureView.getWidth();
                int height = textureView.getHeight();
                subtitleTrack = new SurfaceInfo(width, height, available);
            } else {
                subtitleTrack = null;
            }
            SurfaceStats surfaceStats = playerMessageBridge.surfaceStats;
            int surfaceAttaches = surfaceStats.attachCount;
            int surfaceLosses = surfaceStats.lostCount;
            Long decoderReadyAt = surfaceStats.decoderReadyAt;
            Long surfaceDecoderGapMs;
            // The gap is decoder-ready time minus surface-ready time, and it exists only when both
            // are recorded; a negative gap means the decoder was ready first.
            if (decoderReadyAt != null) {
                long decoderReadyAtMs = decoderReadyAt;
                Long surfaceReadyAt = surfaceStats.surfaceReadyAt;
                if (surfaceReadyAt != null) {
                    surfaceDecoderGapMs = decoderReadyAtMs - surfaceReadyAt;
                } else {
                    surfaceDecoderGapMs = null;
                }
            } else {
                surfaceDecoderGapMs = null;
            }
            int surfaceMoves = playerMessageBridge.surfaceStats.moveCount;
            int firstFrames = playerMessageBridge.firstFrameCount;
            int trackChanges = playerMessageBridge.trackChangeCount;
            int paramChanges = playerMessageBridge.paramChangeCount;
            // Argument order must match the Options constructor exactly, since many neighbouring
            // parameters share the same Integer or Long type and a swap would still compile.
            options = new Options(renderedCount, renderRate, droppedCount, skippedCount, inputCount, inputRate,
                    inputSkippedCount, droppedToKeyCount, decoderInits, decoderReleases, formatChanges, lastFormat,
                    videoLeadMs, releaseLeadMs, maxLeadMs, ptsStepMs, irregularCount, clockDriftMs, underruns,
                    clockJumps, displayMode, channelInfo2, subtitleTrack, surfaceAttaches, surfaceLosses,
                    surfaceDecoderGapMs, surfaceMoves, firstFrames, trackChanges, paramChanges, firstFrameMs,
                    maxFirstFrameMs, noFrameMs, resumeCount);
        }
        // The panel is redrawn with the fresh sample before the next tick is scheduled.
        this.stats = options;
        renderStats();
        // Each refresh re-posts statsTask one second out and marks it scheduled, so updateState
        // won't start a second refresh chain.
        this.handler.postDelayed(this.statsTask, 1000L);
        this.statsScheduled = true;
    }

    /**
     * Each call flips the panel. Tracking state on the bridge changes only when it differs from
     * the new visibility, so repeated toggles attach or detach the listener once per transition.
     */
    public final void toggleStats() {
        boolean z = !this.statsVisible;
        this.statsVisible = z;
        PlayerOverlayBinding playerOverlayBinding = this.binding;
        // loadingText holds the diagnostics and is shown or removed with the same 0 or 8 values
        // used in updateState.
        playerOverlayBinding.loadingText.setVisibility(z ? 0 : 8);
        boolean z2 = this.statsVisible;
        PlayerBridge playerMessageBridge = this.bridge;
        FrameListener2 frameListener2 = playerMessageBridge.frameListener;
        // Tracking follows panel visibility; if no player exists, the flag and the resume
        // timestamp still change but no listener is touched.
        if (z2 != playerMessageBridge.trackingEnabled) {
            playerMessageBridge.trackingEnabled = z2;
            ((AtomicLong) playerMessageBridge.errors.host).set(Long.MIN_VALUE);
            ExoPlayer player = playerMessageBridge.player;
            if (player != null) {
                if (z2) {
                    // The timing atomics are reset to the unrecorded sentinel before the listener
                    // is attached, so the first refresh shows "-" rather than values from an
                    // earlier session.
                    VideoTimingStats buffer = playerMessageBridge.requests;
                    ((AtomicLong) buffer.minValue).set(Long.MIN_VALUE);
                    ((AtomicLong) buffer.maxValue).set(Long.MIN_VALUE);
                    ((AtomicLong) buffer.lastValue).set(Long.MIN_VALUE);
                    ((AtomicLong) buffer.peakValue).set(Long.MIN_VALUE);
                    player.setVideoFrameMetadataListener(frameListener2);
                } else {
                    // Disabling detaches the same listener instance that enabling attached.
                    player.clearVideoFrameMetadataListener(frameListener2);
                }
            }
        }
        // Rendering right away fills the newly shown panel from the last snapshot and stats before
        // the first new sample arrives.
        if (this.statsVisible) {
            renderStats();
        }
        // When shown, this starts the one-second chain with a fresh sample; when hidden, it
        // cancels the pending tick and returns early.
        refreshStats();
    }
}
