package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The player controller of a playback graph (ProfileFileHandler.createPlaybackComponents). It
 * plays a channel request on a media3 ExoPlayer that the mapper builds when playback starts: the
 * channel's stream URLs in the mapper's order, moving on to the next one when the player fails.
 * playerFlow holds the current player, null before the first start and after release (the next
 * start builds a new one for the same request). The player plays while play is requested; the
 * volume carries over to a new player. The player factory, resolver, format memory, event logger
 * and preferences are kept for the graph; the tile player reads none of them.
 */
public final class PlaybackController3 implements Player.Listener {
    /** The graph's PlayerFactory. */
    public final Object playerFactory;
    public final DeviceFlags trackFlags;
    public final LiveTvMapper mapper;
    public final Object resolver;
    public final Object formatMemory;
    public final Object eventLogger;
    public final Object prefs;
    private final MutableStateFlow player = StateFlowKt.MutableStateFlow(null);
    public final StateFlow playerFlow = FlowKt.asStateFlow(player);
    public DashSourceHolder request;
    private List<MediaItem> candidates;
    private int candidate;
    public boolean playRequested;
    private float volume = 1.0f;
    /** True once the last URL has failed too, until the next load. */
    public boolean failed;

    public PlaybackController3(Object playerFactory, DeviceFlags trackFlags, LiveTvMapper mapper, Object resolver, Object formatMemory, Object eventLogger, Object prefs) {
        this.playerFactory = playerFactory;
        this.trackFlags = trackFlags;
        this.mapper = mapper;
        this.resolver = resolver;
        this.formatMemory = formatMemory;
        this.eventLogger = eventLogger;
        this.prefs = prefs;
    }

    /** Takes the channel to play; a player that is already playing switches to it at once. */
    public final void setMediaRequest(DashSourceHolder request) {
        this.request = request;
        this.candidates = mapper.map(request.channel);
        this.candidate = 0;
        if (player.getValue() != null) {
            load();
        }
    }

    public final void setVolume(float volume) {
        this.volume = volume;
        ExoPlayer exo = (ExoPlayer) player.getValue();
        if (exo != null) {
            exo.setVolume(volume);
        }
    }

    /** Starts or resumes playback, building the player and loading the request first when there is none. */
    public final void play() {
        playRequested = true;
        ExoPlayer exo = (ExoPlayer) player.getValue();
        if (exo == null) {
            if (request != null) {
                load();
            }
        } else {
            exo.setPlayWhenReady(true);
        }
    }

    public final void pause() {
        playRequested = false;
        ExoPlayer exo = (ExoPlayer) player.getValue();
        if (exo != null) {
            exo.setPlayWhenReady(false);
        }
    }

    /** Lets go of the player; the request stays for the next start. */
    public final void release() {
        ExoPlayer exo = (ExoPlayer) player.getValue();
        if (exo != null) {
            player.setValue(null);
            exo.removeListener(this);
            exo.release();
        }
        candidate = 0;
    }

    /** A failed stream gives way to the channel's next URL; after the last one the player stays failed. */
    @Override
    public void onPlayerError(PlaybackException error) {
        if (candidates != null && candidate + 1 < candidates.size()) {
            candidate++;
            load();
        } else {
            failed = true;
        }
    }

    private void load() {
        if (candidates == null || candidate >= candidates.size()) {
            ExoPlayer old = (ExoPlayer) player.getValue();
            if (old != null) {
                old.stop();
                old.clearMediaItems();
            }
            failed = true;
            return;
        }
        failed = false;
        ExoPlayer exo = (ExoPlayer) player.getValue();
        if (exo == null) {
            exo = mapper.createPlayer();
            exo.addListener(this);
            exo.setVolume(volume);
            player.setValue(exo);
        }
        exo.setMediaItem(candidates.get(candidate));
        exo.prepare();
        exo.setPlayWhenReady(playRequested);
    }
}
