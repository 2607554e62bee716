/*
 * Describes a playback control bar and checks in the constructor that its parts fit together
 * before the object exists. The parts are the buttons, the remote-key rules per screen and
 * globally, the key overrides, a default action, the focus bindings and three flags. The
 * constructor first gathers every reachable action into activeActions and derives hasActiveAction
 * and hasSeekAction from that list. It then rejects an empty or repeated button list, a bar
 * without OPTIONS, a focus target or default focus the bar lacks, and transport buttons or
 * next/previous overrides on a profile without seeking. A second constructor fills defaults from a
 * bit mask, and defaultControls is the shared preset built with it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.collections.SetsKt;

public final class PlaybackControls {
	public final List buttons;
	public final ScreenRules globalRules;
	public final Map rulesByScreen;
	public final Map buttonOverrides;
	public final ChannelFactory defaultAction;
	public final Map bindings;
	public final ContentItem defaultFocus;
	public final boolean supportsSeek;
	public final boolean focusWraps;
	public final boolean showsTitle;
	/**
	 * Filled in this order: each per-screen rule set, then the global one (primary before
	 * secondary in each), then the overrides, the default action, and the actions held by
	 * InstanceFocusMatcher bindings; the same action can appear more than once.
	 */
	public final List activeActions;
	/**
	 * True when at least one action in activeActions reports isSkippable; the scan stops at the
	 * first match.
	 */
	public final boolean hasActiveAction;
	/**
	 * True when at least one action in activeActions is an ItemSource; defaultControls has this
	 * through its ItemSource key rules.
	 */
	public final boolean hasSeekAction;

	public PlaybackControls(List buttons, ScreenRules globalRules, Map rulesByScreen, Map buttonOverrides, ChannelFactory defaultAction, Map bindings, ContentItem defaultFocus, boolean supportsSeek, boolean focusWraps, boolean showsTitle) {
		this.buttons = buttons;
		this.globalRules = globalRules;
		this.rulesByScreen = rulesByScreen;
		this.buttonOverrides = buttonOverrides;
		this.defaultAction = defaultAction;
		this.bindings = bindings;
		this.defaultFocus = defaultFocus;
		this.supportsSeek = supportsSeek;
		this.focusWraps = focusWraps;
		this.showsTitle = showsTitle;
		// Every action reachable from the screen rules, the overrides, the default action and the focus bindings.
		ArrayList active = new ArrayList();
		// The global rules are appended after the per-screen ones, so their actions come last in
		// the scan.
		Iterator<ScreenRules> rules = CollectionsKt.plus(rulesByScreen.values(), globalRules).iterator();
		while (rules.hasNext()) {
			ScreenRules current = rules.next();
			CollectionsKt.addAll(active, CollectionsKt.plus(current.primary.values(), current.secondary.values()));
		}
		List withDefault = CollectionsKt.plus(CollectionsKt.plus(active, this.buttonOverrides.values()), this.defaultAction);
		ArrayList focusMatchers = new ArrayList();
		Iterator<Iterable> all1 = this.bindings.values().iterator();
		while (all1.hasNext()) {
			Iterable bound1 = all1.next();
			CollectionsKt.addAll(focusMatchers, bound1);
		}
		// Only InstanceFocusMatcher bindings contribute an action here; other matcher kinds are
		// skipped.
		ArrayList instances = new ArrayList();
		Iterator iter = focusMatchers.iterator();
		while (iter.hasNext()) {
			Object matcher = iter.next();
			if (matcher instanceof InstanceFocusMatcher) {
				instances.add(matcher);
			}
		}
		ArrayList instanceActions = new ArrayList(CollectionsKt.collectionSizeOrDefault(instances, 10));
		Iterator iter0 = instances.iterator();
		while (iter0.hasNext()) {
			Object item = iter0.next();
			instanceActions.add(((InstanceFocusMatcher) item).action);
		}
		this.activeActions = CollectionsKt.plus(withDefault, instanceActions);
		boolean hasActive = false;
		Iterator<ChannelFactory> actionIter = this.activeActions.iterator();
		while (actionIter.hasNext()) {
			ChannelFactory action = actionIter.next();
			if (action.isSkippable()) {
				hasActive = true;
				break;
			}
		}
		this.hasActiveAction = hasActive;
		Iterator<ChannelFactory> iter1 = this.activeActions.iterator();
		boolean hasSeek = false;
		while (iter1.hasNext()) {
			ChannelFactory action = iter1.next();
			if (action instanceof ItemSource) {
				hasSeek = true;
				break;
			}
		}
		this.hasSeekAction = hasSeek;
		// Passes only when the list is non-empty and equal to its own distinct copy; [PLAY_PAUSE,
		// OPTIONS, PLAY_PAUSE] fails because distinct drops the second PLAY_PAUSE and the lists no
		// longer match.
		boolean distinctButtons = !this.buttons.isEmpty() && CollectionsKt.toList(CollectionsKt.distinct(this.buttons)).equals(this.buttons);
		if (!distinctButtons) {
			ArgumentChecks.failWithValue("The bar needs distinct buttons: ", this.buttons);
			throw null;
		}
		// All remaining checks run only when OPTIONS is on the bar; without it the else branch
		// fails at once.
		if (this.buttons.contains(ContentItem.OPTIONS)) {
			// Each QueryTransformer in activeActions names a source button, and every such button
			// must be on the bar; in defaultControls the sources are PLAY_PAUSE and OPTIONS, both
			// present.
			ArrayList filtered = new ArrayList();
			Iterator iter2 = this.activeActions.iterator();
			while (iter2.hasNext()) {
				Object action = iter2.next();
				if (action instanceof QueryTransformer) {
					filtered.add(action);
				}
			}
			List focused = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
			Iterator<Object> iter3 = filtered.iterator();
			while (iter3.hasNext()) {
				Object item = iter3.next();
				QueryTransformer binding = (QueryTransformer) item;
				focused.add(binding.source);
			}
			Set<ContentItem> focusedButtons = CollectionsKt.toSet(focused);
			if (!this.buttons.containsAll(focusedButtons)) {
				// The message carries just the missing buttons: the focused set minus the bar's
				// buttons.
				ArgumentChecks.failWithValue("A rule focuses a button the bar lacks: ", SetOps.minusAll(focusedButtons, CollectionsKt.toSet(this.buttons)));
				throw null;
			}
			// The mask constructor always passes PLAY_PAUSE here, so any bar built that way must
			// include PLAY_PAUSE.
			if (!this.buttons.contains(this.defaultFocus)) {
				ArgumentChecks.failWithValue("The default focus is a button the bar lacks: ", this.defaultFocus);
				throw null;
			}
			// Collects the bar's buttons that belong to transportButtons, keeping the bar's order,
			// for the seek check below.
			ArrayList pressesCommands = new ArrayList();
			Iterator<ContentItem> iter4 = this.buttons.iterator();
			while (iter4.hasNext()) {
				Object item = iter4.next();
				ContentItem button = (ContentItem) item;
				if (transportButtons.contains(button)) {
					pressesCommands.add(item);
				}
			}
			if (!this.supportsSeek && !pressesCommands.isEmpty()) {
				ArgumentChecks.failWithValue("Transport buttons press through the TransportCommands port, which only a profile that seeks has: ", pressesCommands);
				throw null;
			}
			// Keeps the override keys whose action is a NextItemAction or PreviousItemAction; only
			// these keys are reported when the profile cannot seek.
			LinkedHashMap itemActions = new LinkedHashMap();
			for (Map.Entry entry : (Set<Map.Entry>) this.buttonOverrides.entrySet()) {
				ChannelFactory value = (ChannelFactory) entry.getValue();
				if ((value instanceof NextItemAction) || (value instanceof PreviousItemAction)) {
					itemActions.put(entry.getKey(), entry.getValue());
				}
			}
			Set overriddenItems = itemActions.keySet();
			if (!this.supportsSeek && !overriddenItems.isEmpty()) {
				ArgumentChecks.failWithValue("The next and previous item go through the TransportCommands port, which only a profile that seeks has: ", overriddenItems);
				throw null;
			}
		} else {
			AppBuildConfig.fail("MENU opens the Options menu above the Options button, so every bar has one");
			throw null;
		}
	}

	/**
	 * Compares the ten constructor inputs; the derived fields follow from them and are not
	 * compared, and defaultFocus is compared by reference.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof PlaybackControls) {
				PlaybackControls other = (PlaybackControls) obj;
				return Intrinsics.areEqual(this.buttons, other.buttons) && Intrinsics.areEqual(this.globalRules, other.globalRules) && Intrinsics.areEqual(this.rulesByScreen, other.rulesByScreen) && Intrinsics.areEqual(this.buttonOverrides, other.buttonOverrides) && Intrinsics.areEqual(this.defaultAction, other.defaultAction) && Intrinsics.areEqual(this.bindings, other.bindings) && this.defaultFocus == other.defaultFocus && this.supportsSeek == other.supportsSeek && this.focusWraps == other.focusWraps && this.showsTitle == other.showsTitle;
			}
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Folds the same inputs as equals, multiplying the running value by 31 before adding each
	 * field's hash; the flags are mixed in through combineBoolean and Boolean.hashCode.
	 */
	@Override
	public final int hashCode() {
		int hash = (31 * ( 0));
		int i = 31 * (((hash * 31) + this.buttons.hashCode()));
		int i2 = 31 * ((i + this.globalRules.hashCode()));
		int i3 = 31 * ((i2 + this.rulesByScreen.hashCode()));
		int i4 = 31 * ((i3 + this.buttonOverrides.hashCode()));
		int i5 = 31 * ((i4 + this.defaultAction.hashCode()));
		int i6 = 31 * ((i5 + this.bindings.hashCode()));
		int i7 = 31 * ((i6 + this.defaultFocus.hashCode()));
		int mixHash = UrlJoiner.combineBoolean(i7, 31, this.supportsSeek);
		int mixHash2 = UrlJoiner.combineBoolean(mixHash, 31, this.focusWraps);
		return Boolean.hashCode(this.showsTitle) + mixHash2;
	}

	/**
	 * Gives only the class name and identity hash, so two equal bars print differently.
	 */
	@Override
	public final String toString() {
		return new StringBuilder(PlaybackControls.class.getName() + "@").append(Integer.toHexString(System.identityHashCode(this))).toString();
	}

	/**
	 * defaultFocus is always PLAY_PAUSE here, and mask bits other than 0x20, 0x80, 0x100 and 0x200
	 * have no effect.
	 */
	public PlaybackControls(List buttons, ScreenRules globalRules, Map rulesByScreen, Map buttonOverrides, ChannelFactory defaultAction, Map bindings, int defaultsMask) {
		// Bit 0x20 drops the bindings; bits 0x80, 0x100 and 0x200 turn off supportsSeek, focusWraps and showsTitle.
		this(buttons, globalRules, rulesByScreen, buttonOverrides, defaultAction, (defaultsMask & 0x20) != 0 ? MapsKt.emptyMap() : bindings, ContentItem.PLAY_PAUSE, (defaultsMask & 0x80) == 0, (defaultsMask & 0x100) == 0, (defaultsMask & 0x200) == 0);
	}

	/**
	 * Buttons that are only allowed on a profile with supportsSeek set.
	 */
	public static final Set transportButtons;
	public static final PlaybackControls defaultControls;

	static {
		transportButtons = SetsKt.setOf(new ContentItem[]{ContentItem.REWIND, ContentItem.FORWARD, ContentItem.PREVIOUS_ITEM, ContentItem.NEXT_ITEM, ContentItem.GO_LIVE, ContentItem.PREVIOUS_EPISODE, ContentItem.NEXT_EPISODE, ContentItem.RESTART, ContentItem.GO_TO_END, ContentItem.EPISODES});
		QueryTransformer playPauseAction = new QueryTransformer(ContentItem.PLAY_PAUSE);
		// The mask 896 is 0x380, that is 0x80 + 0x100 + 0x200, so supportsSeek, focusWraps and
		// showsTitle are false while the bindings are kept; none of the three buttons is a
		// transport button, so the seek checks pass. Globally the up, down and channel keys play
		// or pause, while on FocusEvent screens they become ItemSource steps of -1 or 1.
		defaultControls = new PlaybackControls(CollectionsKt.listOf(new ContentItem[]{ContentItem.PLAY_PAUSE, ContentItem.VOLUME, ContentItem.OPTIONS}), new ScreenRules(MapsKt.mapOf(new Pair[]{new Pair(RemoteKey.LEFT, PanelLayerFactory.INSTANCE), new Pair(RemoteKey.RIGHT, PanelLayerOpener.INSTANCE), new Pair(RemoteKey.UP, playPauseAction), new Pair(RemoteKey.DOWN, playPauseAction), new Pair(RemoteKey.CHANNEL_UP, playPauseAction), new Pair(RemoteKey.CHANNEL_DOWN, playPauseAction)}), null, 2), MapsKt.mapOf(new Pair[]{new Pair(ReflectionHelper.createKotlinClass(FocusEvent.class), new ScreenRules(MapsKt.mapOf(new Pair[]{new Pair(RemoteKey.LEFT, PanelLayerFactory.INSTANCE), new Pair(RemoteKey.RIGHT, PanelLayerOpener.INSTANCE)}), MapsKt.mapOf(new Pair[]{new Pair(RemoteKey.UP, new ItemSource(-1, true)), new Pair(RemoteKey.CHANNEL_DOWN, new ItemSource(-1, true)), new Pair(RemoteKey.DOWN, new ItemSource(1, true)), new Pair(RemoteKey.CHANNEL_UP, new ItemSource(1, true))}))), new Pair(ReflectionHelper.createKotlinClass(BrowserState.class), new ScreenRules(Collections.singletonMap(RemoteKey.RIGHT, playPauseAction), null, 2)), new Pair(ReflectionHelper.createKotlinClass(ItemFocusEvent.class), new ScreenRules(Collections.singletonMap(RemoteKey.LEFT, new QueryTransformer(ContentItem.OPTIONS)), null, 2))}), MapsKt.mapOf(new Pair[]{new Pair(RemoteKey.NEXT, new ItemSource(1, false)), new Pair(RemoteKey.PREVIOUS, new ItemSource(-1, false))}), playPauseAction, MapsKt.mapOf(new Pair[]{new Pair(FocusDirection.RIGHT, CollectionsKt.listOf(new FocusMatcher[]{new ClassFocusMatcher(ReflectionHelper.createKotlinClass(ItemFocusEvent.class)), new InstanceFocusMatcher(PanelLayerFactory.INSTANCE)})), new Pair(FocusDirection.DOWN, LeagueScheduleUtils.singletonListOf(new InstanceFocusMatcher(PanelLayerOpener.INSTANCE))), new Pair(FocusDirection.LEFT, CollectionsKt.listOf(new FocusMatcher[]{new ClassFocusMatcher(ReflectionHelper.createKotlinClass(BrowserState.class)), new InstanceFocusMatcher(PanelLayerOpener.INSTANCE)})), new Pair(FocusDirection.UP, LeagueScheduleUtils.singletonListOf(new ClassFocusMatcher(ReflectionHelper.createKotlinClass(ItemFocusEvent.class))))}), 896);
	}
}
