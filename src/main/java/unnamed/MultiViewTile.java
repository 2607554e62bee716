package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.ui.PlayerView;

import app.fenvarex.player.multiview.MultiviewPlaybackPolicy;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * One multiview tile, numbered 1 to 4. MultiViewController binds a channel to it (itemKey), builds
 * its player stack on first use (playerSupplier gives the PlaybackHelper2 that the MediaListener in
 * listener wraps; register attaches it), activates it (active, activeConfig, activatedAt), pauses
 * and releases it. The grid shows it in playerView. volumeSupplier gives the volume an unmuted
 * tile plays at; onError gets the tile and a PlaybackErrorKind. flow holds whether its player is
 * playing (it listens to the media3 player it shows).
 */
public final class MultiViewTile implements Player.Listener {
    public final int index;
    public final Function0 playerSupplier;
    public final Function0 volumeSupplier;
    public final Function2 onError;
    public final MutableStateFlow flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public AppContext host;
    /** A request bound before the tile had its host; loaded once the host is set. */
    public DashSourceHolder pendingSource;
    public ItemKey itemKey;
    public MediaListener listener;
    /** The tile's PlaybackController3 while it holds one; null after release. */
    public Object player;
    public PlayerView playerView;
    public TileState state;
    public TileConfig activeConfig;
    public long activatedAt;
    public boolean paused;
    public boolean active;
    public boolean loaded;
    /** The media3 player whose playing state flow follows. */
    public Player watched;

    public MultiViewTile(int index, Function0 playerSupplier, Function0 volumeSupplier, Function2 onError) {
        this.index = index;
        this.playerSupplier = playerSupplier;
        this.volumeSupplier = volumeSupplier;
        this.onError = onError;
    }

    public final PlaybackController3 getPlayer() {
        return (PlaybackController3) player;
    }

    /** The media3 player the tile's controller currently holds, or null. */
    public final Player getMediaPlayer() {
        PlaybackController3 controller = getPlayer();
        return controller == null ? null : (Player) controller.playerFlow.getValue();
    }

    /**
     * Takes the listener's controller as the tile's player. While the host's lifecycle lasts, each
     * media3 player the controller publishes is shown in the tile's view and watched.
     */
    public final void register(MediaListener listener) {
        PlaybackController3 controller = (PlaybackController3) listener.getHolder().primary;
        this.player = controller;
        FlowCollector collector = (value, continuation) -> {
            if (player == controller) {
                show((Player) value);
            }
            return Unit.INSTANCE;
        };
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> controller.playerFlow.collect(collector, (Continuation) continuation));
    }

    /** Shows the player in the tile's view (none: the view keeps no player) and watches it. */
    public final void show(Player mediaPlayer) {
        if (playerView != null && active) {
            playerView.setPlayer(mediaPlayer);
        }
        watch(mediaPlayer);
    }

    /** flow follows this player's playing state from now on. */
    public final void watch(Player mediaPlayer) {
        if (mediaPlayer == watched) {
            return;
        }
        if (watched != null) {
            watched.removeListener(this);
        }
        watched = mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.addListener(this);
            flow.setValue(Boolean.valueOf(mediaPlayer.isPlaying()));
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        flow.setValue(Boolean.valueOf(isPlaying));
    }

    /**
     * A failure the controller could not get past (its last URL failed too; it hears the error
     * first, as it listens from the player's creation) goes to onError with its kind: a decoder
     * that could not start or was reclaimed is DECODER_BUSY, an HTTP 429 reply PROVIDER_LIMIT.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        PlaybackController3 controller = getPlayer();
        if (controller == null || !controller.failed) {
            return;
        }
        Throwable cause = error.getCause();
        PlaybackErrorKind kind = PlaybackErrorKind.UNAVAILABLE;
        if (error.errorCode == PlaybackException.ERROR_CODE_DECODER_INIT_FAILED
                || error.errorCode == PlaybackException.ERROR_CODE_DECODING_RESOURCES_RECLAIMED) {
            kind = PlaybackErrorKind.DECODER_BUSY;
        } else if (cause instanceof HttpDataSource.InvalidResponseCodeException
                && ((HttpDataSource.InvalidResponseCodeException) cause).responseCode == 429) {
            kind = PlaybackErrorKind.PROVIDER_LIMIT;
        }
        onError.invoke(this, kind);
    }

    /** Plays the request at once when the tile has its host and player, else keeps it pending. */
    public final void load(DashSourceHolder source) {
        PlaybackController3 controller = getPlayer();
        if (host == null || controller == null) {
            pendingSource = source;
            return;
        }
        pendingSource = null;
        itemKey = source.channel;
        controller.setMediaRequest(source);
    }

    /** The tile shows no channel any more and stops playing. */
    public final void hide() {
        itemKey = null;
        pendingSource = null;
        if (state != null) {
            setState(TileState.cleared(state));
        }
        flow.setValue(Boolean.FALSE);
    }

    public final void setState(TileState state) {
        this.state = state;
        flow.setValue(Boolean.valueOf(state.playing));
    }

    /**
     * An active tile plays muted unless focused, and its video is capped at the config's height
     * (with the paired 16:9 width).
     */
    public final void applyConfig(TileConfig config) {
        if (!active) {
            return;
        }
        activeConfig = config;
        PlaybackController3 controller = getPlayer();
        if (controller != null) {
            controller.setVolume(config.muted ? 0.0f : ((Number) volumeSupplier.invoke()).floatValue());
        }
        Player mediaPlayer = getMediaPlayer();
        watch(mediaPlayer);
        if (mediaPlayer != null) {
            int height = MultiviewPlaybackPolicy.INSTANCE.constrainVideoHeight(config.maxHeight);
            TrackSelectionParameters parameters = mediaPlayer.getTrackSelectionParameters().buildUpon()
                    .setMaxVideoSize(MultiviewPlaybackPolicy.INSTANCE.pairedWidthFor(height), height).build();
            mediaPlayer.setTrackSelectionParameters(parameters);
        }
    }

    /** Lets go of the player: the view is detached, the listener and controller released. */
    public final void release() {
        active = false;
        if (playerView != null) {
            playerView.setPlayer(null);
        }
        if (listener != null) {
            listener.release();
            listener = null;
        }
        PlaybackController3 controller = getPlayer();
        player = null;
        watch(null);
        if (controller != null) {
            controller.release();
        }
        flow.setValue(Boolean.FALSE);
    }
}
