/*
 * Coordinates four numbered tiles. applyState turns a SearchFilter into a visible tile set and a
 * focused tile. It stops tiles that leave the set and queues newly visible ones in pendingTiles.
 * scheduleSwitch activates queued tiles one at a time, spacing activations by
 * config.switchIntervalMs with scheduler timers. bindTile and hideTile edit the filter's tags and
 * go back through applyState, which rewrites the shared state, visibleTiles, focusedTile and
 * pendingTiles on every call. createTileConfig chooses each tile's height from the visible count,
 * compact mode, focus and whether the preloader holds a token.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.ChannelLimitedFlowMerge;
import kotlin.collections.EmptySet;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;

/**
 * Manages multiview playback across the four video tiles.
 */
public final class MultiViewController {
    public final MultiViewConfig config;
    /**
     * Ordered by tile number, so tile n sits at list index n - 1; the constructor enforces this.
     */
    public final ArrayList tiles;
    public final MainHandler scheduler;
    public final PlayerProvider playerProvider;
    public final PlayerProvider secondaryProvider;

    /**
     * Set by applyState to a visible tile or null; createTileConfig and the pending queue both
     * read it.
     */
    public Integer focusedTile;
    /**
     * Tile numbers that pass applyState's checks, kept in ascending order because they are
     * collected from 1 to 4.
     */
    public Set visibleTiles;

    /**
     * Indexed directly by tile number 1 to 4, so slot 0 is never used; each slot holds the time
     * the tile was last queued.
     */
    public final long[] lastActivatedTimes;

    /**
     * bindTile and applyState return at once while this is true, and resume does nothing.
     */
    public boolean released;
    public final Flow stateFlow;
    public final Flow events;

    /**
     * The filter last applied, which bindTile and hideTile copy with changed tags.
     */
    public SearchFilter state;

    /**
     * While true, scheduleSwitch activates nothing; resume clears it and restarts the queue.
     */
    public boolean running;
    /**
     * Queue of tile numbers waiting for activation; the head goes first and applyState never adds
     * a number already present.
     */
    public final ArrayList pendingTiles;
    /**
     * Non-null while a delayed activation is pending; scheduleSwitch does nothing until it is null
     * again.
     */
    public ReportListener switchTimer;
    /**
     * elapsedRealtime of the last activation, null before the first, used to space activations.
     */
    public Long lastSwitchTime;

    /**
     * A non-null token means a preload is in progress, which makes createTileConfig mark the
     * focused tile's config.
     */
    public final DelayedTask preloader;

    public MultiViewController(MultiViewConfig config, ArrayList tiles, MainHandler scheduler, PlayerProvider playerProvider, PlayerProvider secondaryProvider) {
        this.config = config;
        this.tiles = tiles;
        this.scheduler = scheduler;
        this.playerProvider = playerProvider;
        this.secondaryProvider = secondaryProvider;

        // Tiles must be numbered 1 to 4, in order.
        ArrayList tileNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(tiles, 10));
        // Example: tiles with indexes 1, 2, 4, 3 give [1, 2, 4, 3], which differs from
        // TILE_NUMBERS and throws IllegalArgumentException.
        for (Iterator it = tiles.iterator(); it.hasNext(); ) {
            tileNumbers.add(Integer.valueOf(((MultiViewTile) it.next()).index));
        }
        if (!tileNumbers.equals(TILE_NUMBERS)) {
            Intrinsics.throwIllegalArgument("MultiView has tiles 1 to 4, in order");
            // Not reached, since throwIllegalArgument throws.
            throw null;
        }

        this.state = new SearchFilter(null, 31);
        
        ArrayList sourcesList = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.tiles, 10));
        for (Iterator it = this.tiles.iterator(); it.hasNext(); ) {
            sourcesList.add(((MultiViewTile) it.next()).flow);
        }
        int defaultCapacity = Channel.BUFFERED;
        // events and stateFlow are both built from each tile's flow, in tile order.
        this.events = new ChannelLimitedFlowMerge(sourcesList, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);

        ArrayList stateFlowsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.tiles, 10));
        for (Iterator it2 = this.tiles.iterator(); it2.hasNext(); ) {
            stateFlowsList.add(((MultiViewTile) it2.next()).flow);
        }
        Flow[] stateFlowsArray = (Flow[]) CollectionsKt.toList(stateFlowsList).toArray(new Flow[0]);
        this.stateFlow = LeagueScheduleUtils.toMarker(new CombinedMarker(stateFlowsArray, (byte) 0));

        this.visibleTiles = EmptySet.INSTANCE;
        this.pendingTiles = new ArrayList(4);
        // Five slots so tile numbers 1 to 4 can index the array directly.
        this.lastActivatedTimes = new long[5];
        this.preloader = new DelayedTask(this.scheduler, new ActionDispatcher3(this, (byte) 20));
    }

    /**
     * Assigns a media item to a tile, creating the tile's listener on first use,
     * and adds the tile to the filter's tags.
     *
     * @param suspend ItemKey to play on the tile
     */
    public final void bindTile(int tileNumber, ItemKey suspend) {
        if (released) {
            return;
        }
        // Tile numbers outside 1 to 4 make the list lookup throw IndexOutOfBoundsException.
        MultiViewTile tile = getTile(tileNumber);
        // getClass() throws NullPointerException if the list holds null at that position.
        tile.getClass();
        tile.itemKey = suspend;
        tile.paused = false;
        MediaListener listener = tile.listener;
        // The listener is created on the first bind and reused for later binds of the same tile.
        if (listener == null) {
            PlaybackHelper2 helper = (PlaybackHelper2) tile.playerSupplier.invoke();
            listener = new MediaListener(helper, new TaggedHolder((PlaybackController3) helper.context), new CallbackAdapter(helper, (byte) 26));
            tile.listener = listener;
            tile.register(listener);
        }
        ((PlaybackController3) listener.getHolder().primary).setMediaRequest(new DashSourceHolder(suspend, null));
        // Routing through applyState makes the bound tile visible and queues it for activation if
        // the other checks pass.
        applyState(SearchFilter.copy(this.state, null, SetOps.plus(this.state.tags, tileNumber), null, false, null, 29));
    }

    /** Builds a {@link TileConfig} for a tile based on grid size and focus state. */
    public final TileConfig createTileConfig(int position) {
        int n = this.visibleTiles.size();
        boolean isFocused = this.focusedTile != null && position == this.focusedTile.intValue();
        TileConfig config = TileConfig.DEFAULT;
        List heights = MultiViewConfig.HEIGHTS;
        // A grid with no visible tiles is sized as if it had one.
        int n2 = n == 0 ? 1 : n;  // Coerce to at least 1

        MultiViewConfig multiViewConfig = this.config;
        // Example: compact with 2 visible tiles gives 540, compact with 3 or 4 gives 480,
        // non-compact with 1 or 2 gives 1080, non-compact with 3 or 4 gives 720.
        int preloadTarget = multiViewConfig.compact ? n2 >= 3 ? 480 : n2 == 2 ? 540 : 720 : n2 < 3 ? 1080 : 720;
        int pendingHeight = preloadTarget;
        if (!isFocused) {
            // Unfocused tiles take the first listed height below the target, else the last listed one.
            Integer lower = null;
            for (Iterator it = heights.iterator(); it.hasNext(); ) {
                Object height = it.next();
                if (((Number) height).intValue() < preloadTarget) {
                    lower = (Integer) height;
                    break;
                }
            }
            // last() throws NoSuchElementException if HEIGHTS is empty and no listed height is
            // below the target.
            pendingHeight = lower != null ? lower.intValue() : ((Number) CollectionsKt.last(heights)).intValue();
        }

        TileConfig normal = new TileConfig(pendingHeight, !isFocused, isFocused, multiViewConfig.compact, false, 16);

        // While the preloader holds a token, the focused tile gets the withFlags variant instead
        // of the normal config.
        if (this.focusedTile != null && position == this.focusedTile.intValue() && this.preloader.token != null) {
            TileConfig preload = TileConfig.withFlags(normal);
            return preload;
        }
        return normal;
    }

    /** Hides a tile and removes it from the filter's tags. */
    public final void hideTile(MultiViewTile tile) {
        // Removing the tag makes applyState drop the tile from visibleTiles and the pending queue,
        // and release it if active.
        tile.hide();
        applyState(SearchFilter.copy(this.state, null, SetOps.minus(this.state.tags, tile.index), null, false, null, 29));
    }

    /** Resumes all active tile players and continues activating pending tiles. */
    public final void resume() {
        // Does nothing unless running is true, so a second resume in a row has no effect.
        if (!released && this.running) {
            this.running = false;
            Iterator it = this.tiles.iterator();
            while (it.hasNext()) {
                MultiViewTile tile = (MultiViewTile) it.next();
                tile.paused = false;
                if (tile.active) {
                    PlaybackController3 player = tile.getPlayer();
                    if (player != null) {
                        player.play();
                    }
                }
            }
            // Restarts queue processing, which running had blocked.
            scheduleSwitch();
        }
    }

    /** Activates the next pending tile once the switch interval has passed, else schedules a retry. */
    public final void scheduleSwitch() {
        long delayMillis;
        // Runs only when running is false and no timer is pending, so at most one activation is
        // scheduled at a time.
        if (!this.running && this.switchTimer == null) {
            Integer tileNumber = (Integer) CollectionsKt.firstOrNull(this.pendingTiles);
            if (tileNumber != null) {
                int tile = tileNumber.intValue();
                long now = SystemClock.elapsedRealtime();
                Number num = this.lastSwitchTime;
                if (num != null) {
                    // Example: last switch at 10000 ms, interval 2000 ms, now 11500 ms gives 500
                    // ms, so a timer is scheduled; at now 12500 ms the result is -500 and the tile
                    // activates at once.
                    delayMillis = (num.longValue() + this.config.switchIntervalMs) - now;
                } else {
                    delayMillis = 0;
                }
                if (delayMillis > 0) {
                    ActionTask3 callback = new ActionTask3(this, (byte) 26);
                    this.switchTimer = this.scheduler.schedule(delayMillis, callback);
                    return;
                }
                // The head leaves the queue only when it is activated, not when a timer is set.
                this.pendingTiles.remove(0);
                this.lastSwitchTime = Long.valueOf(now);
                TileConfig config = createTileConfig(tile);
                MultiViewTile target = this.getTile(tile);
                target.getClass();
                MediaListener listener = target.listener;
                if (listener != null) {
                    // Activation needs a listener from bindTile; a tile without one is still
                    // dequeued and stamped but stays inactive.
                    target.activeConfig = config;
                    target.active = true;
                    target.activatedAt = SystemClock.elapsedRealtime();
                    target.loaded = false;
                    ((PlaybackController3) listener.getHolder().primary).setVolume(((Number) target.volumeSupplier.invoke()).floatValue());
                    listener.start(config, null);
                    // A tile paused while waiting in the queue starts and is then paused again at
                    // once.
                    if (target.paused) {
                        ((PlaybackController3) listener.getHolder().primary).pause();
                    }
                }
                // Measures how long the tile waited between being queued and being activated.
                long elapsed = now - this.lastActivatedTimes[tile];
                String.valueOf(elapsed);
                // lastSwitchTime now equals now, so the next call waits a full switchIntervalMs
                // before activating another tile; with an interval of 0 or less the whole queue
                // activates in this loop.
                this.scheduleSwitch();
            }
        }
    }

    /** Returns the tile wrapper for the given 1-based tile number. */
    public final MultiViewTile getTile(int tileNumber) {
        return (MultiViewTile) this.tiles.get(tileNumber - 1);
    }

    /**
     * Applies a search filter to all tiles: works out the visible and focused tiles,
     * stops tiles that are no longer visible and queues newly visible tiles for activation.
     */
    public final void applyState(SearchFilter fk) {
        if (this.released) {
            return;
        }
        // Captured before focusedTile is overwritten, so a focus change can be detected below.
        Number prevFocus = this.focusedTile;

        Integer maxYear = fk.maxYear;
        GalleryItem order = fk.sortOrder;
        boolean hideWatched = fk.hideWatched;
        Set tags = fk.tags;

        // Visible tiles: enabled, tagged and accepted by the order.
        Iterable tileRange = new IntRange(1, 4);
        Collection visible = new LinkedHashSet(4);
        for (Iterator iterator = tileRange.iterator(); iterator.hasNext(); ) {
            Object element = iterator.next();
            int tileNum = ((Number) element).intValue();
            // hideWatched gates visibility, so when it is false no tile is visible and every tile
            // is stopped below.
            if (hideWatched && tags.contains(tileNum) && order.accepts(tileNum)) {
                visible.add(element);
            }
        }
        this.visibleTiles = (Set) visible;

        // Focus the requested tile if it is visible, else the fallback tile if that is visible.
        Integer focus = fk.minYear;
        if (focus != null) {
            int n = focus.intValue();

            // The requested tile counts only if it passes the same three checks as visibility.
            focus = (hideWatched && tags.contains(n) && order.accepts(n)) ? focus : (Integer) null;
        }

        if (focus == null && maxYear != null) {
            int i = maxYear;

            focus = (hideWatched && tags.contains(i) && order.accepts(i)) ? maxYear : (Integer) null;
        }

        this.focusedTile = focus;

        // Without a visible focus, keep the fallback tile if it is tagged.
        if (this.focusedTile == null) {
            if (maxYear != null) {
                int n = maxYear;

                // A tagged fallback is kept in the stored state even when it is not visible, while
                // focusedTile itself stays null.
                focus = tags.contains(n) ? maxYear : (Integer) null;
            } else {
                focus = null;
            }
        } else {
            focus = this.focusedTile;
        }

        // The focus worked out above is passed into the copy that becomes state.
        this.state = SearchFilter.copy(fk, null, null, null, false, focus, 15);



        Collection<MultiViewTile> tiles = this.tiles;
        for (MultiViewTile tile2 : tiles) {

            if (!this.visibleTiles.contains(tile2.index)) {
                this.pendingTiles.remove(Integer.valueOf(tile2.index));
                // Once nothing is queued, any pending switch timer is cancelled so it cannot fire
                // for a hidden tile.
                if (this.pendingTiles.isEmpty()) {
                    ReportListener timer = this.switchTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    this.switchTimer = null;
                }
                // An active tile that is no longer visible is detached from its view and its
                // listener released.
                if (tile2.active) {
                    tile2.active = false;
                    PlayerView view = tile2.playerView;
                    if (view != null) {
                        view.setPlayer(null);
                    }
                    MediaListener listener = tile2.listener;
                    if (listener != null) {
                        listener.release();
                    }
                }
            }
        }

        if (!Intrinsics.areEqual(prevFocus, this.focusedTile)) {
            // Focus changed: update the config of the tile that lost focus and start the preloader
            if (prevFocus != null) {
                // The tile that lost focus gets its config recomputed as unfocused.
                int focused = prevFocus.intValue();
                MultiViewTile tile3 = this.getTile(focused);
                tile3.applyConfig(this.createTileConfig(focused));
                PlaybackController3 player1 = tile3.getPlayer();
                StateFlow flow1 = (player1 == null ? null : player1.playerFlow);
                Player current = flow1 != null ? (Player) flow1.getValue() : null;
                ExoPlayer player = current instanceof ExoPlayer ? (ExoPlayer) current : null;
                if (player != null) {
                    DelayedTask preload = this.preloader;
                    preload.getClass();
                    // A preload already in progress keeps its token; otherwise a new token is
                    // created for this one.
                    if (preload.token == null) {
                        Object object = new Object();
                        preload.token = object;
                        // A 500 ms timer and a message through the player both carry the same
                        // token object.
                        preload.task = preload.scheduler.schedule(500L, new PreloadSignal(preload, object));
                        PreloadSignal listener2 = new PreloadSignal(preload, object);
                        player.createMessage(listener2).send();
                    }
                }
            }
        }

        // Refresh configs: focused tile first, then the visible ones.
        LinkedHashSet mtiles = new LinkedHashSet(4);
        if (this.focusedTile != null) {
            mtiles.add(this.focusedTile);
        }
        Set vtiles = this.visibleTiles;
        // The LinkedHashSet keeps the focused tile first and skips it when it appears again among
        // the visible tiles.
        CollectionsKt.addAll(mtiles, vtiles);
        for (Iterator it = mtiles.iterator(); it.hasNext(); ) {
            int n = ((Number) it.next()).intValue();
            MultiViewTile t = this.getTile(n);
            t.applyConfig(this.createTileConfig(n));
        }
        Set set = this.visibleTiles;
        long now = SystemClock.elapsedRealtime();
        for (Number number : (Set<Number>) set) {
            int n = number.intValue();
            // Only visible tiles that are inactive and not already queued are appended, and their
            // queue time is recorded.
            if (!this.getTile(n).active && !this.pendingTiles.contains(n)) {
                this.pendingTiles.add(Integer.valueOf(n));
                this.lastActivatedTimes[n] = now;
            }
        }
        // The focused tile goes to the front of the queue.
        if (this.focusedTile != null) {
            int n = this.focusedTile.intValue();
            // The focused tile jumps to the head only if it is waiting; an already active focused
            // tile is left alone.
            if (this.pendingTiles.remove(Integer.valueOf(n))) {
                this.pendingTiles.add(0, Integer.valueOf(n));
            }
        }

        // Starts activating from the updated queue.
        this.scheduleSwitch();
    }

    /**
     * The list [1, 2, 3, 4] that the constructor compares tile indexes against.
     */
    public static final List TILE_NUMBERS = CollectionsKt.toList(new IntRange(1, 4));
}
