/*
 * Runs one of two callbacks, chosen by kind, through run(obj). Kind 2 takes a downloaded subtitle
 * File. It builds a SubtitleTrack from the file and hands it to the TrackSelector in first, either
 * applying it or adding it to the playback state, or it reports a failure. Kind 3 takes the
 * Throwable a worker finished with, records a stop reason on the AsyncWorker, and ends an async
 * trace section named by second, using the WorkHandle id's hash as the cookie. Both kinds share
 * first, second, third and flag with different types, so the kind set at construction decides how
 * each field is cast.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.os.Trace;
import android.view.View;
import android.widget.TextView;
import app.fenvarex.player.R;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.UserProfileSelectorActivity;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

/**
 * MultiActionCallback's mode 2 (the subtitle file load of the left-out VOD player controller, on TrackSelector) and
 * mode 3 (WorkManager's worker future listener: trace end, stop or failure report), a copy of the served work-runtime that nothing creates, with its constructor; this file stays out of the build.
 */
public final class MultiActionCallbackRoles {
    /**
     * Picks the branch of run. Any value other than 2 or 3 makes run return null without doing
     * anything.
     */
    public final byte kind;
    private Object first;
    private boolean flag;
    private Object second;
    private Object third;

    public MultiActionCallbackRoles(byte kind) {
        this.kind = kind;
    }

    /**
     * Builds a kind 3 callback. z decides whether a trace section is ended, str names that
     * section, and workHandle supplies its cookie.
     */
    public MultiActionCallbackRoles(AsyncWorker asyncWorker, boolean z, String str, WorkHandle workHandle) {
        this.kind = (byte) 3;
        this.first = asyncWorker;
        this.flag = z;
        this.second = str;
        this.third = workHandle;
    }


    /**
     * Returns Unit on the handled paths. It returns null for unknown kinds, and in kind 3 when the
     * reflective trace end fails with a non-runtime cause.
     */
    public final Object run(Object obj) {
        Object unitObject = UnitObject.INSTANCE;
        switch (this.kind) {
            case 2: {
                TrackSelector selector = (TrackSelector) first;
                PlaybackApi stateHolder = selector.stateHolder;
                Loader subtitle = (Loader) second;
                String language = subtitle.language;
                String label = subtitle.label;
                GuideSessionRequest request = (GuideSessionRequest) third;
                File file = (File) obj;
                // When flag is set and the selector's track is locked, the result is dropped:
                // nothing is applied and nothing is reported.
                if (!flag || !selector.trackLocked) {
                    // A file is used only if the selector has a subtitle flow or the player is not
                    // UNSEEKABLE. Otherwise the failure branch runs even though a file arrived.
                    if (file != null && (selector.subtitleFlow != null || stateHolder.getSeekMode() != SeekMode.UNSEEKABLE)) {
                        Uri uri = Uri.fromFile(file);
                        uri.getClass();
                        String uriString = uri.toString();
                        uriString.getClass();
                        String name = file.getName();
                        name.getClass();
                        // Finds the last dot anywhere in the name. A result of -1 means there is
                        // no extension, and then the whole name is kept.
                        int dot = StringsKt.lastIndexOf(name, ".", StringsKt.getLastIndex(name), false);
                        // The id is "fenvarex-sub:" plus at most 16 characters of the file name
                        // without its extension, e.g. "episode.en.srt" gives
                        // "fenvarex-sub:episode.en".
                        String trackId = "fenvarex-sub:".concat(StringsKt.take(dot != -1 ? name.substring(0, dot) : name, 16));
                        SubtitleTrack track = new SubtitleTrack(uriString, label, language, trackId);
                        // With a subtitle flow, the track goes through applySubtitle. Without one,
                        // it is added directly to the playback state holder.
                        if (selector.subtitleFlow != null) {
                            selector.applySubtitle(track);
                        } else {
                            stateHolder.addSubtitle(track);
                        }
                        // Records the chosen subtitle and track, and clears selectedSubtitleFlow,
                        // so later reads treat this file-based track as the current one.
                        selector.selectedSubtitle = subtitle;
                        selector.activeSubtitle = track;
                        selector.selectedSubtitleFlow = null;
                        // Only an unflagged load passes the selection on, as an ONLINE request
                        // keyed by label and language.
                        if (!flag) {
                            ProviderKind kind = ProviderKind.ONLINE;
                            selector.onSubtitleSelected(request, new RequestKey(kind, label, null, language, false, false, 0L));
                        }
                    } else {
                        // Without flag, the failure message is always shown. With flag, it is
                        // shown only when no file arrived; the load is also marked failed, the
                        // subtitle is cleared, and the player-ready setup reruns with the current
                        // snapshot.
                        if (!flag || file == null) {
                            selector.repository.showMessage(R.string.playback_subtitles_failed);
                        }
                        if (flag) {
                            selector.subtitleLoadFailed = true;
                            selector.applySubtitle(null);
                            selector.setupOnPlayerReady((PlayerSnapshot) stateHolder.getStateFlow().getValue());
                        }
                    }
                }
                return unitObject;
            }
            case 3: {
                AsyncWorker worker = (AsyncWorker) first;
                String traceName = (String) second;
                WorkHandle handle = (WorkHandle) third;
                Throwable error = (Throwable) obj;
                // Only a StopException carries a stop reason. compareAndSet with an expected value
                // of -256 writes the reason only while the field still holds -256, so once a
                // different reason is stored, later calls leave it alone.
                if (error instanceof StopException) {
                    int reason = ((StopException) error).stopReason;
                    worker.stopReason.compareAndSet(-256, reason);
                }
                // Both API paths cut the trace name to 127 characters; for example, a
                // 200-character name keeps its first 127.
                if (flag && traceName != null) {
                    int hashCode = handle.id.hashCode();
                    if (Build.VERSION.SDK_INT >= 29) {
                        TraceApi29.endAsyncSection(traceName.length() > 127 ? traceName.substring(0, 127) : traceName, hashCode);
                    } else {
                        if (traceName.length() > 127) {
                            traceName = traceName.substring(0, 127);
                        }
                        // Trace.asyncTraceEnd is hidden below API 29, so it is looked up reflectively
                        try {
                            // The Method is cached in CommonUtils after the first lookup, so later
                            // calls skip getMethod.
                            Method method = CommonUtils.asyncTraceEndMethod;
                            if (method == null) {
                                Class[] types = {long.class, String.class, int.class};
                                method = Trace.class.getMethod("asyncTraceEnd", types);
                                CommonUtils.asyncTraceEndMethod = method;
                            }
                            if (method == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            // The method is static, so the receiver is null. The arguments are the
                            // trace tag, the trimmed name and the id hash as the cookie.
                            method.invoke(null, CommonUtils.traceTag, traceName, hashCode);
                        } catch (Exception e) {
                            // Other exceptions, such as a failed getMethod lookup, are swallowed
                            // and the result stays Unit. An InvocationTargetException is
                            // unwrapped: a RuntimeException cause is rethrown to the caller, and
                            // any other cause is reported and makes run return null.
                            if (e instanceof InvocationTargetException) {
                                Throwable cause = ((InvocationTargetException) e).getCause();
                                if (cause instanceof RuntimeException) {
                                    throw (RuntimeException) cause;
                                }
                                ErrorReporter.report(cause);
                                unitObject = null;
                            }
                        }
                    }
                }
                return unitObject;
            }
        }
        return null;
    }
}
