/*
 * Turns remote-key input into new panel-stack states for seven shared PanelReducer instances, and
 * the kind byte of each picks its branch in createStream. Each key arrives with the current
 * PlayerEvent stack, the panel's own action object and an ApiResponseHandler host. The branch
 * casts the action to its panel class, reads host fields such as callback, extra, state and owner,
 * and returns one of three results: a ContentState (new stack plus a list of effects), a SourceKey
 * that hands a key back, or PassThroughResult. The static helpers work out focus moves, level
 * steps, option-list focus, popping of option lists and episode-selection checks for those
 * branches. openFrame and openFrameAt cast the action for the kind, call the FrameSelector
 * defaults and return null.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import java.util.List;
import java.util.ListIterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

// Declare type for live panel frame reducers that own panel-layer key transformations.
public final class PanelReducer implements FrameSelector {
    // One shared reducer per panel kind.
    public static final PanelReducer FOCUS_MOVE = new PanelReducer(
        (byte) 0
    );
    /**
     * Kind 1: createStream reads the action as an EpisodeListState and takes the playing selection
     * from the host's extra field.
     */
    public static final PanelReducer RAIL_MOVE = new PanelReducer(
        (byte) 1
    );
    /**
     * Kind 2: createStream never reads the action object and works from the host's state and owner
     * fields instead.
     */
    public static final PanelReducer NONE = new PanelReducer(
        (byte) 2
    );
    /**
     * Kind 3: the action is a ClickEvent option list, where confirm runs an option, pushes a
     * sub-list or toggles a section.
     */
    public static final PanelReducer OPTIONS_LIST = new PanelReducer(
        (byte) 3
    );
    /**
     * Kind 4: the action is an ItemFocusEvent whose index ranges over 0..countChannels()
     * inclusive.
     */
    public static final PanelReducer INDEX_MOVE = new PanelReducer(
        (byte) 4
    );
    /**
     * Kind 5: the action is a HoverEvent stepping over the tracks that LeagueUtils.extractItems
     * returns.
     */
    public static final PanelReducer PLAY_PAUSE = new PanelReducer(
        (byte) 5
    );
    /**
     * Kind 6 reaches the default branches, which read the action as a VolumeSetting.
     */
    public static final PanelReducer SEEK_MOVE = new PanelReducer(
        (byte) 6
    );

    // Discriminate the live panel this reducer serves.
    public final byte kind;

    // Bind each reducer to its panel kind.
    public PanelReducer(byte kind) {
        // Any byte is accepted; createStream, openFrame and openFrameAt send every value outside
        // 0..5 to their default branches, the VolumeSetting handling.
        this.kind = kind;
    }

    // Move the level by the step (kept within 0..100) and show the panel for it.
    public static ContentState seekBy(PlayerEvent state, VolumeSetting action, int dir) {
        // coerceIn clamps after the step is added, so from level 98 a step of +5 gives 100 and
        // from level 3 a step of -5 gives 0.
        int level = RangesKt.coerceIn(action.level + dir, 0, 100);
        // The second field grows by one on every call, including calls where the clamped level
        // does not change.
        int max = action.max + 1;
        // A new VolumeSetting is built and placed through state.with rather than changing the
        // passed action.
        PlayerEvent next = state.with(new VolumeSetting(level, max));
        // Exactly one ShowPanelEffect, carrying the clamped level, goes out with the new state.
        List<PlaybackResult> effects = LeagueScheduleUtils.singletonListOf(new ShowPanelEffect(level));
        return new ContentState(next, effects);
    }

    // Drop the option lists on top of the panel stack, keeping everything up to the last other panel.
    public static PlayerEvent dropTrailingPanels(PlayerEvent state) {
        // The end of this list is treated as the top of the stack.
        List<PlayerEventResult> actions = state.events;
        // kept stays empty when the list is empty or when every entry is a ClickEvent, and the
        // result is then an empty stack.
        List<PlayerEventResult> kept = (List<PlayerEventResult>) EmptyList.INSTANCE;
        if (!actions.isEmpty()) {
            // listIterator(size) starts past the last element, so previous() walks from the end
            // toward the front.
            ListIterator<PlayerEventResult> iterator = actions.listIterator(actions.size());
            while (iterator.hasPrevious()) {
                if (!(iterator.previous() instanceof ClickEvent)) {
                    // After previous(), nextIndex() is the index of the element just returned, so
                    // take keeps that element and everything before it. Example: [A, B, C1, C2]
                    // with C1 and C2 as ClickEvents stops at B with nextIndex 1 and keeps [A, B];
                    // when the last entry is not a ClickEvent, nothing is dropped.
                    kept = CollectionsKt.take(actions, iterator.nextIndex() + 1);
                    break;
                }
            }
        }
        // A fresh PlayerEvent wraps the kept prefix instead of editing the input state.
        return new PlayerEvent(kept);
    }

    // Move focus or select a channel category within the browser.
    public static BrowserState moveFocus(BrowserState action, int direction, PanelConfig playlist, boolean row) {
        SectionType columnType = action.source;
        int size = playlist.countFor(columnType);
        // Returning the action unchanged for a zero or negative count also keeps coerceIn below
        // from getting the range 0..-1, which it rejects with IllegalArgumentException.
        if (size <= 0) return action;
        // Only the index of the active column moves: for ordinal 0 the new value goes through the
        // position argument and for ordinal 1 through the count argument, with 0 passed for the
        // other.
        switch (columnType.ordinal()) {
            case 0: {
                // The stored index is first clamped into 0..size-1, so a value left from a longer
                // list is pulled in before wrapIndex steps it; with size 4 and position 9 the step
                // starts from 3. The row flag is handed straight to wrapIndex.
                return BrowserState.copy(
                    action,
                    null,
                    RemoteKeyHandler.wrapIndex(RangesKt.coerceIn(action.position, 0, size - 1), direction, size, row),
                    0,
                    false,
                    false,
                    29
                );
            }
            case 1: {
                return BrowserState.copy(
                    action,
                    null,
                    0,
                    RemoteKeyHandler.wrapIndex(RangesKt.coerceIn(action.count, 0, size - 1), direction, size, row),
                    false,
                    false,
                    27
                );
            }
            default: {
                // Any other section ordinal goes to Logger2.unreachable and yields null; the same
                // pattern closes the other section, mode and query switches below.
                Logger2.unreachable();
                return null;
            }
        }
    }

    // Open the episode rail at the current selection when that selection is valid.
    public static ContentState openEpisodes(PlayerEvent state, ApiResponseHandler target) {
        // target.extra is cast to PlayerControls; a null extra, a null media item or a failed
        // isValidSelection all fall through to the unchanged state below.
        PlayerControls playback = (PlayerControls) target.extra;
        Selection sel = playback != null ? playback.getMediaItem() : null;
        if (sel != null && isValidSelection(sel)) {
            // selectTypeface(EPISODES) gives the base stack and withAdded pushes a RAIL-mode
            // EpisodeListState seeded from the selection: its index in two slots and its position
            // in the third, so the rail opens on the playing episode.
            return new ContentState(target.selectTypeface(ContentItem.EPISODES).withAdded(new EpisodeListState(RailMode.RAIL, sel.index, sel.index, sel.position)), (List<PlaybackResult>) EmptyList.INSTANCE);
        }
        return new ContentState(state, (List<PlaybackResult>) EmptyList.INSTANCE);
    }

    // Build an option list focused on the selected item's key, else on the first section, else on a selected row.
    public static ClickEvent buildOptionsPanel(CueQuery query, ItemSource2 target) {
        // itemList serves both to build the panel and to find the anchor, so both come from this
        // one getItems call.
        List<OptionItem> itemList = target.getItems(query);
        // The panel starts with focus 0 and a null fourth argument; the real focus is chosen only
        // once its filtered view can be searched.
        ClickEvent panel = new ClickEvent(query, itemList, 0, null);
        // Anchor priority: the key of the first selected item, else the value of the first SECTION
        // item.
        OptionItem selected = null;
        for (OptionItem item : itemList) {
            if (item.selected) { selected = item; break; }
        }
        // The selected item gives its key, while the search below compares each filtered item's
        // value; a selected item with a null key counts as no anchor, and the SECTION fallback is
        // tried.
        String anchor = selected != null ? selected.key : null;
        if (anchor == null) {
            OptionItem first = null;
            for (OptionItem item : itemList) {
                if (item.type == ItemType.SECTION) { first = item; break; }
            }
            anchor = first != null ? first.value : null;
        }
        // focusIndex stays -1 when nothing matches and then becomes 0 in the returned copy.
        int focusIndex = -1;
        if (anchor != null) {
            // The search runs over getFilteredItems() rather than itemList, so the index points
            // into what the list shows; an anchor missing from that view leaves focus at 0 without
            // trying the selected-item search.
            List<OptionItem> filtered = panel.getFilteredItems();
            for (int i = 0; i < filtered.size(); i++) {
                if (Intrinsics.areEqual(filtered.get(i).value, anchor)) { focusIndex = i; break; }
            }
        } else {
            // This branch runs only when no anchor was found, meaning no selected item with a key
            // and no SECTION item with a value; it focuses the first selected item in the filtered
            // view.
            List<OptionItem> filtered = panel.getFilteredItems();
            for (int i = 0; i < filtered.size(); i++) {
                if (filtered.get(i).selected) { focusIndex = i; break; }
            }
        }
        // Example: filtered items [SECTION "video", option value "hd" selected with key "hd"] give
        // anchor "hd", focusIndex 1 and a panel focused on row 1.
        return ClickEvent.copy(panel, null, focusIndex >= 0 ? focusIndex : 0, null, 11);
    }

    // Handle the confirm key on the episode rail or its season pills.
    public static ContentState moveRail(PlayerEvent state, EpisodeListState action, Selection sel, ApiResponseHandler target) {
        // datum and currentSeason describe what is playing, while the action's fields describe
        // what the rail currently focuses.
        int datum = sel.position;
        int currentSeason = sel.index;
        RailMode filter = action.filter;
        int page = action.pageSize;
        int season = action.season;
        // Filter ordinal 0 is the mode whose left and right keys step action.page over seasons;
        // ordinal 1 is the mode whose keys step pageSize over one season's episodes.
        switch (filter.ordinal()) {
            case 0: {
                int activeSeason = action.page;
                // Confirming a season switches to RAIL on that season, and focus lands on the
                // playing episode only in the playing season. Example: while season 2 episode 5
                // plays, confirming season 2 focuses 5 and confirming season 1 focuses 0.
                int position = activeSeason == currentSeason ? datum : 0;
                return new ContentState(state.with(EpisodeListState.bindValue(action, RailMode.RAIL, activeSeason, 0, position, 4)), (List<PlaybackResult>) EmptyList.INSTANCE);
            }
            case 1: {
                // A focused season and episode that differ from the playing ones ask for playback
                // through SetRangeEffect(season, pageSize) and move to the stack that
                // ApiResponseHandler.findTypeface builds. Confirming the episode already playing
                // only reselects the EPISODES stack, with no effect.
                if (season != currentSeason || page != datum) {
                    return new ContentState(ApiResponseHandler.findTypeface(target), LeagueScheduleUtils.singletonListOf(new SetRangeEffect(season, page)));
                }
                return new ContentState(target.selectTypeface(ContentItem.EPISODES), (List<PlaybackResult>) EmptyList.INSTANCE);
            }
            default: {
                Logger2.unreachable();
                return null;
            }
        }
    }

    // Every season needs episodes, and the selection must lie within them.
    public static boolean isValidSelection(Selection sel) {
        // Four rules are checked in order: at least one season, every season count positive, index
        // within the counts list, and position within that season's count.
        List<Integer> counts = sel.counts;
        if (counts.isEmpty()) return false;
        if (!(counts.isEmpty())) {
            for (Integer element : counts) {
                if (element <= 0) {
                    return false;
                }
            }
        }
        // Example: counts [10, 8] accept index 1 with position 7 and reject position 8 or index 2;
        // counts [10, 0] are rejected whatever the index.
        final int count = counts.size();
        if (sel.index < 0 || sel.index >= count) return false;
        final int page = sel.index;
        final int total = counts.get(page);
        return sel.position >= 0 && sel.position < total;
    }

    /**
     * Each call returns one of three results: a ContentState, a SourceKey that hands a key back
     * instead of changing state, or PassThroughResult for keys the panel leaves alone. The action
     * cast in each branch throws ClassCastException when the action is not the panel class for
     * this kind.
     */
    @Override
    // Dispatch FrameSelector for the live panel variant.
    public ActionResult createStream(PlayerEventResult action, PlayerEvent state, KeyInput input, ApiResponseHandler target) {
        // kind is copied to a local before the switch, and keys are matched by their ordinal
        // below.
        byte kind = this.kind;
        RemoteKey key = input.key;
        // input.held becomes the wrap flag passed to wrapIndex for the list moves of kinds 0 and
        // 3.
        boolean wrap = input.held;
        switch (kind) {
            case 0: {
                BrowserState casted = (BrowserState)action;
                SectionType source = casted.source;
                // The host callback must be a PlayerPresenter; a null callback throws
                // IllegalStateException in the else branch.
                PlayerPresenter provider = (PlayerPresenter)target.callback;
                if (provider != null) {
                    // The playlist supplies the item count per column and the load state,
                    // threshold and modes used by the confirm key.
                    final PanelConfig playlist = provider.currentPlaylist();
                    switch (key.ordinal()) {
                        // Key 2 from section ordinal 1 switches the browser to CATEGORIES; from
                        // ordinal 0 it is consumed with no change.
                        case 2: {
                            switch (source.ordinal()) {
                                case 0: {
                                    return new ContentState(state, (List<PlaybackResult>) EmptyList.INSTANCE);
                                }
                                case 1: {
                                    PlayerEvent next = state.with(
                                        BrowserState.copy(casted, SectionType.CATEGORIES, 0, 0, false, false, 30)
                                    );
                                    return new ContentState(next, (List<PlaybackResult>) EmptyList.INSTANCE);
                                }
                                default: {
                                    Logger2.unreachable();
                                    return null;
                                }
                            }
                        }
                        // Key 3 from section ordinal 0 switches to CHANNELS; from ordinal 1 it is
                        // not handled here but returned as a SourceKey carrying RIGHT.
                        case 3: {
                            switch (source.ordinal()) {
                                case 0: {
                                    PlayerEvent next = state.with(
                                        BrowserState.copy(casted, SectionType.CHANNELS, 0, 0, false, false, 30)
                                    );
                                    return new ContentState(next, (List<PlaybackResult>) EmptyList.INSTANCE);
                                }
                                case 1: {
                                    RemoteKey focusKey = RemoteKey.RIGHT;
                                    return new SourceKey(focusKey);
                                }
                                default: {
                                    Logger2.unreachable();
                                    return null;
                                }
                            }
                        }
                        // Key 4 confirms, and count is the focused index in the ordinal-1 column.
                        case 4: {
                            final int count = casted.count;
                            switch (source.ordinal()) {
                                case 1: {
                                    // Under channel mode 0 the outcome depends on the load state
                                    // and threshold; modes 1 and 2 swallow the key and mode 3 asks
                                    // to show the CHANNELS section.
                                    switch (playlist.channelMode.ordinal()) {
                                        case 0: {
                                            LoadState state2 = playlist.loadState;
                                            // A null load state, or a focused index below
                                            // loadThreshold, selects the host's default focus and
                                            // emits ShowChannelEffect(count). Example: with
                                            // threshold 20, index 5 confirms at once whatever the
                                            // load state, while index 25 does so only when the
                                            // state is null.
                                            if (state2 == null || count < playlist.loadThreshold) {
                                                PlayerEvent next = target.selectTypeface(((PlaybackControls)target.state).defaultFocus);
                                                return new ContentState(next, LeagueScheduleUtils.singletonListOf(new ShowChannelEffect(count)));
                                            }
                                            // FAILED asks for the CHANNELS section; any other
                                            // non-null state with the index at or above the
                                            // threshold leaves everything as it is.
                                            if (state2 == LoadState.FAILED) {
                                                return new ContentState(state, LeagueScheduleUtils.singletonListOf(new ShowSectionEffect(SectionType.CHANNELS)));
                                            }
                                            return new ContentState(state, (List<PlaybackResult>) EmptyList.INSTANCE);
                                        }
                                        case 1: 
                                        case 2: {
                                            return new ContentState(state, (List<PlaybackResult>) EmptyList.INSTANCE);
                                        }
                                        case 3: {
                                            return new ContentState(state, LeagueScheduleUtils.singletonListOf(new ShowSectionEffect(SectionType.CHANNELS)));
                                        }
                                        default: {
                                            Logger2.unreachable();
                                            return null;
                                        }
                                    }
                                }
                                case 0: {
                                    // In section ordinal 0, category mode 0 emits ShowIndexEffect
                                    // with the position field, and modes 1 to 3 behave as their
                                    // channel counterparts do.
                                    switch (playlist.categoryMode.ordinal()) {
                                        case 0: {
                                            return new ContentState(state, LeagueScheduleUtils.singletonListOf(new ShowIndexEffect(casted.position)));
                                        }
                                        case 1: 
                                        case 2: {
                                            return new ContentState(state, (List<PlaybackResult>) EmptyList.INSTANCE);
                                        }
                                        case 3: {
                                            return new ContentState(state, LeagueScheduleUtils.singletonListOf(new ShowSectionEffect(SectionType.CATEGORIES)));
                                        }
                                        default: {
                                            Logger2.unreachable();
                                            return null;
                                        }
                                    }
                                }
                                default: {
                                    Logger2.unreachable();
                                    return null;
                                }
                            }
                        }
                        // Keys 0 and 1 step the active column back or forward by one through
                        // moveFocus.
                        case 0: {
                            PlayerEvent next = state.with(
                                moveFocus(casted, -1, playlist, wrap)
                            );
                            return new ContentState(next, (List<PlaybackResult>) EmptyList.INSTANCE);
                        }
                        case 1: {
                            PlayerEvent next = state.with(
                                moveFocus(casted, 1, playlist, wrap)
                            );
                            return new ContentState(next, (List<PlaybackResult>) EmptyList.INSTANCE);
                        }
                        // Key 5 clears the whole stack.
                        case 5: {
                            PlayerEvent next = state.clear();
                            return new ContentState(next, (List<PlaybackResult>) EmptyList.INSTANCE);
                        }
                        // Keys 6 to 9 are consumed: the state comes back unchanged instead of as
                        // PassThroughResult.
                        case 8: 
                        case 9: 
                        case 6: 
                        case 7: {
                            return new ContentState(state, (List<PlaybackResult>) EmptyList.INSTANCE);
                        }
                        // Every other key passes through.
                        default: {
                            return PassThroughResult.INSTANCE;
                        }
                    }
                } else {
                    // throwIllegalState throws IllegalStateException, so this path never gets to
                    // the return null after the if/else.
                    Intrinsics.throwIllegalState("Only a host with live panels opens a panel layer");
                }
                return null;
            }
            case 1: {
                EpisodeListState casted = (EpisodeListState)action;
                RailMode filter = casted.filter;
                // The selection is read from target.extra on every key; a missing or invalid one
                // resets to the EPISODES stack and ignores the key.
                Selection sel = ((PlayerControls)target.extra) != null ? ((PlayerControls)target.extra).getMediaItem() : null;
                if (sel == null || !isValidSelection(sel)) {
                    PlayerEvent next = target.selectTypeface(ContentItem.EPISODES);
                    return new ContentState(next, (List<PlaybackResult>) EmptyList.INSTANCE);
                }
                // count holds the episode count of each season, so its size is the number of
                // seasons.
                final List<Integer> count = sel.counts;
                switch (key.ordinal()) {
                    // Keys 16 and 17 pass through while the rail is open.
                    case 16: 
                    case 17: {
                        return PassThroughResult.INSTANCE;
                    }
                    // Key 4 goes to moveRail, which decides by the rail mode.
                    case 4: {
                        return moveRail(state, casted, sel, target);
                    }
                    case 5: {
                        PlayerEvent next = target.selectTypeface(ContentItem.EPISODES);
                        return new ContentState(next, (List<PlaybackResult>) EmptyList.INSTANCE);
                    }
                    // Key 0 from RAIL switches to PILLS on the focused season when there is more
                    // than one season; with a single season, or from PILLS, it falls back to the
                    // EPISODES stack.
                    case 0: {
                        if (filter == RailMode.RAIL && count.size() > 1) {
                            final int season = casted.season;
                            PlayerEvent next = state.with(
                                EpisodeListState.bindValue(casted, RailMode.PILLS, 0, season, 0, 10)
                            );
                            return new ContentState(next, (List<PlaybackResult>) EmptyList.INSTANCE);
                        } else {
                            PlayerEvent next = target.selectTypeface(ContentItem.EPISODES);
                            return new ContentState(next, (List<PlaybackResult>) EmptyList.INSTANCE);
                        }
                    }
                    // Key 1 switches to RAIL mode through bindValue.
                    case 1: {
                        PlayerEvent next = state.with(EpisodeListState.bindValue(casted, RailMode.RAIL, 0, 0, 0, 14));
                        return new ContentState(next, (List<PlaybackResult>) EmptyList.INSTANCE);
                    }
                    case 2: 
                    case 3: {
                        // Only LEFT steps back; the other of the two keys steps forward.
                        int delta = key == RemoteKey.LEFT ? -1 : 1;
                        EpisodeListState updated;
                        switch (filter.ordinal()) {
                            case 0: {
                                // In mode 0, page moves over seasons and is clamped to
                                // 0..seasons-1, so it stops at the ends rather than wrapping; the
                                // validity check above guarantees at least one season, so the
                                // range is never empty.
                                updated = EpisodeListState.bindValue(casted, null, 0, RangesKt.coerceIn(casted.page + delta, 0, count.size() - 1), 0, 11);
                                break;
                            }
                            case 1: {
                                final int season = casted.season;
                                // In mode 1, pageSize moves within the focused season, clamped to
                                // 0..episodes-1; a season outside the list uses a count of 1,
                                // which allows only 0. Example: counts [10, 8], season 1, pageSize
                                // 7 and a +1 step stays at 7.
                                updated = EpisodeListState.bindValue(casted, null, 0, 0, RangesKt.coerceIn(casted.pageSize + delta, 0, (season >= 0 && season < count.size() ? count.get(season) : 1) - 1), 7);
                                break;
                            }
                            default: {
                                Logger2.unreachable();
                                return null;
                            }
                        }
                        PlayerEvent next = state.with(updated);
                        return new ContentState(next, (List<PlaybackResult>) EmptyList.INSTANCE);
                    }
                    default: {
                        // Other keys are consumed with no change.
                        return new ContentState(state, (List<PlaybackResult>) EmptyList.INSTANCE);
                    }
                }
            }
            case 2: {
                // This kind reads no action; it casts the host's state to PlaybackControls and its
                // owner to MultiTypeHolder.
                PlaybackControls playback = (PlaybackControls)target.state;
                MultiTypeHolder itemSource = (MultiTypeHolder)target.owner;
                switch (key.ordinal()) {
                    case 0: 
                    case 1: 
                    case 2: 
                    case 3: 
                    case 8: 
                    case 9: {
                        // Keys 0 to 3 and keys 8 and 9 are returned as a SourceKey carrying the
                        // same key.
                        return new SourceKey(key);
                    }
                    case 4: {
                        PlayerEvent next = target.selectTypeface(playback.defaultFocus);
                        // Key 4 returns to the default focus and adds OpenCategoriesEffect only
                        // when the owner's target item source is empty.
                        List<PlaybackResult> effects = ((ItemSource2) itemSource.target).isEmpty() ? LeagueScheduleUtils.singletonListOf(OpenCategoriesEffect.INSTANCE) : (List<PlaybackResult>) EmptyList.INSTANCE;
                        return new ContentState(next, effects);
                    }
                    case 5: {
                        // Key 5 keeps the stack and asks for the options through
                        // OpenOptionsEffect.
                        return new ContentState(state, LeagueScheduleUtils.singletonListOf(OpenOptionsEffect.INSTANCE));
                    }
                    case 6: {
                        // Key 6 selects the OPTIONS stack and pushes an option list built for
                        // CueQuery.OPTIONS, with the owner passed as the item source.
                        PlayerEvent next = target.selectTypeface(ContentItem.OPTIONS).withAdded(buildOptionsPanel(CueQuery.OPTIONS, itemSource));
                        return new ContentState(next, (List<PlaybackResult>) EmptyList.INSTANCE);
                    }
                    case 7: {
                        // Key 7 returns to the host's default focus with no effect.
                        PlayerEvent next = target.selectTypeface(playback.defaultFocus);
                        return new ContentState(next, (List<PlaybackResult>) EmptyList.INSTANCE);
                    }
                    default: {
                        return PassThroughResult.INSTANCE;
                    }
                }
            }
            case 3: {
                ClickEvent casted = (ClickEvent)action;
                // row is the focused index into the filtered items, and itemCount bounds the
                // wrapIndex moves.
                CueQuery source = casted.source;
                int row = casted.index;
                final int itemCount = casted.getFilteredItems().size();
                switch (key.ordinal()) {
                    case 2: 
                    case 3: 
                    case 6: {
                        // Keys 2, 3 and 6 pop every option list on top of the stack, sub-lists
                        // included.
                        return new ContentState(dropTrailingPanels(state), (List<PlaybackResult>) EmptyList.INSTANCE);
                    }
                    case 5: {
                        // Key 5 pops the lists when this is the OPTIONS list and clears the whole
                        // stack from any other list.
                        PlayerEvent next = source == CueQuery.OPTIONS ? dropTrailingPanels(state) : state.clear();
                        return new ContentState(next, (List<PlaybackResult>) EmptyList.INSTANCE);
                    }
                    case 0: {
                        // Keys 0 and 1 move focus by one through wrapIndex, using held as the wrap
                        // flag.
                        PlayerEvent next = state.with(ClickEvent.copy(casted, null, RemoteKeyHandler.wrapIndex(row, -1, itemCount, wrap), null, 11));
                        return new ContentState(next, (List<PlaybackResult>) EmptyList.INSTANCE);
                    }
                    case 8: 
                    case 9: 
                    case 7: {
                        return new ContentState(state, (List<PlaybackResult>) EmptyList.INSTANCE);
                    }
                    case 1: {
                        PlayerEvent next = state.with(ClickEvent.copy(casted, null, RemoteKeyHandler.wrapIndex(row, 1, itemCount, wrap), null, 11));
                        return new ContentState(next, (List<PlaybackResult>) EmptyList.INSTANCE);
                    }
                    case 4: {
                        MultiTypeHolder source2 = (MultiTypeHolder)target.owner;
                        // getOrNull turns a row outside the filtered list, including any row of an
                        // empty list, into a no-op.
                        OptionItem tappedItem = CollectionsKt.getOrNull(casted.getFilteredItems(), row);
                        if (tappedItem == null) {
                            return new ContentState(state, (List<PlaybackResult>) EmptyList.INSTANCE);
                        }
                        String value = tappedItem.value;
                        // Non-section items run an action chosen by the list's query ordinal and
                        // the item value; section items skip to the toggle below.
                        if (tappedItem.type != ItemType.SECTION) {
                            PlayerEvent next;
                            List<PlaybackResult> effects;
                            switch (source.ordinal()) {
                                case 1: {
                                    // A Java string switch throws NullPointerException on a null
                                    // value, so items that reach these switches need a non-null
                                    // value.
                                    switch (value) {
                                        case "captions_off":
                                        case "captions_on": {
                                            next = dropTrailingPanels(state);
                                            // ShowCaptionsEffect is sent only when the tapped
                                            // option is not already selected; the lists close
                                            // either way.
                                            effects = !tappedItem.selected ? LeagueScheduleUtils.singletonListOf(ShowCaptionsEffect.INSTANCE) : (List<PlaybackResult>) EmptyList.INSTANCE;
                                            return new ContentState(next, effects);
                                        }
                                        case "captions_appearance": {
                                            next = dropTrailingPanels(state);
                                            return new ContentState(next, LeagueScheduleUtils.singletonListOf(AppearanceEffect.INSTANCE));
                                        }
                                    }
                                    // Other values in this list do nothing and keep it open.
                                    return new ContentState(state, (List<PlaybackResult>) EmptyList.INSTANCE);
                                }
                                case 4: {
                                    switch (value) {
                                        case "subtitles_style": {
                                            next = dropTrailingPanels(state);
                                            return new ContentState(next, LeagueScheduleUtils.singletonListOf(AppearanceEffect.INSTANCE));
                                        }
                                        // Unavailable and loading entries do nothing and leave the
                                        // list open.
                                        case "subtitles_unavailable": 
                                        case "subtitles_loading": {
                                            return new ContentState(state, (List<PlaybackResult>) EmptyList.INSTANCE);
                                        }
                                        // Retry keeps the list open and sends its own value in
                                        // ShowSubtitleEffect.
                                        case "subtitles_retry": {
                                            next = state;
                                            return new ContentState(next, LeagueScheduleUtils.singletonListOf(new ShowSubtitleEffect(value)));
                                        }
                                    }
                                    // Any other subtitle value closes the lists and selects that
                                    // value.
                                    next = dropTrailingPanels(state);
                                    return new ContentState(next, LeagueScheduleUtils.singletonListOf(new ShowSubtitleEffect(value)));
                                }
                                case 3: {
                                    // Every item with query ordinal 3 closes the lists and sends
                                    // its value as ShowAudioEffect.
                                    next = dropTrailingPanels(state);
                                    return new ContentState(next, LeagueScheduleUtils.singletonListOf(new ShowAudioEffect(value)));
                                }
                                case 2: {
                                    // The no_audio_tracks entry closes the lists with no effect;
                                    // any other value goes out as ShowCaptionEffect.
                                    if (Intrinsics.areEqual(value, "no_audio_tracks")) {
                                        next = dropTrailingPanels(state);
                                        return new ContentState(next, (List<PlaybackResult>) EmptyList.INSTANCE);
                                    } else {
                                        next = dropTrailingPanels(state);
                                        return new ContentState(next, LeagueScheduleUtils.singletonListOf(new ShowCaptionEffect(value)));
                                    }
                                }
                                case 0: {
                                    // Each of these values either closes the lists and emits one
                                    // effect or pushes a sub-list, built from the host's owner, on
                                    // top of this list with withAdded.
                                    switch (value) {
                                        case "open_externally": {
                                            PlayerEvent next2 = dropTrailingPanels(state);
                                            return new ContentState(next2, LeagueScheduleUtils.singletonListOf(OpenExternalEffect.INSTANCE));
                                        }
                                        case "captions": {
                                            PlayerEvent next2 = state.withAdded(buildOptionsPanel(CueQuery.CAPTIONS, source2));
                                            return new ContentState(next2, (List<PlaybackResult>) EmptyList.INSTANCE);
                                        }
                                        case "screen_size": {
                                            PlayerEvent next2 = state.withAdded(buildOptionsPanel(CueQuery.SCREEN_SIZE, source2));
                                            return new ContentState(next2, (List<PlaybackResult>) EmptyList.INSTANCE);
                                        }
                                        case "stream_info": {
                                            PlayerEvent next2 = dropTrailingPanels(state);
                                            return new ContentState(next2, LeagueScheduleUtils.singletonListOf(ShowStreamInfoEffect.INSTANCE));
                                        }
                                        case "multiview": {
                                            PlayerEvent next2 = dropTrailingPanels(state);
                                            return new ContentState(next2, LeagueScheduleUtils.singletonListOf(ShowMultiviewEffect.INSTANCE));
                                        }
                                        case "subtitles": {
                                            PlayerEvent next2 = state.withAdded(buildOptionsPanel(CueQuery.SUBTITLES, source2));
                                            return new ContentState(next2, (List<PlaybackResult>) EmptyList.INSTANCE);
                                        }
                                        case "audio_track": {
                                            PlayerEvent next2 = state.withAdded(buildOptionsPanel(CueQuery.AUDIO_TRACK, source2));
                                            return new ContentState(next2, (List<PlaybackResult>) EmptyList.INSTANCE);
                                        }
                                    }
                                    // Unknown values leave the list unchanged.
                                    return new ContentState(state, (List<PlaybackResult>) EmptyList.INSTANCE);
                                }
                                default: {
                                    // Other query ordinals go to Logger2.unreachable.
                                    Logger2.unreachable();
                                    return null;
                                }
                            }
                        }
                        // Toggle the tapped section open or closed and keep focus on its header.
                        ClickEvent expanded = ClickEvent.copy(casted, null, 0, Intrinsics.areEqual(casted.filter, value) ? null : value, 7);
                        // The filter becomes the tapped value, or null when it already equals it,
                        // and the header is then looked up in the new filtered view. Example: with
                        // filter null, confirming section "audio" sets the filter to "audio" and
                        // focuses that header's row; confirming it again sets the filter back to
                        // null.
                        List<OptionItem> expandedItems = expanded.getFilteredItems();
                        int sectionIndex = -1;
                        for (int i = 0; i < expandedItems.size(); i++) {
                            if (Intrinsics.areEqual(expandedItems.get(i).value, value)) {
                                sectionIndex = i;
                                break;
                            }
                        }
                        // When the header is missing from the new filtered view, focus falls back
                        // to 0.
                        final int bindTo = sectionIndex < 0 ? 0 : sectionIndex;
                        PlayerEvent next2 = state.with(
                            ClickEvent.copy(expanded, null, bindTo, null, 11)
                        );
                        return new ContentState(next2, (List<PlaybackResult>) EmptyList.INSTANCE);
                    }
                    default: {
                        // Other keys pass through.
                        return PassThroughResult.INSTANCE;
                    }
                }
            }
            case 4: {
                ItemFocusEvent casted = (ItemFocusEvent)action;
                // The host callback must be a PlayerPresenter here as well; null throws
                // IllegalStateException.
                PlayerPresenter preview = (PlayerPresenter)target.callback;
                if (preview != null) {
                    int summary = preview.countChannels();
                    // The upper clamp is countChannels() itself, not the count minus one, so there
                    // is one slot past the last channel. Example: with 3 channels the index ranges
                    // over 0..3 and a stored 7 becomes 3.
                    int controlItem = RangesKt.coerceIn(casted.index, 0, summary);
                    switch (key.ordinal()) {
                        case 0: 
                        case 1: 
                        case 8: 
                        case 9: 
                        case 6: 
                        case 7: {
                            return new ContentState(state, (List<PlaybackResult>) EmptyList.INSTANCE);
                        }
                        case 3: {
                            // Key 3 moves right by one but stops at the extra slot.
                            final int cursor = controlItem + 1 <= summary ? controlItem + 1 : summary;
                            PlayerEvent next = state.with(new ItemFocusEvent(cursor));
                            return new ContentState(next, (List<PlaybackResult>) EmptyList.INSTANCE);
                        }
                        case 2: {
                            // Key 2 moves left; at index 0 it returns a SourceKey carrying LEFT
                            // instead.
                            if (controlItem > 0) {
                                PlayerEvent next = state.with(new ItemFocusEvent(controlItem - 1));
                                return new ContentState(next, (List<PlaybackResult>) EmptyList.INSTANCE);
                            }
                            RemoteKey focusKey = RemoteKey.LEFT;
                            return new SourceKey(focusKey);
                        }
                        case 5: {
                            // Key 5 clears the stack.
                            PlayerEvent next = state.clear();
                            return new ContentState(next, (List<PlaybackResult>) EmptyList.INSTANCE);
                        }
                        case 4: {
                            // Confirming a channel slot selects the host's default focus and emits
                            // ShowPageEffect with that index; confirming the extra slot clears the
                            // stack and emits ShowLoadingEffect.
                            if (controlItem < summary) {
                                PlayerEvent next = target.selectTypeface(((PlaybackControls)target.state).defaultFocus);
                                return new ContentState(next, LeagueScheduleUtils.singletonListOf(new ShowPageEffect(controlItem)));
                            } else {
                                PlayerEvent next = state.clear();
                                return new ContentState(next, LeagueScheduleUtils.singletonListOf(ShowLoadingEffect.INSTANCE));
                            }
                        }
                        default: {
                            return PassThroughResult.INSTANCE;
                        }
                    }
                } else {
                    Intrinsics.throwIllegalState("Only a host with live panels opens a panel layer");
                }
                return null;
            }
            case 5: {
                HoverEvent casted = (HoverEvent)action;
                final int index = casted.index;
                // The track list is rebuilt from the action and host on every key.
                final List<TrackAction> tracks = LeagueUtils.extractItems(casted, target);
                switch (key.ordinal()) {
                    case 8: 
                    case 9: 
                    case 0: 
                    case 1: {
                        // Keys 0, 1, 8 and 9 leave this panel for the PLAY_PAUSE content item.
                        PlayerEvent next = target.selectTypeface(ContentItem.PLAY_PAUSE);
                        return new ContentState(next, (List<PlaybackResult>) EmptyList.INSTANCE);
                    }
                    case 5: {
                        // Key 5 clears the stack and reports TrackAction.CANCEL.
                        return new ContentState(state.clear(), LeagueScheduleUtils.singletonListOf(new ShowTrackEffect(TrackAction.CANCEL)));
                    }
                    case 16: 
                    case 17: {
                        return PassThroughResult.INSTANCE;
                    }
                    case 4: {
                        // Confirm picks the track at index; an index outside the list keeps the
                        // state.
                        TrackAction track = CollectionsKt.getOrNull(tracks, index);
                        if (track != null) {
                            return new ContentState(state.clear(), LeagueScheduleUtils.singletonListOf(new ShowTrackEffect(track)));
                        } else {
                            return new ContentState(state, (List<PlaybackResult>) EmptyList.INSTANCE);
                        }
                    }
                    case 2: 
                    case 3: {
                        final int step = key == RemoteKey.LEFT ? -1 : 1;
                        final int last = tracks.size() - 1;
                        // The new index is clamped to 0..last, and last is raised to 0 for an
                        // empty list so the range stays valid. Example: with 3 tracks at index 2,
                        // a +1 step gives clamp(3, 0, 2) = 2.
                        PlayerEvent next = state.with(new HoverEvent(casted.contentType, RangesKt.coerceIn(index + step, 0, last < 0 ? 0 : last)));
                        return new ContentState(next, (List<PlaybackResult>) EmptyList.INSTANCE);
                    }
                    default: {
                        // Other keys are consumed with no change.
                        return new ContentState(state, (List<PlaybackResult>) EmptyList.INSTANCE);
                    }
                }
            }
            default: {
                // Kind 6 and any other kind byte get here, so the action must be a VolumeSetting.
                VolumeSetting casted = (VolumeSetting)action;
                switch (key.ordinal()) {
                    case 2: 
                    case 3: 
                    case 4: 
                    case 5: 
                    case 6: {
                        // Keys 2 to 6 close the panel by clearing the stack.
                        return new ContentState(state.clear(), (List<PlaybackResult>) EmptyList.INSTANCE);
                    }
                    case 17: {
                        // Keys 0 and 16 raise the level by 5 and keys 1 and 17 lower it by 5, each
                        // through seekBy.
                        return seekBy(state, casted, -5);
                    }
                    case 0: {
                        return seekBy(state, casted, 5);
                    }
                    case 1: {
                        return seekBy(state, casted, -5);
                    }
                    // Keys 7 to 9 are consumed with no change.
                    case 7: 
                    case 8: 
                    case 9: {
                        return new ContentState(state, (List<PlaybackResult>) EmptyList.INSTANCE);
                    }
                    case 16: {
                        return seekBy(state, casted, 5);
                    }
                    default: {
                        // Every other key passes through.
                        return PassThroughResult.INSTANCE;
                    }
                }
            }
        }
    }

    @Override
    // Dispatch FrameSelector for the live panel variant.
    public ContentState openFrame(PlayerEvent state, PlayerEventResult action, ApiResponseHandler target) {
        // Each branch casts the action to the panel class of this kind, so a mismatched action
        // fails with ClassCastException before the FrameSelector default runs. The default's
        // return value is dropped and every branch returns null.
        byte tag = kind;
        switch (tag) {
            case 0: {
                FrameSelector.super.openFrame(state, (BrowserState) action, target);
                return null;
            }
            case 1: {
                FrameSelector.super.openFrame(state, (EpisodeListState) action, target);
                return null;
            }
            case 2: {
                // The cast through Void compiles for any PlayerEventResult but succeeds at run time only
                // when action is null; a non-null action throws ClassCastException here.
                FrameSelector.super.openFrame(state, (PlayerEventResult) (Object) (Void) (Object) action, target);
                return null;
            }
            case 3: {
                FrameSelector.super.openFrame(state, (ClickEvent) action, target);
                return null;
            }
            case 4: {
                FrameSelector.super.openFrame(state, (ItemFocusEvent) action, target);
                return null;
            }
            case 5: {
                FrameSelector.super.openFrame(state, (HoverEvent) action, target);
                return null;
            }
            default: {
                FrameSelector.super.openFrame(state, (VolumeSetting) action, target);
                return null;
            }
        }
    }

    @Override
    public boolean hasData(PlayerEventResult action) {
        // No panel kind reports data, so the result is false for any action.
        return false;
    }

    @Override
    // Dispatch FrameSelector for the live panel variant.
    public ContentState openFrameAt(PlayerEvent state, PlayerEventResult action, long extra, ApiResponseHandler target) {
        // Same per-kind casts as openFrame, with extra forwarded as given; every branch returns
        // null.
        byte tag = kind;
        switch (tag) {
            case 0: {
                FrameSelector.super.openFrameAt(state, (BrowserState) action, extra, target);
                return null;
            }
            case 1: {
                FrameSelector.super.openFrameAt(state, (EpisodeListState) action, extra, target);
                return null;
            }
            case 2: {
                // As in openFrame for kind 2, this cast through Void succeeds only for a null
                // action.
                FrameSelector.super.openFrameAt(state, (PlayerEventResult) (Object) (Void) (Object) action, extra, target);
                return null;
            }
            case 3: {
                FrameSelector.super.openFrameAt(state, (ClickEvent) action, extra, target);
                return null;
            }
            case 4: {
                FrameSelector.super.openFrameAt(state, (ItemFocusEvent) action, extra, target);
                return null;
            }
            case 5: {
                FrameSelector.super.openFrameAt(state, (HoverEvent) action, extra, target);
                return null;
            }
            default: {
                FrameSelector.super.openFrameAt(state, (VolumeSetting) action, extra, target);
                return null;
            }
        }
    }

    @Override
    public Long getDurationMillis(PlayerEventResult action) {
        // No duration is given for any action.
        return null;
    }

}
