package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;
import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.LoginActivity;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.ui.common.TvScrollView;
import app.fenvarex.player.ui.media.MediaBrowseActivity;
import app.fenvarex.player.ui.sports.components.hero.MyTeamsPanel;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.livenow.LiveNowBrowseActivity;
import com.google.android.material.button.MaterialButton;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import androidx.media3.common.util.Assertions;
import kotlin.collections.MapsKt;
import kotlin.Lazy;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * TaskRunnable3's kinds 11 to 20, media3-session's session internals (player event fan-out, overriding player updates, custom command results with ResultReceiver, event consumers) that nothing in the app creates, moved here unchanged; this file stays out of the build (the app uses the served media3-session).
 */
public final class TaskRunnable3Roles {
    public final byte kind;

    public TaskRunnable3Roles(byte kind) {
        this.kind = kind;
    }

    public final Object run() {
        switch (this.kind) {
                case 11:
                    ((PlaybackEventListener) this.owner).onTrackChange((TrackChangeEvent) this.payload);
                    return;
                case 12:
                    ((PlaybackEventListener) this.owner).onNetworkEvent((NetworkEvent) this.payload);
                    return;
                case 13:
                    ((PlaybackEventListener) this.owner).onPlaybackError((PlaybackErrorEvent) this.payload);
                    return;
                case 14:
                    ((PlaybackEventListener) this.owner).onPlaybackMetrics((PlaybackMetrics) this.payload);
                    return;
                case 15:
                    ((PlaybackEventListener) this.owner).onPlaybackState((PlaybackStateEvent) this.payload);
                    return;
                case 16: {
                    PlaybackSession3 playbackSession = (PlaybackSession3) this.owner;
                    OverridingPlayer overridingPlayer = (OverridingPlayer) this.payload;
                    PlayerState current = playbackSession.currentPlayer;
                    // Identity check: the player is replaced only when a different instance
                    // overrides the current one.
                    if (overridingPlayer != current.player) {
                        playbackSession.replacePlayer(current, new PlayerState(overridingPlayer));
                    }
                    return;
                }
                case 17: {
                    Runnable runnable = (Runnable) this.payload;
                    runnable.run();
                    return;
                }
                case 18:
                    ((PlaybackSession3) this.owner).replacePlayer(null, (PlayerState) this.payload);
                    return;
                case 19: {
                    CustomCommandHandler customCommandHandler = (CustomCommandHandler) this.owner;
                    ResultReceiver resultReceiver = (ResultReceiver) this.payload;
                    PlaybackError playbackError;
                    try {
                        // Lets the checked exceptions below be caught.
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        playbackError = (PlaybackError) customCommandHandler.result;
                        // A null result never reaches send() unchanged.
                        Assertions.checkNotNull(playbackError, "SessionResult must not be null");
                    } catch (CancellationException e) {
                        LogUtil.warn("MediaSessionLegacyStub", "Custom command cancelled", e);
                        playbackError = new PlaybackError(1);
                    } catch (ExecutionException | InterruptedException e) {
                        LogUtil.warn("MediaSessionLegacyStub", "Custom command failed", e);
                        playbackError = new PlaybackError(-1);
                    }
                    resultReceiver.send(playbackError.errorCode, playbackError.extras);
                    return;
                }
                case 20:
                    ((EventConsumer) this.owner).accept((CustomEvent) this.payload);
                    return;
        }
        return null;
    }
}
