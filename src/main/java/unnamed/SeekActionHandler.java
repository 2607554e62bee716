/*
 * Turns remote-key events and timer ticks into seek state, returning a ContentState of the next
 * PlayerEvent plus player effects. LEFT and REWIND map to direction -1, RIGHT and FAST_FORWARD to
 * +1. A single press steps a previewed target, while a held key, or two presses within 100 ms,
 * starts a PendingSeek. On each tick, f grows a hold's step with its duration, and once b has
 * recorded a release 100 ms old, f settles the seek through resolveRelease. A forward step landing
 * within 5000 of both its base and the end position emits SkipSeekAction instead.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.ranges.RangesKt;

public final class SeekActionHandler implements PanelHandler {
    public static final SeekActionHandler instance = new SeekActionHandler();
    /**
     * Keys missing from this map fall through to the ordinal checks in b.
     */
    public static final Map keyDirections;

    static {
        final Pair[] pairs = new Pair[] {
                new Pair(RemoteKey.LEFT, -1),
                new Pair(RemoteKey.REWIND, -1),
                new Pair(RemoteKey.RIGHT, 1),
                new Pair(RemoteKey.FAST_FORWARD, 1)
        };
        keyDirections = MapsKt.mapOf(pairs);
    }

    // Ends a held seek: settles on the seek target, or goes back to the start position when the seek ran into the end
    public static Pair resolveRelease(SeekAction seekAction, PlayerControls playerState, boolean allowNext) {
        // Without a PendingSeek, only an action with skipFlag set produces a seek, to toMs.
        PendingSeek pendingSeek = seekAction.source;
        long currentPosition = seekAction.toMs;

        if(pendingSeek != null) {
            long heldPosition = pendingSeek.heldPosition;
            int direction = pendingSeek.direction;
            LongBooleanPair release = pendingSeek.release;

            // A hold with no release recorded by b gets one built from toMs and beforeFirstStep.
            if(release == null) {
                release = new LongBooleanPair(currentPosition, pendingSeek.beforeFirstStep);
            }

            long releasePosition = release.timestamp;
            // Aims from whichever of release and held position lies further in the direction, so
            // the target never falls behind the held position.
            long target = playerState.getTimeAt(direction, (direction > 0 ? Math.max(releasePosition, heldPosition) : Math.min(releasePosition, heldPosition)));
            boolean nearEnd;

            // nearEnd means forward, target under 5000 past heldPosition, and within 5000 of the
            // end position. Example: heldPosition 595000, target 598000 and end 600000 give
            // nearEnd true.
            if((direction <= 0
                    || target - heldPosition >= 5000L)
                    || Math.abs(playerState.getTimeAt(1, playerState.adjustPosition(0x7FFFFFFFFFFFFFFFL)) - target) >= 5000L) {
                nearEnd = false;
            }
            else {
                nearEnd = true;
            }

            // A set release.enabled also restores the start position instead of seeking to the target.
            if(!nearEnd
                    && !release.enabled) {
                // The seek is exact when the target is within 60000 of heldPosition, and goes to
                // the closest sync point otherwise.
                SeekToAction seek = new SeekToAction(target, seekModeFor(target, heldPosition));
                return new Pair(SeekAction.copy(seekAction, target, 0L, null, null, false, null, 0xAB), CollectionsKt.listOf(seek));
            }

            // Restores pendingSeek.startPosition, the player position captured when the hold began.
            SeekAction restored = SeekAction.copy(seekAction, pendingSeek.startPosition, 0L, null, null, false, null, 0xAB);

            PositionEffect restore = new PositionEffect(pendingSeek.startPosition);

            // A near-end release adds SkipSeekAction after the restore only when allowNext is
            // true.
            return new Pair(restored, ((allowNext && nearEnd) ? CollectionsKt.listOf(new PlayerEffect[] {restore, SkipSeekAction.INSTANCE}) : CollectionsKt.listOf(restore)));
        }

        if(!seekAction.skipFlag) {
            return new Pair(seekAction, EmptyList.INSTANCE);
        }

        // SKIP mode always seeks exactly; other modes choose by distance from fromMs.
        SeekMode2 mode = (seekAction.mode == FocusAction.SKIP ? SeekMode2.EXACT : SeekActionHandler.seekModeFor(currentPosition, seekAction.fromMs));

        return new Pair(SeekAction.copy(seekAction, 0L, 0L, null, null, false, null, 0xBF), CollectionsKt.listOf(new SeekToAction(currentPosition, mode)));
    }

    /**
     * Example: duration 120000 and fraction 0.25 give 30000, returned unless targetPosition is
     * already 30000. Fractions are clamped to 0 to 1, and a null duration gives null.
     */
    public static Long positionFromFraction(long targetPosition, float normalizedPosition, PlayerControls playerState) {
        Number duration = playerState.getDuration();

        if(duration != null) {
            long durationMs = duration.longValue();
            long newPosition = ((long) (RangesKt.coerceIn(normalizedPosition, 0.0f, 1.0f) * ((float) durationMs)));
            Long result = newPosition;

            if(newPosition != targetPosition) {
                return result;
            }
        }

        return null;
    }

    /**
     * The 60000 bound is inclusive: 100000 against 40000 gives EXACT, and 100001 gives
     * CLOSEST_SYNC.
     */
    public static SeekMode2 seekModeFor(long position, long reference) {
        return ((Math.abs(position - reference) <= 60000L ? SeekMode2.EXACT : SeekMode2.CLOSEST_SYNC));
    }

    /**
     * With no PlayerControls in panelState.extra nothing happens, and a paused player gets
     * NoSeekAction. A current SeekAction continues through stepFrom.
     */
    public static ContentState stepSeek(PlayerEvent state0, int seekDirection, ApiResponseHandler panelState) {
        state0.getClass();
        panelState.getClass();

        PlayerControls playerState = (PlayerControls) panelState.extra;

        if(playerState == null) {
            return new ContentState(state0, EmptyList.INSTANCE);
        }

        if(!playerState.isPlaying()) {
            return new ContentState(state0, CollectionsKt.listOf(NoSeekAction.INSTANCE));
        }

        PlayerEventResult s = state0.currentEvent();
        SeekAction seekAction = (s instanceof SeekAction ? (SeekAction)s : null);

        if(seekAction != null) {
            return SeekActionHandler.stepFrom(seekAction, state0, seekDirection, playerState);
        }

        long currentPosition = playerState.getCurrentPosition();
        // The first step moves getBufferedDuration() times the direction from the current
        // position, then passes through adjustPosition and getTimeAt.
        long targetPosition = playerState.getTimeAt(seekDirection, playerState.adjustPosition(playerState.getBufferedDuration() * seekDirection + currentPosition));

        if(seekDirection > 0
                && targetPosition - currentPosition < 5000L
                && Math.abs(playerState.getTimeAt(1, playerState.adjustPosition(0x7FFFFFFFFFFFFFFFL)) - targetPosition) < 5000L) {
            return new ContentState(state0, CollectionsKt.listOf(SkipSeekAction.INSTANCE));
        }

        // Starts a SKIP SeekAction from the current position to the target and previews the
        // target.
        return new ContentState(state0.withAdded(new SeekAction(FocusAction.SKIP, currentPosition, targetPosition, null, 184)), CollectionsKt.listOf(new SeekPreviewEffect(targetPosition)));
    }

    public static ContentState stepFrom(SeekAction seekAction, PlayerEvent st, int direction, PlayerControls pc) {
        // BAR actions step from getCurrentPosition(); others step from the last previewed target, so repeated
        // presses add up. Example: a preview at 30000 with getBufferedDuration() of 10000 forward gives 40000.
        long basePosition = (seekAction.mode == FocusAction.BAR ? pc.getCurrentPosition() : seekAction.toMs);
        long target = pc.getTimeAt(direction, pc.adjustPosition(basePosition + ((long)direction) * pc.getBufferedDuration()));

        // Away from the end, stores the target and base and previews it. Near the end, it zeroes
        // the target and emits SkipSeekAction instead.
        if(direction <= 0
                || target - basePosition >= 5000L
                || Math.abs(pc.getTimeAt(1, pc.adjustPosition(0x7FFFFFFFFFFFFFFFL)) - target) >= 5000L) {
            return new ContentState(st.with(SeekAction.copy(seekAction, target, basePosition, null, null, true, null, 0xB3)), CollectionsKt.listOf(new SeekPreviewEffect(target)));
        }

        return new ContentState(st.with(SeekAction.copy(seekAction, 0L, basePosition, null, null, false, null, 0xF7)), CollectionsKt.listOf(SkipSeekAction.INSTANCE));
    }

    /**
     * Selects the play/pause item and keeps only the effects from resolveRelease, with allowNext
     * false; the resolved SeekAction is dropped.
     */
    public static ContentState togglePlayPause(SeekAction seekAction, ApiResponseHandler panelState, PlayerControls pc) {
        return new ContentState(panelState.selectTypeface(ContentItem.PLAY_PAUSE), (List)SeekActionHandler.resolveRelease(seekAction, pc, false).getSecond());
    }

    @Override
    public final boolean a() {
        return true;
    }

    /**
     * Handles one key event. Key-up records a release, direction keys step or start a hold, and
     * other keys, told apart by enum ordinal, toggle play, settle, cancel, open options or pass
     * through.
     */
    @Override
    public final ActionResult b(PlayerEventResult state, PlayerEvent st, KeyInput input, ApiResponseHandler panelState) {
        SeekAction seekAction = (SeekAction)state;
        seekAction.getClass();

        FocusAction action = seekAction.mode;
        PendingSeek pendingSeek = seekAction.source;

        st.getClass();
        boolean repeated = input.held;
        long time = input.timestamp;
        RemoteKey key = input.key;
        panelState.getClass();
        PlayerControls pc = (PlayerControls) panelState.extra;
        List list0 = EmptyList.INSTANCE;

        if(pc == null) {
            return new ContentState(st, list0);
        }

        if(input.phase == Direction.UP) {
            if(!SeekActionHandler.keyDirections.containsKey(key)) {
                return new ContentState(st, list0);
            }

            // Releasing the held key stamps the release time and the current toMs into the
            // PendingSeek, and f settles it later.
            if(pendingSeek != null
                    && pendingSeek.key == key) {
                Long releaseTime = time;
                long position = seekAction.toMs;
                boolean flag = pendingSeek.beforeFirstStep;
                seekAction = SeekAction.copy(seekAction, 0L, 0L, PendingSeek.copy(pendingSeek, releaseTime, false, new LongBooleanPair(position, flag), 0xEF), null, false, null, 0xEF);
            }

            // Every key-up of a direction key is saved as the last press, which the 100 ms repeat
            // check reads.
            PlayerEvent next = st.with(SeekAction.copy(seekAction, 0L, 0L, null, new KeyPress(key, time), false, null, 0xDF));
            return new ContentState(next, list0);
        }

        Number directionValue = (Integer) SeekActionHandler.keyDirections.get(key);

        if(directionValue != null) {
            int direction = directionValue.intValue();

            if(!pc.isPlaying()) {
                List list = CollectionsKt.listOf(NoSeekAction.INSTANCE);
                return new ContentState(st, list);
            }

            // During a hold, a different direction key is ignored. The held key clears the release
            // time so the hold goes on, and the flag becomes true if a release had already been
            // seen.
            if(pendingSeek != null) {
                if(key != pendingSeek.key) {
                    return new ContentState(st, list0);
                }

                PlayerEvent next = st.with(SeekAction.copy(seekAction, 0L, 0L, PendingSeek.copy(pendingSeek, null, pendingSeek.stepsAfterRelease || pendingSeek.releaseTime != null, null, 0x6F), null, false, null, 0xEF));
                return new ContentState(next, list0);
            }

            KeyPress lastPress = seekAction.target;
            // A second press of the same key within 100 ms counts like a held key
            boolean quickRepeat = !repeated && lastPress != null && lastPress.key == key && time - lastPress.time <= 100L;
            FocusAction touch = FocusAction.TOUCH;

            // A single press steps once, except in TOUCH mode where it is ignored.
            if(!repeated && !quickRepeat) {
                if(action == touch) {
                    return new ContentState(st, list0);
                }

                return SeekActionHandler.stepFrom(seekAction, st, direction, pc);
            }

            if(action == touch) {
                return new ContentState(st, list0);
            }

            long pressTime = input.timestamp;
            long heldPosition = seekAction.durationMs;
            long startPosition = pc.getCurrentPosition();
            // Starts a hold that remembers the press time, the current preview and the player position, which is
            // restored if the seek is abandoned. The stepsAfterRelease flag is set only for a quick repeat.
            PlayerEvent next = st.with(SeekAction.copy(seekAction, 0L, 0L, new PendingSeek(direction, key, pressTime, heldPosition, null, startPosition, true, !repeated, null), null, false, null, 0xEF));
            List list = CollectionsKt.listOf(HoldStartEffect.INSTANCE);
            return new ContentState(next, list);
        }

        int ordinal = key.ordinal();
        FocusAction bar = FocusAction.BAR;

        // Ordinal 0 is ignored in BAR mode and toggles play otherwise; ordinal 1 always toggles.
        if(ordinal == 0) {
            if(action == bar) {
                return new ContentState(st, list0);
            }

            return SeekActionHandler.togglePlayPause(seekAction, panelState, pc);
        }

        if(ordinal == 1) {
            return SeekActionHandler.togglePlayPause(seekAction, panelState, pc);
        }

        // Ordinal 4 toggles play when nothing is held outside BAR mode; otherwise it settles the
        // seek with allowNext true.
        if(ordinal == 4) {
            if(pendingSeek == null && action != bar) {
                return SeekActionHandler.togglePlayPause(seekAction, panelState, pc);
            }

            Pair effects = SeekActionHandler.resolveRelease(seekAction, pc, true);
            PlayerEvent next = st.with((SeekAction) effects.getFirst());
            List list = (List) effects.getSecond();
            return new ContentState(next, list);
        }

        if(ordinal == 5) {
            // Ordinal 5 during a hold jumps back to heldPosition. Otherwise it cancels, returning
            // BAR mode to the play/pause item and clearing the event in other modes.
            if(pendingSeek != null) {
                PlayerEvent next = st.with(SeekAction.copy(seekAction, pendingSeek.heldPosition, 0L, null, null, false, null, 0xAB));
                long heldPosition = pendingSeek.heldPosition;
                List list = CollectionsKt.listOf(new PositionEffect(heldPosition));
                return new ContentState(next, list);
            }

            PlayerEvent next = action == bar ? panelState.selectTypeface(ContentItem.PLAY_PAUSE) : st.clear();
            List list = CollectionsKt.listOf(CancelSeekAction.INSTANCE);
            return new ContentState(next, list);
        }

        // Ordinal 6 opens the options panel and still applies the release effects.
        if(ordinal == 6) {
            PlayerEvent next = panelState.selectTypeface(ContentItem.OPTIONS);
            MultiTypeHolder menuContext = (MultiTypeHolder) panelState.owner;
            PlayerEvent withPanel = next.withAdded(PanelReducer.buildOptionsPanel(CueQuery.OPTIONS, menuContext));
            List list = (List) SeekActionHandler.resolveRelease(seekAction, pc, false).getSecond();
            return new ContentState(withPanel, list);
        }

        if(ordinal == 16 || ordinal == 17) {
            return PassThroughResult.INSTANCE;
        }

        return new ContentState(st, list0);
    }

    /**
     * Returns null while a hold is pending, an empty event in BAR mode, and the cleared event with
     * no effects otherwise.
     */
    @Override
    public final ContentState d(PlayerEvent state0, PlayerEventResult state1, ApiResponseHandler panelState) {
        SeekAction seekAction = (SeekAction)state1;
        state0.getClass();
        seekAction.getClass();
        panelState.getClass();
        if(seekAction.source != null) {
            return null;
        }
        if(seekAction.mode == FocusAction.BAR) {
            return new ContentState(PlayerEvent.EMPTY);
        }
        return new ContentState(state0.clear(), EmptyList.INSTANCE);
    }

    /**
     * True exactly while a hold is pending.
     */
    @Override
    public final boolean e(PlayerEventResult state) {
        SeekAction seekAction = (SeekAction)state;
        seekAction.getClass();
        return seekAction.source != null;
    }

    /**
     * Timer tick. It settles a hold once its release is at least 100 ms old, otherwise advances it
     * by a step that grows with hold time. It returns null when nothing changes.
     */
    @Override
    public final ContentState f(PlayerEvent state0, PlayerEventResult state1, long deltaTime, ApiResponseHandler panelState) {
        SeekAction seekAction = (SeekAction)state1;
        state0.getClass();
        seekAction.getClass();
        long currentPos = seekAction.toMs;
        panelState.getClass();
        PendingSeek pendingSeek = seekAction.source;

        if(pendingSeek != null) {
            int direction = pendingSeek.direction;
            PlayerControls playerState = (PlayerControls) panelState.extra;
            if(playerState != null) {
                Long releaseTime = pendingSeek.releaseTime;

                if(releaseTime != null) {
                    // A release older than 100 ms settles the seek. A younger one waits unless
                    // stepsAfterRelease keeps the hold stepping.
                    if(deltaTime - releaseTime >= 100L) {
                        Pair effects = SeekActionHandler.resolveRelease(seekAction, playerState, true);
                        return new ContentState(state0.with((SeekAction) effects.getFirst()), (List) effects.getSecond());
                    }

                    if(!pendingSeek.stepsAfterRelease) {
                        return null;
                    }
                }

                long heldPosition = pendingSeek.heldPosition;
                // Steps from whichever of toMs and heldPosition lies further in the hold
                // direction.
                long from = (direction > 0 ? Math.max(currentPos, heldPosition) : Math.min(currentPos, heldPosition));
                long seekOffset = direction;
                long heldDuration = deltaTime - pendingSeek.pressTime;
                Long duration = playerState.getDuration();
                long multiplier;

                // The step grows the longer the key is held
                if(heldDuration < 200L) {
                    multiplier = 2L;
                }
                else if(heldDuration < 500L) {
                    multiplier = 4L;
                }
                else if(heldDuration < 1000L) {
                    multiplier = 8L;
                }
                else if(heldDuration < 2000L) {
                    multiplier = 16L;
                }
                else {
                    // From 2000 ms, the multiplier doubles every 1500 ms starting at 32, with the
                    // shift capped at 20.
                    int growthSteps = ((int)((heldDuration - 2000L) / 1500L));
                    if(growthSteps > 20) {
                        growthSteps = 20;
                    }

                    multiplier = 32L << growthSteps;
                }

                long step = multiplier * 1500L;

                // Long holds cap the step at the larger of 48000 and 2% of the duration. Example:
                // 3600 ms held gives 32 << 1 times 1500, which is 96000. A 600000 duration allows
                // max(48000, 12000), so the step becomes 48000.
                if(heldDuration >= 2000L) {
                    long durationMs;
                    if(duration != null) {
                        durationMs = duration.longValue();
                    } else {
                        durationMs = 0L;
                    }

                    step = Math.min(step, Math.max(48000L, durationMs * 100L / 5000L));
                }

                long target = playerState.adjustPosition(step * seekOffset + from);
                // An unchanged target yields null, so no new state is emitted.
                if(target != currentPos) {
                    return new ContentState(state0.with(SeekAction.copy(seekAction, target, 0L, PendingSeek.copy(pendingSeek, null, false, null, 0x1BF), null, false, null, 0xEB)), EmptyList.INSTANCE);
                }
            }
        }

        return null;
    }

    /**
     * Maps mode ordinal 0 to 3000 and 1 to 5000, and gives null for 2. Any other ordinal is logged
     * and returns null.
     */
    @Override
    public final Long g(PlayerEventResult state) {
        SeekAction seekAction = (SeekAction)state;
        seekAction.getClass();

        switch(seekAction.mode.ordinal()) {
            case 0: {
                return 3000L;
            }
            case 1: {
                return 5000L;
            }
            case 2: {
                return null;
            }
        }

        Logger2.logUnknown();
        return null;
    }

    @Override
    public final boolean i() {
        return true;
    }
}
