/*
 * Builds PlaybackControls for a remote, pairing on-screen control items with maps from remote keys
 * to handlers. buildDefaultConfig fills a list of eight items, global key rules and a
 * FocusEvent-specific rule set, and optionally binds UP there to ProgressStateResolver.
 * buildExtendedConfig starts from that default result. It swaps in a ten-item episode-oriented
 * list, adds a DOWN handler to the FocusEvent rules and reuses the remaining settings. The static
 * block runs both builders once when the class loads.
 */
package unnamed;
import kotlin.jvm.internal.ClassReference;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

/**
 * Predefined remote key setups, optionally binding UP to progress handling.
 */
public abstract class RemoteKeyConfigs {
    /**
     * Single shared instance used as the handler for UP, DOWN and both channel keys in the global
     * rules. It is also passed as a constructor argument of the default PlaybackControls.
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
        // Kotlin's asList returns a fixed-size list backed by the array, so the item order above
        // is the order consumers see.
        List itemList = ArraysKt.asList(items);
        Object emptyRules = ScreenRules.EMPTY;
        Pair[] pairArray = new Pair[6];
        // LEFT and RIGHT seek one step back and forward in every context. Vertical and channel
        // keys all share the play/pause binding.
        pairArray[0] = new Pair(RemoteKey.LEFT, new SeekStep(-1));
        pairArray[1] = new Pair(RemoteKey.RIGHT, new SeekStep(1));
        QueryTransformer queryTransformer = PLAY_PAUSE_BINDING;
        pairArray[2] = new Pair(RemoteKey.UP, queryTransformer);
        pairArray[3] = new Pair(RemoteKey.DOWN, queryTransformer);
        pairArray[4] = new Pair(RemoteKey.CHANNEL_UP, queryTransformer);
        pairArray[5] = new Pair(RemoteKey.CHANNEL_DOWN, queryTransformer);
        Map primary = MapsKt.mapOf(pairArray);
        Pair[] pairArray2 = new Pair[2];
        pairArray2[0] = new Pair(RemoteKey.REWIND, new SeekStep(-1));
        pairArray2[1] = new Pair(RemoteKey.FAST_FORWARD, new SeekStep(1));
        Map secondary = MapsKt.mapOf(pairArray2);
        ScreenRules globalRules = new ScreenRules(primary, secondary);
        ClassReference focusClass = ReflectionHelper.createKotlinClass(FocusEvent.class);
        // A mutable LinkedHashMap is used instead of mapOf so UP can be added conditionally.
        // Insertion order yields REWIND, FAST_FORWARD, then UP when bindUpKey is true.
        LinkedHashMap builder = new LinkedHashMap<>();
        builder.put(RemoteKey.REWIND, new SeekStep(-1));
        builder.put(RemoteKey.FAST_FORWARD, new SeekStep(1));
        if (bindUpKey) {
            builder.put(RemoteKey.UP, ProgressStateResolver.INSTANCE);
        }
        Map focusSecondary = builder;
        // singletonMap is immutable, which is why buildExtendedConfig copies the per-screen map
        // before changing it.
        Map rulesByScreen = Collections.singletonMap(focusClass, new ScreenRules(null, focusSecondary, 1));
        Pair[] pairArray3 = new Pair[2];
        pairArray3[0] = new Pair(RemoteKey.NEXT, NextHandler.INSTANCE);
        pairArray3[1] = new Pair(RemoteKey.PREVIOUS, PreviousHandler.INSTANCE);
        Map navigation = MapsKt.mapOf(pairArray3);
        return new PlaybackControls(itemList, globalRules, rulesByScreen, navigation, PLAY_PAUSE_BINDING, null, 32);
    }

    public static PlaybackControls buildExtendedConfig(boolean bindUpKey) {
        PlaybackControls playbackControls = RemoteKeyConfigs.buildDefaultConfig(bindUpKey);
        Map targetMap = playbackControls.rulesByScreen;
        // Lookup relies on a new createKotlinClass call producing a key equal to the one stored by
        // buildDefaultConfig. getValue throws NoSuchElementException if the key is missing.
        ScreenRules focusRules = (ScreenRules) MapsKt.getValue(targetMap, ReflectionHelper.createKotlinClass(FocusEvent.class));
        ContentItem[] items = new ContentItem[]{ContentItem.PREVIOUS_EPISODE, ContentItem.RESTART, ContentItem.REWIND, ContentItem.PLAY_PAUSE, ContentItem.FORWARD, ContentItem.GO_TO_END, ContentItem.NEXT_EPISODE, ContentItem.EPISODES, ContentItem.VOLUME, ContentItem.OPTIONS};
        List itemList = ArraysKt.asList(items);
        ClassReference focusClass = ReflectionHelper.createKotlinClass(FocusEvent.class);
        Map secondary = focusRules.secondary;
        Map newSecondary;
        // The source map may be immutable, so entries are copied into a LinkedHashMap before DOWN
        // is added. An existing DOWN entry would be replaced. With bindUpKey true the resulting
        // order is REWIND, FAST_FORWARD, UP, DOWN.
        if (secondary.isEmpty()) {
            newSecondary = Collections.singletonMap(RemoteKey.DOWN, DownHandler.INSTANCE);
        } else {
            AbstractMap copy = new LinkedHashMap<>(secondary);
            copy.put(RemoteKey.DOWN, DownHandler.INSTANCE);
            newSecondary = copy;
        }
        ScreenRules actionRules2 = new ScreenRules(focusRules.primary, newSecondary);
        Map map;
        // put replaces only the FocusEvent entry; any other screens in the default map are carried
        // over in their original order.
        if (targetMap.isEmpty()) {
            map = Collections.singletonMap(focusClass, actionRules2);
        } else {
            AbstractMap copy = new LinkedHashMap<>(targetMap);
            copy.put(focusClass, actionRules2);
            map = copy;
        }
        Map navigation = MapsKt.mapOf(new Pair(RemoteKey.NEXT, NextHandler.INSTANCE), new Pair(RemoteKey.PREVIOUS, PreviousHandler.INSTANCE));
        ChannelFactory defaultAction = playbackControls.defaultAction;
        // Global rules, defaultAction and the remaining flags come unchanged from the default
        // build. Only the items, the per-screen rules and the rebuilt navigation map differ.
        return new PlaybackControls(itemList, playbackControls.globalRules, map, navigation, defaultAction, playbackControls.bindings, ContentItem.PLAY_PAUSE, playbackControls.supportsSeek, playbackControls.focusWraps, playbackControls.showsTitle);
    }
}
