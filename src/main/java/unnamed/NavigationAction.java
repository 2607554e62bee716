/*
 * Runs one presenter action chosen by an action code, so a single object type can be queued on the
 * presenter's dispatcher and run later. invoke switches on actionCode, reads presenter.state and
 * the current panel snapshot, builds a new PlayerEvent or SharedConfig, and hands it to
 * presenter.applyResult with a reason string and a flag. Codes 0 and 10 and any unknown code only
 * queue another NavigationAction (codes 9, 8 and 6). Code 1 returns the current event, and every
 * other branch returns UnitObject.INSTANCE. presenter.sequence is shared state: codes 8 and 9 both
 * copy the panels' revision into it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;

public final class NavigationAction implements PlayerDataSource {
   /**
    * Selects the branch in invoke; only 0 through 10 have their own cases, and any other value
    * falls to the default.
    */
   public final byte actionCode;
   public final PlaybackController2 presenter;

   public NavigationAction(PlaybackController2 presenter, byte actionCode) {
      this.actionCode = actionCode;
      this.presenter = presenter;
   }

   /**
    * Several branches call getClass() on a value only to throw NullPointerException early when it
    * is null. Branches 5 and 7 and the same-revision part of 8 call applyResult only when they
    * built a changed state.
    */
   @Override
   public final Object invoke() {
      byte actionCode = this.actionCode;
      LoadState itemsState = LoadState.ITEMS;
      SectionType categories = SectionType.CATEGORIES;
      EmptyList noItems = EmptyList.INSTANCE;
      // content and changed start null and are set together; changed stays null unless a branch
      // builds a new state, and its null check decides whether applyResult runs.
      ContentState content = null;
      Object changed = null;
      UnitObject unit = UnitObject.INSTANCE;
      PlaybackController2 presenter = this.presenter;
      switch (actionCode) {
         // Defers to code 9 (open the browser) through the dispatcher instead of running it
         // inline.
         case 0:
            presenter.dispatcher.bindValue(new NavigationAction(presenter, (byte)9));
            return unit;
         case 1:
            return presenter.state.currentEvent();
         case 2: {
            PlayerEvent hidden = PlayerEvent.HIDDEN;
            presenter.applyResult(new SharedConfig(hidden, null, false, 6), "hide", true);
            return unit;
         }
         // Casts the holder's secondary to FrameSelector and its primary to PlayerEventResult;
         // when openFrame returns null nothing is applied.
         case 3: {
            VariantFactory policy = presenter.policy;
            PlayerEvent state = presenter.state;
            ApiResponseHandler timeline = presenter.timelineController;
            policy.getClass();
            state.getClass();
            timeline.getClass();
            VariantHolder holder = policy.create(state.currentEvent());
            ContentState opened = ((FrameSelector)holder.secondary).openFrame(state, (PlayerEventResult)holder.primary, timeline);
            if (opened != null) {
               presenter.applyResult(ViewDragCallback.toSharedConfig(opened), "idle", true);
            }
            return unit;
         }
         // Same as code 3 but passes the current elapsedRealtime to openFrameAt, and applies with
         // reason "tick" and false as the flag instead of true.
         case 4: {
            VariantFactory policy = presenter.policy;
            PlayerEvent state = presenter.state;
            presenter.scheduler.getClass();
            long now = SystemClock.elapsedRealtime();
            ApiResponseHandler timeline = presenter.timelineController;
            policy.getClass();
            state.getClass();
            timeline.getClass();
            VariantHolder holder = policy.create(state.currentEvent());
            ContentState opened = ((FrameSelector)holder.secondary).openFrameAt(state, (PlayerEventResult)holder.primary, now, timeline);
            if (opened != null) {
               presenter.applyResult(ViewDragCallback.toSharedConfig(opened), "tick", false);
            }
            return unit;
         }
         // Refreshes the option list of a ClickEvent. seekBuilder keeps the last items list in
         // payload and the last filter state in owner. Work is done only when the event's list is
         // a different object from payload (identity, not equals) or the filter source's state no
         // longer equals owner.
         case 5: {
            PlayerEvent state = presenter.state;
            MultiTypeHolder seekBuilder = presenter.seekBuilder;
            PlayerEventResult result = state.currentEvent();
            ClickEvent click = (ClickEvent)(!(result instanceof ClickEvent) ? null : result);
            if (click != null) {
               List items = click.items;
               seekBuilder.getClass();
               items.getClass();
               if (items != (List)seekBuilder.payload || !Intrinsics.areEqual(((FilterSource)seekBuilder.target).getState(), (FilterState)seekBuilder.owner)) {
                  PlayerEvent currentState = presenter.state;
                  List newItems = seekBuilder.getItems(click.source);
                  currentState.getClass();
                  int index = click.index;
                  newItems.getClass();
                  // When the rebuilt list equals the old one nothing changes, and payload is set
                  // to the event's list below. The next call with the same list object then skips
                  // this block while the filter state still equals owner.
                  if (!newItems.equals(items)) {
                     OptionItem selected = (OptionItem)CollectionsKt.getOrNull(click.getFilteredItems(), index);
                     String selectedId = selected != null ? selected.id : null;
                     ClickEvent updated = ClickEvent.copy$default(click, newItems, 0, null, 13);
                     ArrayList filtered = updated.getFilteredItems();
                     int size = filtered.size();
                     int newIndex = 0;
                     int position = 0;
                     // find where the previously selected item ended up
                     while (true) {
                        if (position >= size) {
                           newIndex = -1;
                           break;
                        }
                        Object item = filtered.get(position);
                        position++;
                        // Intrinsics.areEqual is null-safe, so a null selectedId matches the first
                        // item whose id is also null.
                        if (Intrinsics.areEqual(((OptionItem)item).id, selectedId)) {
                           break;
                        }
                        newIndex++;
                     }
                     // No item with the old id survived, so the old index is kept but clamped into
                     // the new filtered range. For example, index 5 with 3 filtered items gives
                     // last 2 and newIndex 2; an empty list gives last -1, upper bound 0 and
                     // newIndex 0.
                     if (newIndex < 0) {
                        int last = updated.getFilteredItems().size() - 1;
                        newIndex = RangesKt.coerceIn(index, 0, last < 0 ? 0 : last);
                     }
                     PlayerEvent newState = currentState.with(ClickEvent.copy$default(updated, null, newIndex, null, 11));
                     content = new ContentState(newState, noItems);
                     changed = content;
                  }
                  if (changed == null) {
                     seekBuilder.payload = items;
                  }
               }
               if (changed != null) {
                  presenter.applyResult(ViewDragCallback.toSharedConfig(content), "menu_items", false);
               }
            }
            return unit;
         }
         case 6:
            presenter.syncPrompt();
            return unit;
         // Repairs focus on the bar buttons. It takes the last FocusEvent in the event list; if
         // the timeline can no longer use its item, it picks controls.defaultFocus when usable,
         // else the first usable button in order. With no usable candidate, break replace leaves
         // changed null and nothing is applied.
         case 7: {
            PlayerEvent state = presenter.state;
            ApiResponseHandler timeline = presenter.timelineController;
            state.getClass();
            timeline.getClass();
            PlaybackControls controls = (PlaybackControls)timeline.state;
            Iterable events = state.events;
            ArrayList focusEvents = new ArrayList<>();
            for (Object event : events) {
               if (event instanceof FocusEvent) {
                  focusEvents.add(event);
               }
            }
            FocusEvent focus = (FocusEvent)CollectionsKt.lastOrNull(focusEvents);
            replace: {
               if (focus != null) {
                  ContentItem current = focus.item;
                  current.getClass();
                  if (!timeline.isUsable(current)) {
                     ContentItem target = controls.defaultFocus;
                     target.getClass();
                     if (!timeline.isUsable(target)) {
                        target = null;
                     }
                     if (target == null) {
                        Iterator iterator = controls.buttons.iterator();
                        Object candidate;
                        ContentItem button;
                        do {
                           if (!iterator.hasNext()) {
                              candidate = null;
                              break;
                           }
                           candidate = iterator.next();
                           button = (ContentItem)candidate;
                           button.getClass();
                        } while (!timeline.isUsable(button));
                        target = (ContentItem)candidate;
                        if (target == null) {
                           break replace;
                        }
                     }
                     int capacity = IterableExtensions.collectionSizeOrDefault(events, 10);
                     ArrayList replaced = new ArrayList<>(capacity);
                     // Every FocusEvent in the list is replaced with the same target, not only the
                     // last one; other events keep their order.
                     for (PlayerEventResult event : (Iterable<PlayerEventResult>)events) {
                        if (event instanceof FocusEvent) {
                           event = new FocusEvent(target);
                        }
                        replaced.add(event);
                     }
                     PlayerEvent newState = new PlayerEvent(replaced);
                     content = new ContentState(newState, noItems);
                     changed = content;
                  }
               }
            }
            if (changed != null) {
               presenter.applyResult(ViewDragCallback.toSharedConfig(content), "bar_buttons", false);
            }
            return unit;
         }
         // Keeps the browser rows in step with the panels. A new panel revision (one that differs
         // from presenter.sequence) is recorded, the browser moves to the CHANNELS section, and
         // the result is always applied with true. The same revision only re-derives the category
         // and channel indices and applies them when they change.
         case 8: {
            PanelSnapshot panels = presenter.requirePanels().current();
            int revision = panels.revision;
            int sequence = presenter.sequence;
            SectionType channels = SectionType.CHANNELS;
            if (revision != sequence) {
               presenter.sequence = revision;
               PlayerEventResult result = presenter.state.currentEvent();
               // changed is still null here, so any current event that is not a BrowserState
               // yields null and the branch does nothing.
               BrowserState browser = (BrowserState)(result instanceof BrowserState ? result : changed);
               if (browser != null) {
                  PlayerEvent state = presenter.state;
                  PanelSnapshot latest = presenter.requirePanels().current();
                  state.getClass();
                  boolean channelsLoaded;
                  if (latest.channelState == itemsState) {
                     channelsLoaded = true;
                  } else {
                     channelsLoaded = false;
                  }
                  int channelIndex;
                  // A negative loaded channel index is raised to 0; when channels are not loaded
                  // the index starts at 0.
                  if (channelsLoaded) {
                     int index = latest.channelIndex;
                     channelIndex = index < 0 ? 0 : index;
                  } else {
                     channelIndex = 0;
                  }
                  PlayerEvent newState = state.with(BrowserState.copy$default(browser, channels, 0, channelIndex, false, channelsLoaded, 10));
                  presenter.applyResult(new SharedConfig(newState, noItems, false, 4), "category_loaded", true);
               }
            } else {
               PlayerEventResult result = presenter.state.currentEvent();
               BrowserState browser = (BrowserState)(!(result instanceof BrowserState) ? null : result);
               if (browser != null) {
                  PlayerEvent state = presenter.state;
                  state.getClass();
                  boolean categoriesLoaded;
                  if (panels.categoryState == itemsState) {
                     categoriesLoaded = true;
                  } else {
                     categoriesLoaded = false;
                  }
                  boolean channelsLoaded;
                  if (panels.channelState == itemsState) {
                     channelsLoaded = true;
                  } else {
                     channelsLoaded = false;
                  }
                  int categoryIndex;
                  // While categories are loaded and the browser is not loading, the panel's
                  // category index wins; otherwise the browser keeps its own position. Channels
                  // below follow the same rule using the expanded flag.
                  if (categoriesLoaded && !browser.loading) {
                     categoryIndex = panels.categoryIndex;
                     if (categoryIndex < 0) {
                        categoryIndex = 0;
                     }
                  } else {
                     categoryIndex = browser.position;
                  }
                  int channelIndex;
                  if (channelsLoaded && !browser.expanded) {
                     channelIndex = panels.channelIndex;
                     if (channelIndex < 0) {
                        channelIndex = 0;
                     }
                  } else {
                     channelIndex = browser.channelPosition;
                  }
                  // Both indices are clamped into [0, count - 1], with the upper bound kept at
                  // least 0. For example, a channel index of 7 with 4 channels becomes 3, and with
                  // 0 channels any index becomes 0.
                  BrowserState updated = BrowserState.copy$default(browser, null, RangesKt.coerceIn(categoryIndex, 0, Math.max(0, panels.count(categories) - 1)), RangesKt.coerceIn(channelIndex, 0, Math.max(0, panels.count(channels) - 1)), categoriesLoaded, channelsLoaded, 1);
                  if (!updated.equals(browser)) {
                     PlayerEvent newState = state.with(updated);
                     content = new ContentState(newState, noItems);
                     changed = content;
                  }
                  if (changed != null) {
                     presenter.applyResult(ViewDragCallback.toSharedConfig(content), "browser_rows", false);
                  }
               }
            }
            return unit;
         }
         // Opens the browser from the current panels. The section is CHANNELS when the channel
         // state is ITEMS or LOADING and CATEGORIES otherwise; indices are clamped as in code 8,
         // and each loaded flag compares a panel state with ITEMS. This branch always stores the
         // revision into presenter.sequence, so a following code 8 sees an unchanged revision if
         // the panels have not moved on.
         case 9: {
            PanelSnapshot panels = presenter.requirePanels().current();
            presenter.sequence = panels.revision;
            PlayerEventResult result = presenter.state.currentEvent();
            if ((BrowserState)(result instanceof BrowserState ? result : changed) != null) {
               PlayerEvent state = presenter.state;
               state.getClass();
               LoadState channelState = panels.channelState;
               int showChannels = channelState != itemsState && channelState != LoadState.LOADING ? 0 : 1;
               SectionType channels = SectionType.CHANNELS;
               SectionType section = showChannels != 0 ? channels : categories;
               int categoryIndex = RangesKt.coerceIn(panels.categoryIndex, 0, Math.max(0, panels.count(categories) - 1));
               int channelIndex = RangesKt.coerceIn(panels.channelIndex, 0, Math.max(0, panels.count(channels) - 1));
               boolean categoriesLoaded = panels.categoryState == itemsState;
               PlayerEvent newState = state.with(new BrowserState(section, categoryIndex, channelIndex, categoriesLoaded, channelState == itemsState));
               presenter.applyResult(new SharedConfig(newState, noItems, false, 4), "browser_opened", false);
            }
            return unit;
         }
         // Defers to code 8 through the dispatcher.
         case 10:
            presenter.dispatcher.bindValue(new NavigationAction(presenter, (byte)8));
            return unit;
         // Any unlisted code defers to code 6, which calls presenter.syncPrompt.
         default:
            presenter.dispatcher.bindValue(new NavigationAction(presenter, (byte)6));
            return unit;
      }
   }
}
