package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Predefined remote key setups, optionally binding UP to progress handling.
 */
public abstract class RemoteKeyConfigs {
    /**
     * One shared instance serves UP, DOWN, CHANNEL_UP and CHANNEL_DOWN, and is the default
     * binding.
     */
    public static final QueryTransformer PLAY_PAUSE_BINDING = new QueryTransformer(ContentItem.PLAY_PAUSE);

    static {
        RemoteKeyConfigs.buildDefaultConfig(true);
        RemoteKeyConfigs.buildExtendedConfig(true);
    }

    public static PlaybackControls buildDefaultConfig(boolean bindUpKey) {
        ContentItem[] items = new ContentItem[8];
        items[0] = ContentItem.PREVIOUS_ITEM;
        items[1] = ContentItem.REWIND;
        items[2] = ContentItem.PLAY_PAUSE;
        items[3] = ContentItem.FORWARD;
        items[4] = ContentItem.NEXT_ITEM;
        items[5] = ContentItem.GO_LIVE;
        items[6] = ContentItem.VOLUME;
        items[7] = ContentItem.OPTIONS;
        List itemList = j80.W(items);
        Object emptyRules = ActionRules.EMPTY;
        d73[] pairArray = new d73[6];
        // LEFT and RIGHT step by -1 and +1. The secondary map gives REWIND and FAST_FORWARD the
        // same steps.
        pairArray[0] = new d73(Direction.LEFT, new SeekStep(-1));
        pairArray[1] = new d73(Direction.RIGHT, new SeekStep(1));
        QueryTransformer queryTransformer = PLAY_PAUSE_BINDING;
        pairArray[2] = new d73(Direction.UP, queryTransformer);
        pairArray[3] = new d73(Direction.DOWN, queryTransformer);
        pairArray[4] = new d73(Direction.CHANNEL_UP, queryTransformer);
        pairArray[5] = new d73(Direction.CHANNEL_DOWN, queryTransformer);
        Map primary = ze2.a0(pairArray);
        d73[] pairArray2 = new d73[2];
        pairArray2[0] = new d73(Direction.REWIND, new SeekStep(-1));
        pairArray2[1] = new d73(Direction.FAST_FORWARD, new SeekStep(1));
        Map secondary = ze2.a0(pairArray2);
        ActionRules globalRules = new ActionRules(primary, secondary);
        j40 focusClass = to3.a(FocusEvent.class);
        pe2 builder = new pe2();
        builder.put(Direction.REWIND, new SeekStep(-1));
        builder.put(Direction.FAST_FORWARD, new SeekStep(1));
        // Affects only the FocusEvent rules. The global UP key stays on PLAY_PAUSE_BINDING.
        if (bindUpKey) {
            builder.put(Direction.UP, ProgressStateResolver.INSTANCE);
        }
        pe2 focusSecondary = builder.b();
        // Exactly one entry, keyed by the FocusEvent class. singletonMap cannot be modified, so
        // callers must copy before adding.
        Map rulesByScreen = Collections.singletonMap(focusClass, new ActionRules(null, focusSecondary, 1));
        d73[] pairArray3 = new d73[2];
        pairArray3[0] = new d73(Direction.NEXT, NextHandler.INSTANCE);
        pairArray3[1] = new d73(Direction.PREVIOUS, PreviousHandler.INSTANCE);
        Map navigation = ze2.a0(pairArray3);
        return new PlaybackControls(itemList, globalRules, rulesByScreen, navigation, PLAY_PAUSE_BINDING, null, 32);
    }

    /**
     * Starts from the default setup, swaps in a ten-item list and adds DOWN to the FocusEvent
     * secondary rules.
     */
    public static PlaybackControls buildExtendedConfig(boolean bindUpKey) {
        PlaybackControls playbackControls = RemoteKeyConfigs.buildDefaultConfig(bindUpKey);
        Map targetMap = playbackControls.rulesByScreen;
        // buildDefaultConfig always adds a FocusEvent entry, so this lookup has one to find.
        ActionRules focusRules = (ActionRules) ze2.Z(targetMap, to3.a(FocusEvent.class));
        ContentItem[] items = new ContentItem[]{ContentItem.PREVIOUS_EPISODE, ContentItem.RESTART, ContentItem.REWIND, ContentItem.PLAY_PAUSE, ContentItem.FORWARD, ContentItem.GO_TO_END, ContentItem.NEXT_EPISODE, ContentItem.EPISODES, ContentItem.VOLUME, ContentItem.OPTIONS};
        List itemList = j80.W(items);
        j40 focusClass = to3.a(FocusEvent.class);
        Map secondary = focusRules.secondary;
        Map newSecondary;
        // Copies rather than writing into the source map. The LinkedHashMap keeps the existing
        // order, and any earlier DOWN entry is replaced.
        if (secondary.isEmpty()) {
            newSecondary = Collections.singletonMap(Direction.DOWN, DownHandler.INSTANCE);
        } else {
            AbstractMap copy = new LinkedHashMap<>(secondary);
            copy.put(Direction.DOWN, DownHandler.INSTANCE);
            newSecondary = copy;
        }
        ActionRules actionRules2 = new ActionRules(focusRules.primary, newSecondary);
        Map map;
        if (targetMap.isEmpty()) {
            map = Collections.singletonMap(focusClass, actionRules2);
        } else {
            AbstractMap copy = new LinkedHashMap<>(targetMap);
            copy.put(focusClass, actionRules2);
            map = copy;
        }
        Map navigation = ze2.a0(new d73(Direction.NEXT, NextHandler.INSTANCE), new d73(Direction.PREVIOUS, PreviousHandler.INSTANCE));
        KeyAction defaultAction = playbackControls.defaultAction;
        return new PlaybackControls(itemList, playbackControls.globalRules, map, navigation, defaultAction, playbackControls.bindings, ContentItem.PLAY_PAUSE, playbackControls.supportsSeek, playbackControls.focusWraps, playbackControls.showsTitle);
    }
}
