/*
 * Presents a wrapped Player whose reported state and controls can be overridden. Each query first
 * invokes stateSupplier. A non-null MultiTypeHolder means an override is active: timing values
 * then come from that holder and its PlaybackRecord target, and ad status comes from its
 * PlayerDataSource owner. Otherwise the query passes to the wrapped player. Play, pause and seek
 * calls go to the controller instead, with seeks other than next and previous gated by
 * seekAllowed, and playlist, setting and lifecycle calls are dropped. Available commands are
 * rebuilt from three fixed lists on every request, and listeners are registered through one
 * wrapper per listener identity.
 */
package unnamed;

import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

public final class OverridingPlayer extends PlayerBase {

    // Commands that are always reported as available.
    public static final int[] ALWAYS_AVAILABLE_COMMANDS = {9, 8, 7, 6};

    // Commands that are never reported as available.
    public static final int[] UNAVAILABLE_COMMANDS = {2, 31, 20, 13, 29, 24, 15, 14};

    // Commands whose availability depends on the current override state.
    public static final int[] CONDITIONAL_COMMANDS = {5, 11, 12, 4, 10};

    /**
     * Boolean supplier consulted on every gated seek and, when no override is active, for the
     * conditional commands; it is invoked afresh each time, so its answer can change between
     * calls.
     */
    public final PlayerActivityProvider seekAllowed;

    /**
     * Maps each caller's listener, compared by identity rather than equals, to the ListenerWrapper
     * actually registered with the base class; all access synchronizes on this map.
     */
    public final IdentityHashMap listenerWrappers;
    public final DnsResolver controller;
    /**
     * Returns the current override as a MultiTypeHolder, or null when none is active; every getter
     * calls it separately, so two getters in a row can see different states.
     */
    public final PlayerActivityProvider stateSupplier;

    public OverridingPlayer(Player player, DnsResolver controller, PlayerActivityProvider seekAllowed, PlayerActivityProvider stateSupplier) {
        super(player);
        this.controller = controller;
        this.seekAllowed = seekAllowed;
        this.stateSupplier = stateSupplier;
        this.listenerWrappers = new IdentityHashMap<>();
    }

    @Override
    public final long getDuration() {
        MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.stateSupplier.invoke();
        if (multiTypeHolder != null) {
            Long cachedValue = ((PlaybackRecord) multiTypeHolder.target).getCachedValue();
            // Without a cached value the duration is the sentinel -9223372036854775807, which is
            // Long.MIN_VALUE + 1, not zero.
            return cachedValue != null ? cachedValue.longValue() : -9223372036854775807L;
        }
        return this.player.getDuration();
    }

    @Override
    public final long getCurrentPosition() {
        MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.stateSupplier.invoke();
        return multiTypeHolder != null ? ((PlaybackRecord) multiTypeHolder.target).getResumePosition() : this.player.getCurrentPosition();
    }

    @Override
    public final long getBufferedPosition() {
        MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.stateSupplier.invoke();
        return multiTypeHolder != null ? multiTypeHolder.getPositionUs() : this.player.getBufferedPosition();
    }

    @Override
    public final long getTotalBufferedDuration() {
        MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.stateSupplier.invoke();
        // The override answers with the record's timeoutMs field, the same value
        // getContentPosition returns.
        return multiTypeHolder != null ? ((PlaybackRecord) multiTypeHolder.target).timeoutMs : this.player.getTotalBufferedDuration();
    }

    @Override
    public final void addListener(PlayerEventListener listener) {
        ListenerWrapper listenerWrapper;
        // Lookup and insert share one lock, so two concurrent adds of the same listener end up
        // with a single wrapper; the base registration happens after the lock is released.
        synchronized (this.listenerWrappers) {
            IdentityHashMap identityHashMap = this.listenerWrappers;
            Object wrapper = identityHashMap.get(listener);
            if (wrapper == null) {
                // A wrapper is built only on the first add of a listener, with the command set
                // computed at that moment; later adds reuse it and re-register the same wrapper
                // with the base.
                wrapper = new ListenerWrapper(listener, getAvailableCommands(), new CallbackAdapter(this, (byte) 18));
                identityHashMap.put(listener, wrapper);
            }
            listenerWrapper = (ListenerWrapper) wrapper;
        }
        super.addListener(listenerWrapper);
    }

    @Override
    public final void removeListener(PlayerEventListener listener) {
        PlayerEventListener registered;
        synchronized (this.listenerWrappers) {
            // If no wrapper was recorded for this listener, the listener itself is passed to the
            // base removal instead.
            ListenerWrapper listenerWrapper = (ListenerWrapper) this.listenerWrappers.remove(listener);
            registered = listenerWrapper != null ? listenerWrapper : listener;
        }
        super.removeListener(registered);
    }

    /**
     * ALWAYS_AVAILABLE_COMMANDS go to repository.addCommands and UNAVAILABLE_COMMANDS to
     * requestBuilder.addCommands, and CONDITIONAL_COMMANDS go to one side or the other by state;
     * keep this routing in step with isCommandAvailable, which answers from the same three lists
     * directly.
     */
    public final CommandSet augmentAvailableCommands(CommandSet availableCommands) {
        RequestBuilder requestBuilder = new RequestBuilder(availableCommands);
        // Each copy length equals its array's size (4, 8 and 5), so the builders get the whole
        // list in a fresh array; if a list changes size, the length must change too, or entries
        // are cut off or zero-padded.
        int[] alwaysAvailable = Arrays.copyOf(ALWAYS_AVAILABLE_COMMANDS, 4);
        Repository repository = requestBuilder.repository;
        repository.addCommands(alwaysAvailable);
        requestBuilder.addCommands(Arrays.copyOf(UNAVAILABLE_COMMANDS, 8));
        MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.stateSupplier.invoke();
        // With an override, the owner's Boolean sends the conditional commands to the repository
        // when true and to the builder when false; without one, they go to the builder only when
        // seekAllowed is false and are otherwise left as the wrapped player reported them.
        if (multiTypeHolder != null) {
            if (((Boolean) ((PlayerDataSource) multiTypeHolder.owner).invoke()).booleanValue()) {
                repository.addCommands(Arrays.copyOf(CONDITIONAL_COMMANDS, 5));
            } else {
                requestBuilder.addCommands(Arrays.copyOf(CONDITIONAL_COMMANDS, 5));
            }
        } else if (!((Boolean) this.seekAllowed.invoke()).booleanValue()) {
            requestBuilder.addCommands(Arrays.copyOf(CONDITIONAL_COMMANDS, 5));
        }
        return requestBuilder.build();
    }

    @Override
    public final CommandSet getAvailableCommands() {
        CommandSet availableCommands = this.player.getAvailableCommands();
        return augmentAvailableCommands(availableCommands);
    }

    @Override
    public final boolean isCommandAvailable(int command) {
        boolean available;
        if (ArraysKt.contains(UNAVAILABLE_COMMANDS, command)) {
            return false;
        }
        boolean conditional = ArraysKt.contains(CONDITIONAL_COMMANDS, command);
        Player player = this.player;
        if (conditional) {
            MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.stateSupplier.invoke();
            // With an override, the owner's Boolean alone decides; without one, seekAllowed must
            // be true and the wrapped player must agree, and the player is not queried when
            // seekAllowed is false. For example, command 5 with no override and seekAllowed true
            // is answered by the wrapped player.
            return multiTypeHolder != null ? ((Boolean) ((PlayerDataSource) multiTypeHolder.owner).invoke()).booleanValue() : ((Boolean) this.seekAllowed.invoke()).booleanValue() && player.isCommandAvailable(command);
        }
        // Commands in ALWAYS_AVAILABLE_COMMANDS are true regardless of the wrapped player; a
        // command in no list is answered by the player.
        if (ArraysKt.contains(ALWAYS_AVAILABLE_COMMANDS, command)) {
            available = true;
        } else {
            available = player.isCommandAvailable(command);
        }
        return available;
    }

    @Override
    public final boolean isPlayingAd() {
        MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.stateSupplier.invoke();
        if (multiTypeHolder != null) {
            return ((Boolean) ((PlayerDataSource) multiTypeHolder.owner).invoke()).booleanValue();
        }
        return this.player.isPlayingAd();
    }

    @Override
    public final long getPositionMs() {
        MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.stateSupplier.invoke();
        return multiTypeHolder != null ? ((PlaybackRecord) multiTypeHolder.target).getResumePosition() : this.player.getPositionMs();
    }

    @Override
    public final long getBufferedPositionMs() {
        MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.stateSupplier.invoke();
        return multiTypeHolder != null ? multiTypeHolder.getPositionUs() : this.player.getBufferedPositionMs();
    }

    @Override
    public final long getBufferedDuration() {
        MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.stateSupplier.invoke();
        if (multiTypeHolder == null) {
            return this.player.getBufferedDuration();
        }
        // Buffered duration is holder position minus resume position, floored at zero: 3000 and
        // 5000 give -2000, returned as 0.
        long bufferedDuration = multiTypeHolder.getPositionUs() - ((PlaybackRecord) multiTypeHolder.target).getResumePosition();
        if (bufferedDuration < 0) {
            return 0L;
        }
        return bufferedDuration;
    }

    @Override
    public final long getContentPosition() {
        MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.stateSupplier.invoke();
        return multiTypeHolder != null ? ((PlaybackRecord) multiTypeHolder.target).timeoutMs : this.player.getContentPosition();
    }

    @Override
    public final long getContentDuration() {
        MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.stateSupplier.invoke();
        if (multiTypeHolder != null) {
            Long cachedValue = ((PlaybackRecord) multiTypeHolder.target).getCachedValue();
            return cachedValue != null ? cachedValue.longValue() : -9223372036854775807L;
        }
        return this.player.getContentDuration();
    }

    @Override
    public final int getBufferedPercentage() {
        MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.stateSupplier.invoke();
        if (multiTypeHolder != null) {
            Number number = ((PlaybackRecord) multiTypeHolder.target).getCachedValue();
            if (number != null) {
                // A missing or non-positive cached duration yields 0, which also keeps the
                // division below from dividing by zero.
                if (number.longValue() <= 0L) {
                    number = null;
                }
                if (number != null) {
                    long duration = number.longValue();
                    // The long quotient is truncated to int and clamped to 0..100: position 45000
                    // over duration 120000 gives 37, and 150000 over 120000 gives 125, clamped to
                    // 100.
                    return RangesKt.coerceIn((int) (multiTypeHolder.getPositionUs() * 100L / duration), 0, 100);
                }
            }
            return 0;
        }
        return this.player.getBufferedPercentage();
    }

    @Override
    public final void play() {
        this.controller.play();
    }

    @Override
    public final void pause() {
        this.controller.pause();
    }

    @Override
    public final void stop() {
        // Stop only pauses through the controller; the wrapped player is not stopped.
        this.controller.pause();
    }

    @Override
    public final void setPlayWhenReady(boolean playWhenReady) {
        DnsResolver dnsResolver = this.controller;
        if (playWhenReady) {
            dnsResolver.play();
            return;
        }
        dnsResolver.pause();
    }

    @Override
    public final void seekToMediaItem(int mediaItemIndex, long positionMs) {
        // Seeks only within the current item. Another index, or seekAllowed being false, drops the
        // call silently. seekAllowed is checked first, so the current index is not read when it is
        // false.
        if (((Boolean) this.seekAllowed.invoke()).booleanValue() && mediaItemIndex == this.player.getCurrentMediaItemIndex()) {
            this.controller.seekTo(positionMs);
        }
    }

    @Override
    public final void seekTo(long positionMs) {
        if (((Boolean) this.seekAllowed.invoke()).booleanValue()) {
            this.controller.seekTo(positionMs);
        }
    }

    @Override
    public final void seekToDefault() {
        if (((Boolean) this.seekAllowed.invoke()).booleanValue()) {
            this.controller.seekToDefault();
        }
    }

    @Override
    public final void seekToDefault(int mediaItemIndex) {
        if (((Boolean) this.seekAllowed.invoke()).booleanValue() && mediaItemIndex == this.player.getCurrentMediaItemIndex()) {
            this.controller.seekToDefault();
        }
    }

    @Override
    public final void seekBack() {
        if (((Boolean) this.seekAllowed.invoke()).booleanValue()) {
            this.controller.seekBack();
        }
    }

    @Override
    public final void seekForward() {
        if (((Boolean) this.seekAllowed.invoke()).booleanValue()) {
            this.controller.seekForward();
        }
    }

    @Override
    public final void seekToNext() {
        // Next and previous are forwarded regardless of seekAllowed.
        this.controller.next();
    }

    @Override
    public final void seekToNextWindow() {
        this.controller.next();
    }

    @Override
    public final void seekToPrevious() {
        this.controller.previous();
    }

    @Override
    public final void seekToPreviousWindow() {
        this.controller.previous();
    }

    /**
     * Every override from here to the end has an empty body, so prepare, release and all playlist,
     * surface, shuffle, repeat, speed, volume, settings and track calls are dropped instead of
     * reaching the wrapped player.
     */
    @Override
    public final void prepare() {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void clearMediaItems() {
    }

    @Override
    public final void clearVideoSurface() {
    }

    @Override
    public final void setShuffleModeEnabled(boolean shuffleModeEnabled) {
    }

    @Override
    public final void setRepeatMode(int repeatMode) {
    }

    @Override
    public final void removeMediaItem(int index) {
    }

    @Override
    public final void removeMediaItems(int fromIndex, int toIndex) {
    }

    @Override
    public final void moveMediaItem(int currentIndex, int newIndex) {
    }

    @Override
    public final void moveMediaItems(int fromIndex, int toIndex, int newIndex) {
    }

    @Override
    public final void setPlaybackSettings(PlaybackSettings playbackSettings) {
    }

    @Override
    public final void setPlaybackSpeed(float speed) {
    }

    @Override
    public final void setVolume(float volume) {
    }

    @Override
    public final void setMediaItems(List mediaItems) {
    }

    @Override
    public final void setMediaItems(List mediaItems, int startIndex, long startPositionMs) {
    }

    @Override
    public final void addMediaItems(List mediaItems) {
    }

    @Override
    public final void addMediaItems(int index, List mediaItems) {
    }

    @Override
    public final void replaceMediaItems(int fromIndex, int toIndex, List mediaItems) {
    }

    @Override
    public final void setMediaItem(MediaEntry mediaItem) {
    }

    @Override
    public final void setMediaItem(MediaEntry mediaItem, long startPositionMs) {
    }

    @Override
    public final void addMediaItem(MediaEntry mediaItem) {
    }

    @Override
    public final void addMediaItem(int index, MediaEntry mediaItem) {
    }

    @Override
    public final void setTrackPreferences(TrackPreferences trackPreferences) {
    }
}
