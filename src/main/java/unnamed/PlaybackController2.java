/*
 * Drives the state machine for the player overlay. It holds the committed PlayerEvent and reduces
 * touch seeks, index steps, item selections and rail keys into a ContentState made of a next state
 * and a list of actions. applyResult commits that result: it publishes a changed state to
 * stateListener, runs each action through ActionDispatcher, and then rearms the hide, seek and
 * play timers in OverlayTimers. syncPrompt aligns the state with the prompt that the player
 * controls report, and reset cancels the timers and returns to EMPTY. This class reads and writes
 * state and the timer fields with no locking.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackController2 {
    public final DelegatingPlayer host;
    public final PlayerPresenter panels;
    public final PlaybackControls profile;
    public final DispatchFunction stateListener;
    public final Object eventLog;
    public final TransitionRules policy;
    public final UiHelper scheduler;
    /**
     * The committed state. Only applyResult and reset replace it, and each notifies stateListener
     * when the value changes.
     */
    public PlayerEvent state;
    public final MultiTypeHolder seekBuilder;
    public final ApiResponseHandler timelineController;
    public final VariantHolder stateCache;
    public final ActionDispatcher dispatcher;
    public int sequence;
    public final OverlayTimers timers;
    /**
     * Rewind and fast-forward, grouped as the seek keys.
     */
    public static final Set seekActions = SetsKt.setOf(new RemoteKey[]{RemoteKey.REWIND, RemoteKey.FAST_FORWARD});

    /**
     * The scheduler and transition rules are always the DEFAULT instances. The getClass calls
     * throw NullPointerException for a null itemSource, profile or handler.
     */
    public PlaybackController2(DelegatingPlayer host, PlayerPresenter panels, ItemSource2 itemSource, PlaybackControls profile, MainHandler handler, DispatchFunction stateListener, ResponseRouter transport) {
        UiHelper scheduler = UiHelper.DEFAULT;
        TransitionRules rules = TransitionRules.DEFAULT;
        itemSource.getClass();
        profile.getClass();
        handler.getClass();
        rules.getClass();
        this.host = host;
        this.panels = panels;
        this.profile = profile;
        this.stateListener = stateListener;
        this.eventLog = SharedLock.lock;
        this.policy = rules;
        this.scheduler = scheduler;
        // Panels may be null only if the profile has no active action, and transport only if it
        // has no seek support. Both are checked before any helper is built.
        if (panels == null && profile.hasActiveAction) {
            Intrinsics.throwIllegalArgument("The profile zaps or opens panels, so it needs the LivePanels port");
            // throwIllegalArgument always throws; throw null only closes the branch for the
            // compiler.
            throw null;
        }
        if (transport == null && profile.supportsSeek) {
            Intrinsics.throwIllegalArgument("The profile seeks, so it needs the TransportCommands port");
            throw null;
        }
        this.state = PlayerEvent.EMPTY;
        this.seekBuilder = new MultiTypeHolder(itemSource);
        this.timelineController = new ApiResponseHandler(this.seekBuilder, profile, panels, transport);
        this.stateCache = new VariantHolder((byte) 18);
        // The dispatcher and the timers call back into this controller through NavigationAction
        // instances of kinds 0 to 4.
        this.dispatcher = new ActionDispatcher(host, panels, new NavigationAction(this, (byte) 0), transport);
        this.timers = new OverlayTimers(handler, this.policy, new NavigationAction(this, (byte) 1), new NavigationAction(this, (byte) 2), new NavigationAction(this, (byte) 3), new NavigationAction(this, (byte) 4));
    }

    // Bits of mask pick the default for the matching argument.
    public static KeyInput makeEvent(PlaybackController2 controller, RemoteKey key, boolean flag, int mask) {
        // For example, mask 6 gives a DOWN event whose flag is false whatever flag was passed,
        // while mask 0 keeps flag and gives UP.
        boolean value = (mask & 2) != 0 ? false : flag;
        Direction direction = (mask & 4) != 0 ? Direction.DOWN : Direction.UP;
        controller.scheduler.getClass();
        // The timestamp comes from elapsedRealtime, so changes to the wall clock do not shift it.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        return new KeyInput(key, value, direction, elapsedRealtime);
    }

    /**
     * Commits a result in a fixed order: publish the state, show the overlay when leaving a
     * transport state, run the actions, then rearm the timers. The timers are rearmed against the
     * event that timers.stateSource returns. When immediate is true, the hide and seek timers
     * restart even if nothing changed.
     */
    public final void applyResult(SharedConfig config, Object payload, boolean immediate) {
        PlayerEvent next = config.state;
        PlayerEvent current = this.state;
        PlayerEventResult currentEvent = current.currentEvent();
        TransitionRules rules = this.policy;
        // leaving is true only when the old current event is a transport state and the new one is
        // not. It is computed before this.state is replaced, because afterwards the old event is
        // gone.
        boolean leaving = rules.isTransportState(currentEvent) && !rules.isTransportState(next.currentEvent());
        this.eventLog.getClass();
        List actions = config.actions;
        if (Intrinsics.areEqual(next, current) && actions.isEmpty()) {
        }
        // The listener fires only on a real change. Reapplying an equal state still runs its
        // actions, but without a callback.
        if (!Intrinsics.areEqual(next, this.state)) {
            this.state = next;
            this.stateListener.invoke(next);
        }
        if (leaving && this.profile.hasSeekAction) {
            // requirePanels throws IllegalStateException if panels is null.
            PlayerPresenter panels = requirePanels();
            panels.navigator.overlay.show();
        }
        for (MarkerBase marker : (List<MarkerBase>) actions) {
            ActionDispatcher dispatch = this.dispatcher;
            kotlin.collections.ArrayDeque pending = (kotlin.collections.ArrayDeque) dispatch.pending;
            marker.getClass();
            // depth counts nested dispatches, because an action can dispatch further actions.
            // Pending callbacks run in FIFO order only when the outermost dispatch brings depth
            // back to 0. The catch undoes the increment before rethrowing, so a failed action does
            // not leave depth stuck above 0 and block the queue.
            dispatch.depth++;
            try {
                dispatch.dispatch(marker);
            } catch (Throwable error) {
                dispatch.depth--;
                throw error;
            }
            if (--dispatch.depth == 0) {
                while (!pending.isEmpty()) {
                    ((PlayerDataSource) pending.removeFirst()).invoke();
                }
            }
        }
        OverlayTimers timers = this.timers;
        NavigationAction onHide = (NavigationAction) timers.onHide;
        MainHandler handler = (MainHandler) timers.handler;
        TransitionRules policy = (TransitionRules) timers.policy;
        PlayerEventResult target = (PlayerEventResult) ((NavigationAction) timers.stateSource).invoke();
        // With immediate, the hide timer always restarts, giving a fresh 5000 ms while the target
        // is a transport state. Without it, a running timer keeps its first deadline and is only
        // cancelled when the target leaves transport.
        if (immediate) {
            ReportListener hideTimer = (ReportListener) timers.hideTimer;
            if (hideTimer != null) {
                hideTimer.cancel();
            }
            timers.hideTimer = policy.isTransportState(target) ? handler.schedule(5000L, onHide) : null;
        } else {
            boolean transport = policy.isTransportState(target);
            ReportListener hideTimer = (ReportListener) timers.hideTimer;
            if (!transport) {
                if (hideTimer != null) {
                    hideTimer.cancel();
                }
                timers.hideTimer = null;
            } else if (hideTimer == null) {
                timers.hideTimer = handler.schedule(5000L, onHide);
            }
        }
        // The seek timer restarts when immediate is true or when the key of the target differs
        // from the last key seen; a null target counts as key null. The delay comes from the
        // FrameSelector of the policy, and a null duration leaves no timer.
        if (immediate || !Intrinsics.areEqual(target != null ? target.key() : null, (String) timers.lastKey)) {
            ReportListener seekTimer = (ReportListener) timers.seekTimer;
            if (seekTimer != null) {
                seekTimer.cancel();
            }
            timers.lastKey = target != null ? target.key() : null;
            VariantHolder action = policy.actionFor(target);
            Number number = ((FrameSelector) action.secondary).getDurationMillis((PlayerEventResult) action.primary);
            timers.seekTimer = number != null ? handler.schedule(number.longValue(), (NavigationAction) timers.onSeek) : null;
        }
        // The play timer lives while the policy reports data for the target. It starts after 100
        // ms when autoPlay is set, after 0 ms otherwise, and is cancelled once there is no data.
        VariantHolder action = policy.actionFor(target);
        boolean hasData = ((FrameSelector) action.secondary).hasData((PlayerEventResult) action.primary);
        ReportListener playTimer = (ReportListener) timers.playTimer;
        if (!hasData) {
            if (playTimer != null) {
                playTimer.cancel();
            }
            timers.playTimer = null;
        } else if (playTimer == null) {
            timers.playTimer = handler.schedule(timers.autoPlay ? 100L : 0L, new ActionTask3(timers, (byte) 4));
        }
        // After any commit whose event is empty, a hover or a decision, syncPrompt folds in prompt
        // changes from the player. It calls applyResult again only when its state differs, so the
        // recursion stops once the two agree.
        PlayerEventResult event = this.state.currentEvent();
        if (event == null || (event instanceof HoverEvent) || (event instanceof DecisionEntry)) {
            this.syncPrompt();
        }
    }

    /**
     * Maps the status of the controls to the prompt part of the state. A LiveStream gives a
     * DecisionEntry, an UpNextShown gives a HoverEvent, and no status clears a hover or decision.
     * Any other status is logged and ignored. Nothing happens when the timeline controller has no
     * controls.
     */
    public final void syncPrompt() {
        PlayerControls controls = (PlayerControls) this.timelineController.extra;
        if (controls != null) {
            PlayerEvent next = this.state;
            SuccessEvent source = controls.getStatus();
            next.getClass();
            PlayerEventResult event = next.currentEvent();
            if (source instanceof LiveStream) {
                if (!(event instanceof DecisionEntry)) {
                    // A new decision kind replaces the whole state with a single entry at index 0.
                    next = new PlayerEvent(LeagueScheduleUtils.singletonListOf(new DecisionEntry(((LiveStream) source).kind, 0)));
                } else {
                    DecisionEntry entry = (DecisionEntry) event;
                    ErrorKind item = entry.decision;
                    LiveStream stream = (LiveStream) source;
                    if (item != stream.kind) {
                        next = new PlayerEvent(LeagueScheduleUtils.singletonListOf(new DecisionEntry(((LiveStream) source).kind, 0)));
                    } else {
                        // The same kind keeps its selected priority, clamped to the last action
                        // index. For example, priority 4 with 3 actions becomes 2, and with no
                        // actions it becomes 0.
                        int priority = entry.priority;
                        int last = stream.actions.size() - 1;
                        if (last < 0) {
                            last = 0;
                        }
                        int clamped = priority > last ? last : priority;
                        next = next.with(new DecisionEntry(item, clamped));
                    }
                }
            } else if (source instanceof UpNextShown) {
                // The same content keeps the current hover and its index. Different content
                // replaces the whole state with one HoverEvent at 0, but only over an empty, hover
                // or decision event, so a seek or other event is left alone.
                if ((event instanceof HoverEvent) && ((HoverEvent) event).content == ((UpNextShown) source).content) {
                } else if (event == null || (event instanceof HoverEvent) || (event instanceof DecisionEntry)) {
                    next = new PlayerEvent(LeagueScheduleUtils.singletonListOf(new HoverEvent(((UpNextShown) source).content, 0)));
                }
            } else if (source == null) {
                // With no status, a hover or decision collapses to EMPTY, and any other event
                // stays.
                if (!(event instanceof HoverEvent) && !(event instanceof DecisionEntry)) {
                } else {
                    next = PlayerEvent.EMPTY;
                }
            } else {
                Logger2.logUnknown();
                return;
            }
            if (!Intrinsics.areEqual(next, this.state)) {
                // Commits with immediate false, so running hide and seek timers keep their
                // deadlines.
                applyResult(new SharedConfig(next, null, false, 6), "prompt", false);
            }
        }
    }

    public final PlayerPresenter requirePanels() {
        PlayerPresenter panels = this.panels;
        if (panels != null) {
            return panels;
        }
        // throwIllegalState always throws, so the null return is never reached.
        Intrinsics.throwIllegalState("Only a profile with panels emits panel effects");
        return null;
    }

    /**
     * Cancels all three timers and clears lastKey. Both collections in stateCache are emptied.
     * stateListener is notified only if the state was not already EMPTY.
     */
    public final void reset() {
        OverlayTimers timers = this.timers;
        ReportListener hideTimer = (ReportListener) timers.hideTimer;
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        ReportListener seekTimer = (ReportListener) timers.seekTimer;
        if (seekTimer != null) {
            seekTimer.cancel();
        }
        ReportListener playTimer = (ReportListener) timers.playTimer;
        if (playTimer != null) {
            playTimer.cancel();
        }
        timers.hideTimer = null;
        timers.seekTimer = null;
        timers.playTimer = null;
        timers.lastKey = null;
        VariantHolder cache = this.stateCache;
        ((HashMap) cache.primary).clear();
        ((HashSet) cache.secondary).clear();
        PlayerEvent current = this.state;
        PlayerEvent empty = PlayerEvent.EMPTY;
        if (!Intrinsics.areEqual(current, empty)) {
            this.state = empty;
            this.stateListener.invoke(empty);
        }
    }

    /**
     * Reduces one input against the current state into a ContentState and commits it through
     * applyResult with immediate true. When no branch produces a result, nothing is committed.
     * Input types and seek event types that are not handled are logged and dropped.
     */
    public final void handleInput(InputEvent input) {
        ContentState result;
        PlayerEvent state = this.state;
        state.getClass();
        ApiResponseHandler timelineController = this.timelineController;
        timelineController.getClass();
        PlayerControls controls = (PlayerControls) timelineController.extra;
        TransitionRules policy = this.policy;
        policy.getClass();
        result = null;
        List items = EmptyList.INSTANCE;
        if (input instanceof SeekEvent) {
            SeekActionHandler seek = SeekActionHandler.instance;
            SeekEvent seekEvent = (SeekEvent) input;
            if (controls != null) {
                PlayerEventResult event = state.currentEvent();
                // Only a SeekAction in TOUCH mode counts as an ongoing drag for the move, end and
                // cancel branches.
                SeekAction current = event instanceof SeekAction ? (SeekAction) event : null;
                FocusAction touch = FocusAction.TOUCH;
                if (current != null && current.mode != touch) {
                    current = null;
                }
                if (seekEvent instanceof SeekStartEvent) {
                    PlayerEventResult latest = state.currentEvent();
                    SeekAction active = latest instanceof SeekAction ? (SeekAction) latest : null;
                    // A start is ignored while the current seek has a source. A player that is not
                    // playing yields NoSeekAction. With no known duration, no result is produced.
                    if ((active != null ? active.source : null) != null) {
                        result = new ContentState(state, items);
                    } else {
                        if (!controls.isPlaying()) {
                            List list = LeagueScheduleUtils.singletonListOf(NoSeekAction.INSTANCE);
                            result = new ContentState(state, list);
                        } else if (controls.getDuration() != null) {
                            if (state.currentEvent() instanceof SeekAction) {
                                // Any earlier seek event is cleared first, so repeated starts do
                                // not stack.
                                state = state.clear();
                            }
                            int backward = -1;
                            long position = controls.getCurrentPosition();
                            float fraction = ((SeekStartEvent) seekEvent).fraction;
                            Long duration = controls.getDuration();
                            long target;
                            if (duration != null) {
                                long longValue = duration.longValue();
                                // fraction is clamped to 0..1 and scaled by the duration; for
                                // example, 0.25 of 600000 ms is 150000 ms. The direction is 1 when
                                // that point lies past the current position and -1 otherwise,
                                // including when the two are equal.
                                long requested = (long) (RangesKt.coerceIn(fraction, 0.0f, 1.0f) * ((float) longValue));
                                target = controls.getTimeAt(requested > position ? 1 : backward, controls.adjustPosition(requested));
                            } else {
                                target = controls.getCurrentPosition();
                            }
                            Long scaled = SeekActionHandler.positionFromFraction(target, fraction, controls);
                            PlayerEvent next = state.withAdded(new SeekAction(touch, position, target, scaled, 120));
                            result = new ContentState(next, items);
                        }
                    }
                } else if (seekEvent instanceof SeekMoveEvent) {
                    if (current != null) {
                        float fraction = ((SeekMoveEvent) seekEvent).fraction;
                        long from = current.fromMs;
                        Long duration = controls.getDuration();
                        long target;
                        if (duration != null) {
                            long longValue = duration.longValue();
                            long requested = (long) (RangesKt.coerceIn(fraction, 0.0f, 1.0f) * ((float) longValue));
                            target = controls.getTimeAt(requested > from ? 1 : -1, controls.adjustPosition(requested));
                        } else {
                            target = controls.getCurrentPosition();
                        }
                        // Updates the target and the scaled position of the ongoing touch seek.
                        // Direction is measured from its fromMs, not from the current playback
                        // position.
                        PlayerEvent next = state.with(SeekAction.copy(current, target, 0L, null, null, false, SeekActionHandler.positionFromFraction(target, fraction, controls), 123));
                        result = new ContentState(next, items);
                    }
                } else if (seekEvent.equals(SeekEndEvent.INSTANCE)) {
                    if (current != null) {
                        long from = current.fromMs;
                        Long extra = current.extra;
                        long longValue;
                        // Uses extra when it is set, otherwise toMs.
                        if (extra != null) {
                            longValue = extra.longValue();
                        } else {
                            longValue = current.toMs;
                        }
                        long target = controls.getTimeAt(longValue > from ? 1 : -1, controls.adjustPosition(longValue));
                        // A seek is sent unless the chosen position is ahead of playback, and the
                        // target is under 5000 ms ahead, and the target is within 5000 ms of what
                        // getTimeAt gives for Long.MAX_VALUE. For example, at 97000 ms with a
                        // target of 99000 ms and an end of 100000 ms, SkipSeekAction is sent
                        // instead.
                        if (longValue <= controls.getCurrentPosition() || target - controls.getCurrentPosition() >= 5000 || Math.abs(controls.getTimeAt(1, controls.adjustPosition(Long.MAX_VALUE)) - target) >= 5000) {
                            PlayerEvent next = state.clear();
                            SeekMode2 mode = SeekActionHandler.seekModeFor(target, from);
                            List list = LeagueScheduleUtils.singletonListOf(new SeekToAction(target, mode));
                            result = new ContentState(next, list);
                        } else {
                            PlayerEvent next = state.clear();
                            List list = LeagueScheduleUtils.singletonListOf(SkipSeekAction.INSTANCE);
                            result = new ContentState(next, list);
                        }
                    }
                } else {
                    if (!seekEvent.equals(SeekCancelEvent.INSTANCE)) {
                        Logger2.logUnknown();
                        return;
                    }
                    if (current != null) {
                        PlayerEvent next = state.clear();
                        List list = LeagueScheduleUtils.singletonListOf(CancelSeekAction.INSTANCE);
                        result = new ContentState(next, list);
                    }
                }
            }
        } else if (input instanceof IndexEvent) {
            // Index steps are ignored while a decision prompt is showing.
            if (!(state.currentEvent() instanceof DecisionEntry)) {
                IndexEvent indexEvent = (IndexEvent) input;
                int index = indexEvent.index;
                // With the flag set and a click or seek position current, the policy first
                // resolves the state. The step then runs on the resolved state, and its actions
                // follow the actions of the resolution.
                if (indexEvent.flag && ((state.currentEvent() instanceof ClickEvent) || (state.currentEvent() instanceof SeekPosition))) {
                    SharedConfig resolved = policy.resolveConfig(state, timelineController);
                    SeekActionHandler seek = SeekActionHandler.instance;
                    ContentState started = SeekActionHandler.stepSeek(resolved.state, index, timelineController);
                    PlayerEvent next = started.session;
                    List list = CollectionsKt.plus(resolved.actions, started.snapshot);
                    result = new ContentState(next, list);
                } else {
                    SeekActionHandler seek = SeekActionHandler.instance;
                    result = SeekActionHandler.stepSeek(state, index, timelineController);
                }
            }
        } else if (input instanceof ItemSelectEvent) {
            int index = ((ItemSelectEvent) input).index;
            PlayerEventResult event = state.currentEvent();
            // A negative index or an empty state selects nothing. items stay empty unless the
            // status of the controls matches the hover content or decision kind on screen, so the
            // size check drops a stale index.
            if (event != null && index >= 0) {
                if (controls != null) {
                    SuccessEvent source = controls.getStatus();
                    if (source == null) {
                    } else if (((event instanceof HoverEvent) && (source instanceof UpNextShown) && ((UpNextShown) source).content == ((HoverEvent) event).content) || ((event instanceof DecisionEntry) && (source instanceof LiveStream) && ((LiveStream) source).kind == ((DecisionEntry) event).decision)) {
                        items = source.items();
                    }
                }
                if (index < items.size()) {
                    PlayerEvent next;
                    if (event instanceof HoverEvent) {
                        ContentType content = ((HoverEvent) event).content;
                        next = state.with(new HoverEvent(content, index));
                    } else {
                        if (!(event instanceof DecisionEntry)) {
                            return;
                        }
                        ErrorKind decision = ((DecisionEntry) event).decision;
                        next = state.with(new DecisionEntry(decision, index));
                    }
                    // Confirms the selection by passing a synthetic SELECT key, DOWN with
                    // timestamp 0, through the same handler that remote keys use.
                    Set transportKeys = RemoteKeyHandler.TRANSPORT_KEYS;
                    Direction direction = Direction.DOWN;
                    RemoteKey key = RemoteKey.SELECT;
                    SharedConfig resolved = RemoteKeyHandler.handleKey(next, new KeyInput(key, false, direction, 0L), timelineController, policy);
                    PlayerEvent resolvedState = resolved.state;
                    List actions = resolved.actions;
                    result = new ContentState(resolvedState, actions);
                }
            }
        } else {
            if (!(input instanceof IndexedKey)) {
                Logger2.logUnknown();
                return;
            }
            IndexedKey indexedKey = (IndexedKey) input;
            int index = indexedKey.index;
            PlayerEventResult event = state.currentEvent();
            // A rail move needs a current RailAction, controls and a valid media selection.
            RailAction rail = event instanceof RailAction ? (RailAction) event : null;
            if (rail != null && controls != null) {
                Selection selection = controls.getMediaItem();
                if (selection != null) {
                    if (!PanelReducer.isValidSelection(selection)) {
                        selection = null;
                    }
                    if (selection != null) {
                        ArrayList entries = selection.entries;
                        RailAction moved;
                        // Ordinal 0 moves among the pills, bounded by the number of entries.
                        // Ordinal 1 moves along the rail, bounded by the count stored at the
                        // selected entry; for example, entries [3, 5] with rail index 1 allow 0 to
                        // 4, and an out-of-range selection allows none. Other ordinals are logged
                        // and dropped.
                        int ordinal = indexedKey.owner.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Logger2.logUnknown();
                                return;
                            }
                            int railIndex = indexedKey.index;
                            moved = RailAction.copy(rail, RailMode.RAIL, 0, 0, railIndex, 6);
                            int selected = rail.index;
                            int intValue = ((Number) (selected >= 0 && selected < entries.size() ? entries.get(selected) : 0)).intValue();
                            if (index < 0 || index >= intValue) {
                                moved = null;
                            }
                        } else {
                            int pillIndex = indexedKey.index;
                            moved = RailAction.copy(rail, RailMode.PILLS, 0, pillIndex, 0, 10);
                            int size = entries.size();
                            if (index < 0 || index >= size) {
                                moved = null;
                            }
                        }
                        if (moved != null) {
                            result = PanelReducer.moveRail(state, moved, selection, timelineController);
                        }
                    }
                }
            }
        }
        // immediate true restarts the hide and seek timers after every input that produced a
        // result.
        if (result != null) {
            applyResult(ViewDragCallback.toSharedConfig(result), input, true);
        }
    }

    /**
     * Computes the outcome of a key against the current state without committing it; nothing is
     * published until the outcome goes through applyResult.
     */
    public final SharedConfig resolve(KeyInput event) {
        Set transportKeys = RemoteKeyHandler.TRANSPORT_KEYS;
        return RemoteKeyHandler.handleKey(this.state, event, this.timelineController, this.policy);
    }

    public final void showControls() {
        // Commits the extra state of the timeline controller with immediate true, so the hide and
        // seek timers restart.
        this.applyResult(new SharedConfig(ApiResponseHandler.extraState(this.timelineController), null, false, 6), "show_controls", true);
    }
}
