package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import app.fenvarex.player.SportsHeroResponse;
import app.fenvarex.player.PlayerProfileResponse;
import unnamed.BaseDrawerActivity;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import app.fenvarex.player.AuthFailureGuard;
import app.fenvarex.player.GenericResponse;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.zip.Inflater;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A single class that plays many callback roles. kind decides which role an instance has and how
 * its four untyped fields are read. Methods cast fields without checking kind, so an instance must
 * only be used through the methods of its own role.
 */
public final class ApiResponseHandler implements Callback, PlaybackSurface, PlaybackApi {
    public final byte kind;
    public final Object owner;
    public Object state;
    public final Object callback;
    public Object extra;

    /**
     * Runs focus selection with the overlay's default focus as the requested item.
     */
    public static PlayerEvent findTypeface(ApiResponseHandler handler) {
        return handler.selectTypeface(((PlaybackControls) handler.state).defaultFocus);
    }

    /**
     * Kind 7 follows the onResponse contract and parses a MediaResponse.
     */
    private void handleTrackResponse(Call call, Response response) throws IOException {
        String message = response.message();
        int code = response.code();
        Activity a = (Activity) this.owner;
        if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
        ResponseBody body = response.body();
        if (body == null) return;
        String tag = (String) this.state;
        ResultHandler onSuccess = (ResultHandler) this.extra;
        ResultHandler onError = (ResultHandler) this.callback;
        try {
            String str = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    MediaResponse result = PlaybackUtils.getGson().fromJson(str, MediaResponse.class);
                    PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new DeleteCallback(onSuccess, result, (byte) 26));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(a, tag, "onError", new DeleteCallback(onError, e, (byte) 27));
                }
            } else {
                String errorMsg;
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                    errorMsg = error.getMessage();
                    if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 27));
            }
        } catch (Throwable t) {
            try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
        }
        body.close();
    }

    /**
     * Kind 8 follows the onResponse contract and parses a FeedResponse.
     */
    private void handleAlbumResponse(Call call, Response response) throws IOException {
        String message = response.message();
        int code = response.code();
        Activity a = (Activity) this.owner;
        if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
        ResponseBody body = response.body();
        if (body == null) return;
        String tag = (String) this.state;
        ResultHandler onSuccess = (ResultHandler) this.extra;
        ResultHandler onError = (ResultHandler) this.callback;
        try {
            String str = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    FeedResponse result = PlaybackUtils.getGson().fromJson(str, FeedResponse.class);
                    PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new DeleteCallback(onSuccess, result, (byte) 29));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(a, tag, "onError", new ResultDispatcher(onError, e, (byte) 0));
                }
            } else {
                String errorMsg;
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                    errorMsg = error.getMessage();
                    if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 28));
            }
        } catch (Throwable t) {
            try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
        }
        body.close();
    }

    /**
     * Kind 9 follows the onResponse contract and parses a FeedResponse.
     */
    private void handleArtistResponse(Call call, Response response) throws IOException {
        String message = response.message();
        int code = response.code();
        Activity a = (Activity) this.owner;
        if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
        ResponseBody body = response.body();
        if (body == null) return;
        String tag = (String) this.state;
        ResultHandler onSuccess = (ResultHandler) this.extra;
        ResultHandler onError = (ResultHandler) this.callback;
        try {
            String str = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    FeedResponse result = PlaybackUtils.getGson().fromJson(str, FeedResponse.class);
                    PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new ResultDispatcher(onSuccess, result, (byte) 2));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(a, tag, "onError", new ResultDispatcher(onError, e, (byte) 3));
                }
            } else {
                String errorMsg;
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                    errorMsg = error.getMessage();
                    if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 29));
            }
        } catch (Throwable t) {
            try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
        }
        body.close();
    }

    /**
     * Kind 12 follows the onResponse contract and parses a TrendingResponse. Non-success results
     * go to an AuthRetryTask.
     */
    private void handleSeasonResponse(Call call, Response response) throws IOException {
        String message = response.message();
        int code = response.code();
        Activity a = (Activity) this.owner;
        if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
        ResponseBody body = response.body();
        if (body == null) return;
        String tag = (String) this.state;
        Function1 onSuccess = (Function1) this.extra;
        Function1 onError = (Function1) this.callback;
        try {
            String str = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    TrendingResponse result = PlaybackUtils.getGson().fromJson(str, TrendingResponse.class);
                    PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new ResultDispatcher(onSuccess, result, (byte) 6));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(a, tag, "onError", new ResultDispatcher(onError, e, (byte) 7));
                }
            } else {
                String errorMsg;
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                    errorMsg = error.getMessage();
                    if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 14));
            }
        } catch (Throwable t) {
            try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
        }
        body.close();
    }

    /**
     * Kind 13 follows the onResponse contract and parses a SportsCategoriesResponse.
     */
    private void handleLeagueResponse(Call call, Response response) throws IOException {
        String message = response.message();
        int code = response.code();
        Activity a = (BaseDrawerActivity) this.owner;
        if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
        ResponseBody body = response.body();
        if (body == null) return;
        String tag = (String) this.state;
        ListReceiver onSuccess = (ListReceiver) this.extra;
        Function1 onError = (Function1) this.callback;
        try {
            String str = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    SportsCategoriesResponse result = PlaybackUtils.getGson().fromJson(str, SportsCategoriesResponse.class);
                    PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new ResultDispatcher(onSuccess, result, (byte) 9));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(a, tag, "onError", new ResultDispatcher(onError, e, (byte) 10));
                }
            } else {
                String errorMsg;
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                    errorMsg = error.getMessage();
                    if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 14));
            }
        } catch (Throwable t) {
            try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
        }
        body.close();
    }

    /**
     * Kind 14 follows the onResponse contract and parses a SportsHeroResponse.
     */
    private void handleMatchResponse(Call call, Response response) throws IOException {
        String message = response.message();
        int code = response.code();
        Activity a = (BaseDrawerActivity) this.owner;
        if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
        ResponseBody body = response.body();
        if (body == null) return;
        String tag = (String) this.state;
        Function1 onSuccess = (Function1) this.extra;
        Function1 onError = (Function1) this.callback;
        try {
            String str = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    SportsHeroResponse result = PlaybackUtils.getGson().fromJson(str, SportsHeroResponse.class);
                    PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new ResultDispatcher(onSuccess, result, (byte) 24));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(a, tag, "onError", new ResultDispatcher(onError, e, (byte) 25));
                }
            } else {
                String errorMsg;
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                    errorMsg = error.getMessage();
                    if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 14));
            }
        } catch (Throwable t) {
            try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
        }
        body.close();
    }

    /**
     * Kind 15 follows the onResponse contract and parses a SportsHeroResponse.
     */
    private void handleStatsResponse(Call call, Response response) throws IOException {
        String message = response.message();
        int code = response.code();
        Activity a = (BaseDrawerActivity) this.owner;
        if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
        ResponseBody body = response.body();
        if (body == null) return;
        String tag = (String) this.state;
        Function1 onSuccess = (Function1) this.extra;
        Function1 onError = (Function1) this.callback;
        try {
            String str = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    SportsHeroResponse result = PlaybackUtils.getGson().fromJson(str, SportsHeroResponse.class);
                    PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new ResultDispatcher(onSuccess, result, (byte) 27));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(a, tag, "onError", new ResultDispatcher(onError, e, (byte) 28));
                }
            } else {
                String errorMsg;
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                    errorMsg = error.getMessage();
                    if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 14));
            }
        } catch (Throwable t) {
            try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
        }
        body.close();
    }

    /**
     * Kind 16 follows the onResponse contract and parses a MyTeamsResponse.
     */
    private void handleCoachResponse(Call call, Response response) throws IOException {
        String message = response.message();
        int code = response.code();
        Activity a = (BaseDrawerActivity) this.owner;
        if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
        ResponseBody body = response.body();
        if (body == null) return;
        String tag = (String) this.state;
        MyTeamsSectionAction onSuccess = (MyTeamsSectionAction) this.extra;
        MyTeamsSectionAction onError = (MyTeamsSectionAction) this.callback;
        try {
            String str = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    app.fenvarex.player.MyTeamsResponse result = PlaybackUtils.getGson().fromJson(str, app.fenvarex.player.MyTeamsResponse.class);
                    PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new ErrorDispatcher(onSuccess, result, (byte) 6));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(a, tag, "onError", new ErrorDispatcher(onError, e, (byte) 7));
                }
            } else {
                String errorMsg;
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                    errorMsg = error.getMessage();
                    if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 14));
            }
        } catch (Throwable t) {
            try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
        }
        body.close();
    }

    /**
     * Kind 23 follows the onResponse contract and parses an ApiResponse.
     */
    private void handleHeroResponse(Call call, Response response) throws IOException {
        String message = response.message();
        int code = response.code();
        Activity a = (Activity) this.owner;
        if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
        ResponseBody body = response.body();
        if (body == null) return;
        String tag = (String) this.state;
        ListReceiver onSuccess = (ListReceiver) this.extra;
        Function1 onError = (Function1) this.callback;
        try {
            String str = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    ApiResponse result = PlaybackUtils.getGson().fromJson(str, ApiResponse.class);
                    PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new ErrorDispatcher(onSuccess, result, (byte) 9));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(a, tag, "onError", new ErrorDispatcher(onError, e, (byte) 10));
                }
            } else {
                String errorMsg;
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                    errorMsg = error.getMessage();
                    if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 14));
            }
        } catch (Throwable t) {
            try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
        }
        body.close();
    }

    /**
     * Kind 26 follows the onResponse contract and parses a CricketersResponse.
     */
    private void handleVideoResponse(Call call, Response response) throws IOException {
        String message = response.message();
        int code = response.code();
        Activity a = (BaseDrawerActivity) this.owner;
        if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
        ResponseBody body = response.body();
        if (body == null) return;
        String tag = (String) this.state;
        Function1 onSuccess = (Function1) this.extra;
        Function1 onError = (Function1) this.callback;
        try {
            String str = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    CricketersResponse result = PlaybackUtils.getGson().fromJson(str, CricketersResponse.class);
                    PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new ErrorDispatcher(onSuccess, result, (byte) 21));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(a, tag, "onError", new ErrorDispatcher(onError, e, (byte) 22));
                }
            } else {
                String errorMsg;
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                    errorMsg = error.getMessage();
                    if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 14));
            }
        } catch (Throwable t) {
            try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
        }
        body.close();
    }

    /**
     * Kind 27 follows the onResponse contract and parses a SportsCategoriesResponse.
     */
    private void handleNewsResponse(Call call, Response response) throws IOException {
        String message = response.message();
        int code = response.code();
        Activity a = (BaseDrawerActivity) this.owner;
        if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
        ResponseBody body = response.body();
        if (body == null) return;
        String tag = (String) this.state;
        Function1 onSuccess = (Function1) this.extra;
        Function1 onError = (Function1) this.callback;
        try {
            String str = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    SportsCategoriesResponse result = PlaybackUtils.getGson().fromJson(str, SportsCategoriesResponse.class);
                    PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new ErrorDispatcher(onSuccess, result, (byte) 24));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(a, tag, "onError", new ErrorDispatcher(onError, e, (byte) 25));
                }
            } else {
                String errorMsg;
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                    errorMsg = error.getMessage();
                    if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 14));
            }
        } catch (Throwable t) {
            try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
        }
        body.close();
    }

    /**
     * Kind 28 follows the onResponse contract and parses a PlayerProfileResponse.
     */
    private void handlePlayerProfileResponse(Call call, Response response) throws IOException {
        String message = response.message();
        int code = response.code();
        Activity a = (PlayerProfileActivity) this.owner;
        if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
        ResponseBody body = response.body();
        if (body == null) return;
        String tag = (String) this.state;
        ValueTransform onSuccess = (ValueTransform) this.extra;
        PlayerProfileCallback onError = (PlayerProfileCallback) this.callback;
        try {
            String str = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    PlayerProfileResponse result = PlaybackUtils.getGson().fromJson(str, PlayerProfileResponse.class);
                    PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new ErrorDispatcher(onSuccess, result, (byte) 27));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(a, tag, "onError", new ErrorDispatcher(onError, e, (byte) 28));
                }
            } else {
                String errorMsg;
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                    errorMsg = error.getMessage();
                    if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 14));
            }
        } catch (Throwable t) {
            try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
        }
        body.close();
    }

    /**
     * onStart and onComplete post StepCommand codes 0 and 1 for the StepRunner in extra.
     */
    @Override
    public void onStart() {
        ActionDispatcher3 actionDispatcher3 = (ActionDispatcher3) this.owner;
        StepRunner stepRunner = (StepRunner) this.extra;
        actionDispatcher3.invoke(new StepCommand(stepRunner, (byte) 0));
    }

    /**
     * PlaybackApi calls are forwarded unchanged to owner. For kind 19, owner is the holder's
     * player.
     */
    @Override
    public void setDrmInfo(DrmInfo drmInfo) {
        ((PlaybackApi) this.owner).setDrmInfo(drmInfo);
    }

    @Override
    public int getReplacementMode() {
        return 2;
    }

    @Override
    public void onControlsUpdate() {
        ActionDispatcher3 actionDispatcher3 = (ActionDispatcher3) this.owner;
        PlayerControls2 playerControls2 = (PlayerControls2) this.callback;
        actionDispatcher3.invoke(new ActionTask3(playerControls2, (byte) 3));
    }

    @Override
    public GroupCommand getCurrentTune() {
        return ((PlaybackApi) this.owner).getCurrentTune();
    }

    /**
     * The seek position travels with the posted task and is not applied here.
     */
    @Override
    public void onSeek(long position) {
        ActionDispatcher3 actionDispatcher3 = (ActionDispatcher3) this.owner;
        PlaybackController playbackController = (PlaybackController) this.state;
        actionDispatcher3.invoke(new ActionSupplier(playbackController, position, (byte) 3));
    }

    @Override
    public void addSubtitle(SideloadedSubtitle subtitle) {
        ((PlaybackApi) this.owner).addSubtitle(subtitle);
    }

    /**
     * Chooses what receives focus: the requested item if usable, else the overlay's default focus
     * if usable, else the first usable button. If nothing qualifies, the requested item is kept
     * even though it is unusable. The result always holds a single FocusEvent.
     */
    public PlayerEvent selectTypeface(ContentItem focusedItem) {
        PlaybackControls controls = (PlaybackControls) this.state;
        // getClass() rejects a null item with a NullPointerException.
        focusedItem.getClass();
        boolean usable = isUsable(focusedItem);
        Object found = null;
        ContentItem fallback;
        if (usable) {
            fallback = focusedItem;
        } else {
            fallback = null;
        }
        if (fallback == null) {
            fallback = controls.defaultFocus;
            if (!isUsable(fallback)) {
                fallback = null;
            }
            if (fallback == null) {
                Iterator iterator = controls.buttons.iterator();
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (isUsable((ContentItem) candidate)) {
                        found = candidate;
                        break;
                    }
                }
                // found stays null when no button is usable, which leaves focusedItem as it was
                // passed in.
                ContentItem firstUsable = (ContentItem) found;
                if (firstUsable != null) {
                    focusedItem = firstUsable;
                }
            } else {
                focusedItem = fallback;
            }
        } else {
            focusedItem = fallback;
        }
        return new PlayerEvent(LeagueScheduleUtils.singletonListOf(new FocusEvent(focusedItem)));
    }

    /**
     * An item counts as usable only when the owner's target reports it as both selectable and
     * visible.
     */
    public boolean isUsable(ContentItem item) {
        item.getClass();
        return ((ItemSource2) ((MultiTypeHolder) this.owner).target).isSelectable(item) && ((ItemSource2) ((MultiTypeHolder) this.owner).target).isVisible(item);
    }

    /**
     * A transport failure is reported through onError on the UI thread, but a canceled call ends
     * silently. Unlike onResponse, nothing here checks whether the activity is finishing.
     */
    @Override
    public void onFailure(Call call, IOException iOException) {
        switch (kind) {
            case 0:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.owner, (String) this.state, "onError", new DeleteCallback((Function1) this.callback, iOException, (byte) 1));
                return;
            case 1:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.owner, (String) this.state, "onError", new DeleteCallback((Function1) this.callback, iOException, (byte) 4));
                return;
            case 2:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.owner, (String) this.state, "onError", new DeleteCallback((Function1) this.callback, iOException, (byte) 7));
                return;
            case 3:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.owner, (String) this.state, "onError", new DeleteCallback((Function1) this.callback, iOException, (byte) 10));
                return;
            case 4:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.owner, (String) this.state, "onError", new DeleteCallback((Function1) this.callback, iOException, (byte) 16));
                return;
            case 5:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.owner, (String) this.state, "onError", new DeleteCallback((Function1) this.callback, iOException, (byte) 19));
                return;
            case 6:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.owner, (String) this.state, "onError", new DeleteCallback((ResultHandler) this.callback, iOException, (byte) 22));
                return;
            case 7:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.owner, (String) this.state, "onError", new DeleteCallback((ResultHandler) this.callback, iOException, (byte) 25));
                return;
            case 8:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.owner, (String) this.state, "onError", new DeleteCallback((ResultHandler) this.callback, iOException, (byte) 28));
                return;
            case 9:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.owner, (String) this.state, "onError", new ResultDispatcher((ResultHandler) this.callback, iOException, (byte) 1));
                return;
            case 12:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.owner, (String) this.state, "onError", new ResultDispatcher((Function1) this.callback, iOException, (byte) 5));
                return;
            case 13:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((BaseDrawerActivity) this.owner, (String) this.state, "onError", new ResultDispatcher((Function1) this.callback, iOException, (byte) 8));
                return;
            case 14:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((BaseDrawerActivity) this.owner, (String) this.state, "onError", new ResultDispatcher((Function1) this.callback, iOException, (byte) 23));
                return;
            case 15:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((BaseDrawerActivity) this.owner, (String) this.state, "onError", new ResultDispatcher((Function1) this.callback, iOException, (byte) 26));
                return;
            case 16:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((BaseDrawerActivity) this.owner, (String) this.state, "onError", new ErrorDispatcher((MyTeamsSectionAction) this.callback, iOException, (byte) 5));
                return;
            case 23:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.owner, (String) this.state, "onError", new ErrorDispatcher((Function1) this.callback, iOException, (byte) 8));
                return;
            case 26:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((BaseDrawerActivity) this.owner, (String) this.state, "onError", new ErrorDispatcher((Function1) this.callback, iOException, (byte) 20));
                return;
            case 27:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((BaseDrawerActivity) this.owner, (String) this.state, "onError", new ErrorDispatcher((Function1) this.callback, iOException, (byte) 23));
                return;
            case 28:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((PlayerProfileActivity) this.owner, (String) this.state, "onError", new ErrorDispatcher((PlayerProfileCallback) this.callback, iOException, (byte) 26));
                return;
            default:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((PlayerProfileActivity) this.owner, (String) this.state, "onError", new ErrorDispatcher((DispatchTransform) this.callback, iOException, (byte) 29));
                return;
        }
    }

    @Override
    public Long getDuration() {
        return ((PlaybackApi) this.owner).getDuration();
    }

    @Override
    public ValueProvider getValueProvider() {
        return ((PlaybackApi) this.owner).getValueProvider();
    }

    /**
     * Player lifecycle callbacks post a PlayerCommand to the owner's dispatcher instead of calling
     * the controller directly. The codes are 0 for ready, 1 for started, 2 for paused and 3 for
     * stopped.
     */
    @Override
    public void onPlayerReady() {
        ActionDispatcher3 actionDispatcher3 = (ActionDispatcher3) this.owner;
        PlaybackController playbackController = (PlaybackController) this.state;
        actionDispatcher3.invoke(new PlayerCommand(playbackController, (byte) 0));
    }

    @Override
    public float getVolume() {
        return ((PlaybackApi) this.owner).getVolume();
    }

    @Override
    public void stop() {
        ((PlaybackApi) this.owner).stop();
    }

    @Override
    public void setLanguage(String language) {
        // Rejects a null language before forwarding.
        language.getClass();
        ((PlaybackApi) this.owner).setLanguage(language);
    }

    @Override
    public void onPlayerStarted() {
        ActionDispatcher3 actionDispatcher3 = (ActionDispatcher3) this.owner;
        PlaybackController playbackController = (PlaybackController) this.state;
        actionDispatcher3.invoke(new PlayerCommand(playbackController, (byte) 1));
    }

    @Override
    public Long getPosition() {
        return ((PlaybackApi) this.owner).getPosition();
    }

    /**
     * play() follows prepare only when a play was requested earlier. The flag is cleared either
     * way, so the request is not replayed on a later prepare.
     */
    @Override
    public void prepare() {
        PlaybackSessionHolder playbackSessionHolder = (PlaybackSessionHolder) this.state;
        PlaybackApi playbackApi = (PlaybackApi) playbackSessionHolder.player;
        playbackApi.prepare();
        if (playbackSessionHolder.playPending) {
            playbackApi.play();
        }
        playbackSessionHolder.playPending = false;
    }

    @Override
    public void setVolume(float volume) {
        ((PlaybackApi) this.owner).setVolume(volume);
    }

    /**
     * Handles an HTTP result according to kind. Every branch keeps one contract: drop the result
     * when the activity is finishing or destroyed, parse the body with Gson into the branch's
     * type, post onSuccess or onError on the UI thread under the tag held in state, and close the
     * body exactly once. The handle methods for kinds 7 to 28 follow the same steps.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        switch (kind) {
            case 0: {
                String message = response.message();
                int code = response.code();
                Activity a = (Activity) this.owner;
                // A finishing or destroyed activity gets no callback, and the whole response is
                // closed.
                if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
                ResponseBody body = response.body();
                // A response without a body returns with no callback on either side.
                if (body == null) return;
                String tag = (String) this.state;
                Function1 onSuccess = (Function1) this.extra;
                Function1 onError = (Function1) this.callback;
                try {
                    String str = body.string();
                    if (response.isSuccessful()) {
                        // Auth failures are reset on any successful status before parsing, so a
                        // body that then fails to parse still resets the counter.
                        AuthFailureGuard.INSTANCE.onSuccess();
                        try {
                            ApiResponse result = PlaybackUtils.getGson().fromJson(str, ApiResponse.class);
                            PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new DeleteCallback(onSuccess, result, (byte) 2));
                        } catch (Exception e) {
                            // A successful status with an unparseable body is reported through
                            // onError with the parse exception.
                            PlaybackUtils.runOnUiThread(a, tag, "onError", new DeleteCallback(onError, e, (byte) 3));
                        }
                    } else {
                        String errorMsg;
                        try {
                            GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                            errorMsg = error.getMessage();
                            // The error text comes from the body's message, then its error field,
                            // then the status line. Example: a 503 "Service Unavailable" with a
                            // non-JSON body gives "API Error: 503 Service Unavailable".
                            if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                        } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                        // The non-success path passes the response and the activity along with the
                        // message.
                        PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 19));
                    }
                } catch (Throwable t) {
                    // Closes the body quietly and then rethrows t. The plain close below runs only
                    // on the normal path, so the body is closed once either way.
                    try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
                }
                body.close();
                return;
            }
            case 1: {
                String message = response.message();
                int code = response.code();
                Activity a = (Activity) this.owner;
                if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
                ResponseBody body = response.body();
                if (body == null) return;
                String tag = (String) this.state;
                ResultCallback onSuccess = (ResultCallback) this.extra;
                Function1 onError = (Function1) this.callback;
                try {
                    String str = body.string();
                    if (response.isSuccessful()) {
                        AuthFailureGuard.INSTANCE.onSuccess();
                        try {
                            MediaResponse result = PlaybackUtils.getGson().fromJson(str, MediaResponse.class);
                            PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new DeleteCallback(onSuccess, result, (byte) 5));
                        } catch (Exception e) {
                            PlaybackUtils.runOnUiThread(a, tag, "onError", new DeleteCallback(onError, e, (byte) 6));
                        }
                    } else {
                        String errorMsg;
                        try {
                            GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                            errorMsg = error.getMessage();
                            if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                        } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                        PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 20));
                    }
                } catch (Throwable t) {
                    try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
                }
                body.close();
                return;
            }
            case 2: {
                String message = response.message();
                int code = response.code();
                Activity a = (Activity) this.owner;
                if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
                ResponseBody body = response.body();
                if (body == null) return;
                String tag = (String) this.state;
                ResultCallback onSuccess = (ResultCallback) this.extra;
                Function1 onError = (Function1) this.callback;
                try {
                    String str = body.string();
                    if (response.isSuccessful()) {
                        AuthFailureGuard.INSTANCE.onSuccess();
                        try {
                            ApiResponse result = PlaybackUtils.getGson().fromJson(str, ApiResponse.class);
                            PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new DeleteCallback(onSuccess, result, (byte) 8));
                        } catch (Exception e) {
                            PlaybackUtils.runOnUiThread(a, tag, "onError", new DeleteCallback(onError, e, (byte) 9));
                        }
                    } else {
                        String errorMsg;
                        try {
                            GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                            errorMsg = error.getMessage();
                            if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                        } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                        PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 21));
                    }
                } catch (Throwable t) {
                    try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
                }
                body.close();
                return;
            }
            case 3: {
                String message = response.message();
                int code = response.code();
                Activity a = (Activity) this.owner;
                if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
                ResponseBody body = response.body();
                if (body == null) return;
                String tag = (String) this.state;
                Function1 onSuccess = (Function1) this.extra;
                Function1 onError = (Function1) this.callback;
                try {
                    String str = body.string();
                    if (response.isSuccessful()) {
                        AuthFailureGuard.INSTANCE.onSuccess();
                        try {
                            ApiResponse result = PlaybackUtils.getGson().fromJson(str, ApiResponse.class);
                            PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new DeleteCallback(onSuccess, result, (byte) 11));
                        } catch (Exception e) {
                            PlaybackUtils.runOnUiThread(a, tag, "onError", new DeleteCallback(onError, e, (byte) 12));
                        }
                    } else {
                        String errorMsg;
                        try {
                            GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                            errorMsg = error.getMessage();
                            if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                        } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                        PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 22));
                    }
                } catch (Throwable t) {
                    try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
                }
                body.close();
                return;
            }
            case 4: {
                String message = response.message();
                int code = response.code();
                Activity a = (Activity) this.owner;
                if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
                ResponseBody body = response.body();
                if (body == null) return;
                String tag = (String) this.state;
                ResultHandler onSuccess = (ResultHandler) this.extra;
                Function1 onError = (Function1) this.callback;
                try {
                    String str = body.string();
                    if (response.isSuccessful()) {
                        AuthFailureGuard.INSTANCE.onSuccess();
                        try {
                            TrendingResponse result = PlaybackUtils.getGson().fromJson(str, TrendingResponse.class);
                            PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new DeleteCallback(onSuccess, result, (byte) 17));
                        } catch (Exception e) {
                            PlaybackUtils.runOnUiThread(a, tag, "onError", new DeleteCallback(onError, e, (byte) 18));
                        }
                    } else {
                        String errorMsg;
                        try {
                            GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                            errorMsg = error.getMessage();
                            if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                        } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                        PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 24));
                    }
                } catch (Throwable t) {
                    try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
                }
                body.close();
                return;
            }
            case 5: {
                String message = response.message();
                int code = response.code();
                Activity a = (Activity) this.owner;
                if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
                ResponseBody body = response.body();
                if (body == null) return;
                String tag = (String) this.state;
                ResultHandler onSuccess = (ResultHandler) this.extra;
                Function1 onError = (Function1) this.callback;
                try {
                    String str = body.string();
                    if (response.isSuccessful()) {
                        AuthFailureGuard.INSTANCE.onSuccess();
                        try {
                            StatusPayload result = PlaybackUtils.getGson().fromJson(str, StatusPayload.class);
                            PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new DeleteCallback(onSuccess, result, (byte) 20));
                        } catch (Exception e) {
                            PlaybackUtils.runOnUiThread(a, tag, "onError", new DeleteCallback(onError, e, (byte) 21));
                        }
                    } else {
                        String errorMsg;
                        try {
                            GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                            errorMsg = error.getMessage();
                            if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                        } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                        PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 25));
                    }
                } catch (Throwable t) {
                    try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
                }
                body.close();
                return;
            }
            case 6: {
                String message = response.message();
                int code = response.code();
                Activity a = (Activity) this.owner;
                if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
                ResponseBody body = response.body();
                if (body == null) return;
                String tag = (String) this.state;
                ResultHandler onSuccess = (ResultHandler) this.extra;
                ResultHandler onError = (ResultHandler) this.callback;
                try {
                    String str = body.string();
                    if (response.isSuccessful()) {
                        AuthFailureGuard.INSTANCE.onSuccess();
                        try {
                            MediaResponse result = PlaybackUtils.getGson().fromJson(str, MediaResponse.class);
                            PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new DeleteCallback(onSuccess, result, (byte) 23));
                        } catch (Exception e) {
                            PlaybackUtils.runOnUiThread(a, tag, "onError", new DeleteCallback(onError, e, (byte) 24));
                        }
                    } else {
                        String errorMsg;
                        try {
                            GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                            errorMsg = error.getMessage();
                            if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                        } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                        PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 26));
                    }
                } catch (Throwable t) {
                    try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
                }
                body.close();
                return;
            }
            case 7: handleTrackResponse(call, response); return;
            case 8: handleAlbumResponse(call, response); return;
            case 9: handleArtistResponse(call, response); return;
            case 12: handleSeasonResponse(call, response); return;
            case 13: handleLeagueResponse(call, response); return;
            case 14: handleMatchResponse(call, response); return;
            case 15: handleStatsResponse(call, response); return;
            case 16: handleCoachResponse(call, response); return;
            case 23: handleHeroResponse(call, response); return;
            case 26: handleVideoResponse(call, response); return;
            case 27: handleNewsResponse(call, response); return;
            case 28: handlePlayerProfileResponse(call, response); return;
            // Kinds without their own case land here, and this branch expects a
            // PlayerProfileActivity owner and a ProfileResponse body.
            default: {
                String message = response.message();
                int code = response.code();
                Activity a = (PlayerProfileActivity) this.owner;
                if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
                ResponseBody body = response.body();
                if (body == null) return;
                String tag = (String) this.state;
                Function1 onSuccess = (Function1) this.extra;
                DispatchTransform onError = (DispatchTransform) this.callback;
                try {
                    String str = body.string();
                    if (response.isSuccessful()) {
                        AuthFailureGuard.INSTANCE.onSuccess();
                        try {
                            ProfileResponse result = PlaybackUtils.getGson().fromJson(str, ProfileResponse.class);
                            PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new ErrorDispatchTask(onSuccess, result, (byte) 0));
                        } catch (Exception e) {
                            PlaybackUtils.runOnUiThread(a, tag, "onError", new ErrorDispatchTask(onError, e, (byte) 1));
                        }
                    } else {
                        String errorMsg;
                        try {
                            GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                            errorMsg = error.getMessage();
                            if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                        } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                        PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 14));
                    }
                } catch (Throwable t) {
                    try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
                }
                body.close();
                return;
            }
        }
    }

    @Override
    public Long getBufferedPosition() {
        return ((PlaybackApi) this.owner).getBufferedPosition();
    }

    /**
     * Hands the request to the callback dispatcher first and to the extra dispatcher last. In
     * between, "new_tune" is reported, and started and playPending are cleared, so a prepare that
     * completes afterwards does not auto-play.
     */
    @Override
    public void tune(GroupCommand request) {
        request.getClass();
        ((ActionDispatcher3) this.callback).invoke(request);
        PlaybackSessionHolder playbackSessionHolder = (PlaybackSessionHolder) this.state;
        LazyProvider controllerProvider = (LazyProvider) playbackSessionHolder.controllerProvider;
        PlaybackController playbackController = (PlaybackController) controllerProvider.get();
        // tuneChanged is set only when a tune was already current, so the first tune leaves it
        // untouched.
        if (playbackController.currentTune != null) {
            playbackController.tuneChanged = true;
        }
        ((PlaybackController) controllerProvider.get()).reportEvent("new_tune");
        playbackSessionHolder.started = false;
        playbackSessionHolder.playPending = false;
        ((ActionDispatcher3) this.extra).invoke(request);
    }

    @Override
    public TrackInfo getTrackInfo() {
        return ((PlaybackApi) this.owner).getTrackInfo();
    }

    @Override
    public void seekTo(long position, SeekSupport mode) {
        ((PlaybackApi) this.owner).seekTo(position, mode);
    }

    @Override
    public boolean canSeekTo(long position) {
        return ((PlaybackApi) this.owner).canSeekTo(position);
    }

    @Override
    public void pause() {
        ((PlaybackApi) this.owner).pause();
    }

    @Override
    public void onPlayerStopped() {
        ActionDispatcher3 actionDispatcher3 = (ActionDispatcher3) this.owner;
        PlaybackController playbackController = (PlaybackController) this.state;
        actionDispatcher3.invoke(new PlayerCommand(playbackController, (byte) 3));
    }

    @Override
    public void onComplete() {
        ActionDispatcher3 actionDispatcher3 = (ActionDispatcher3) this.owner;
        StepRunner stepRunner = (StepRunner) this.extra;
        actionDispatcher3.invoke(new StepCommand(stepRunner, (byte) 1));
    }

    @Override
    public void play() {
        ((PlaybackApi) this.owner).play();
    }

    @Override
    public PlaybackStatus getStatus() {
        return ((PlaybackApi) this.owner).getStatus();
    }

    @Override
    public void onPlayerPaused() {
        ActionDispatcher3 actionDispatcher3 = (ActionDispatcher3) this.owner;
        PlaybackController playbackController = (PlaybackController) this.state;
        actionDispatcher3.invoke(new PlayerCommand(playbackController, (byte) 2));
    }

    @Override
    public void setMuted(boolean muted) {
        ((PlaybackApi) this.owner).setMuted(muted);
    }

    /**
     * Kind 25. A null nowPlayingBridge is rejected through getClass().
     */
    public ApiResponseHandler(PlaybackController2 playbackController2, NowPlayingBridge nowPlayingBridge, BackPressHandler backPressHandler, ActionTask3 actionTask3) {
        this.kind = (byte) 25;
        nowPlayingBridge.getClass();
        this.owner = playbackController2;
        this.state = nowPlayingBridge;
        this.callback = backPressHandler;
        this.extra = actionTask3;
    }

    /**
     * Kind 19: owner comes from holder.player, so every forwarded PlaybackApi call reaches the
     * session's player. callback and extra are the two dispatchers that tune uses.
     */
    public ApiResponseHandler(PlaybackSessionHolder holder, ActionDispatcher3 action, ActionDispatcher3 mediaItem) {
        this.kind = (byte) 19;
        this.state = holder;
        this.callback = action;
        this.extra = mediaItem;
        this.owner = (PlaybackApi) holder.player;
    }

    /**
     * Kind 20 focus selection. overlay must not be null.
     */
    public ApiResponseHandler(MultiTypeHolder holder, PlaybackControls overlay, PlaybackSession3Host host, ControllerCallback group) {
        this.kind = (byte) 20;
        overlay.getClass();
        this.owner = holder;
        this.state = overlay;
        this.callback = host;
        this.extra = group;
    }

    /**
     * Used for kinds with no dedicated constructor, such as the HTTP kinds. Each field must have
     * the type that the kind's branch casts it to.
     */
    public ApiResponseHandler(Object owner, Object state, Object callback, Object extra, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Kind 21. state is left null.
     */
    public ApiResponseHandler(SourceProvider sourceProvider, SourceSpec sourceSpec, DataStore store) {
        this.kind = (byte) 21;
        this.owner = sourceProvider;
        this.callback = sourceSpec;
        this.extra = store;
    }

    /**
     * Kind 17: owner holds a one-element list of text, or ConfigLock.DEFAULT_LIST when text is
     * null.
     */
    public ApiResponseHandler(ConfigLock text, IndexedSelection selection, IndexedSelection predicate, IndexedSelection headline) {
        this.kind = (byte) 17;
        ImmutableList2 list;
        if (text != null) {
            list = ImmutableList2.of(text);
        } else {
            ImmutableListIterator emptyIterator = ImmutableList2.EMPTY_ITERATOR;
            list = ConfigLock.DEFAULT_LIST;
        }
        this.owner = list;
        this.state = selection;
        this.callback = predicate;
        this.extra = headline;
    }

    @Override
    public kotlinx.coroutines.flow.StateFlow<PlaybackSnapshot2> stateSource() {
        return ((PlaybackApi) this.owner).stateSource();
    }

    @Override
    public SeekSupport getSeekMode() {
        return ((PlaybackApi) this.owner).getSeekMode();
    }

    @Override
    public PlaybackSession currentSession() {
        return ((PlaybackApi) this.owner).currentSession();
    }

    @Override
    public MediaItemInfo2 getCurrentItem() {
        return ((PlaybackApi) this.owner).getCurrentItem();
    }

    @Override
    public void open(GuideSessionRequest request) {
        ((PlaybackApi) this.owner).open(request);
    }

    @Override
    public void resume() {
        ((PlaybackApi) this.owner).resume();
    }

    @Override
    public void retry() {
        ((PlaybackApi) this.owner).retry();
    }

    @Override
    public void retryLoad() {
        ((PlaybackApi) this.owner).retryLoad();
    }

    @Override
    public void skipNext() {
        ((PlaybackApi) this.owner).skipNext();
    }

    @Override
    public void skipPrevious() {
        ((PlaybackApi) this.owner).skipPrevious();
    }

    @Override
    public void setCaptionsEnabled(boolean enabled) {
        ((PlaybackApi) this.owner).setCaptionsEnabled(enabled);
    }

    @Override
    public void setQuality(String quality) {
        ((PlaybackApi) this.owner).setQuality(quality);
    }

    @Override
    public void selectTrack(String id) {
        ((PlaybackApi) this.owner).selectTrack(id);
    }
}
