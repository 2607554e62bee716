/*
 * Handles a two-argument callback chosen by kind, where only kind 0 has a branch. It runs the
 * captured task and then looks at the controller's current event. When that event is a browser
 * state, it checks the tapped row index against the current playlist's count for the section. It
 * then builds a browser state pointing at that row and applies it, followed by a resolved SELECT
 * event, both under the "tap_browser_row" label. Every other case returns the unit object without
 * acting.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * SelectionCallback's kind 0 (a browser row tap of the second player: the task runs, then the row and a synthetic
 * SELECT go to PlaybackController2), which nothing creates; this file stays out of the build.
 */
public final class SelectionCallbackRoles {
    public final Object first;
    public final byte kind;
    public final Object second;

    public SelectionCallbackRoles(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final Object invoke(Object arg, Object arg2) {
        switch (this.kind) {
            case 0:
                ActionTask3 task = (ActionTask3) this.first;
                PlaybackController2 controller = (PlaybackController2) this.second;
                SectionType section = (SectionType) arg;
                // The row index is unboxed here, so a null second argument throws a
                // NullPointerException.
                int intValue = (Integer) arg2;
                section.getClass();
                task.run();
                PlayerEventResult currentEvent = controller.state.currentEvent();
                BrowserState browser = currentEvent instanceof BrowserState ? (BrowserState) currentEvent : null;
                if (browser != null) {
                    PlayerEvent state = controller.state;
                    PanelConfig currentPlaylist = controller.requirePanels().currentPlaylist();
                    state.getClass();
                    ContentState contentState = null;
                    // A negative index, or one at or past the section's count, leaves contentState
                    // null, so nothing is applied and the unit object is returned.
                    if (intValue >= 0 && intValue < currentPlaylist.countFor(section)) {
                        int ordinal = section.ordinal();
                        // Section ordinal 0 puts the index in the first position slot of the copy
                        // and ordinal 1 in the second, with the first set to 0. Any other ordinal
                        // logs and returns null instead of the unit object.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Logger2.unreachable();
                                return null;
                            } else {
                                BrowserState updated = BrowserState.copy(browser, section, 0, intValue, false, false, 26);
                                List items = EmptyList.INSTANCE;
                                contentState = new ContentState(state.with(updated), items);
                            }
                        } else {
                            BrowserState updated = BrowserState.copy(browser, section, intValue, 0, false, false, 28);
                            List items = EmptyList.INSTANCE;
                            contentState = new ContentState(state.with(updated), items);
                        }
                    }
                    if (contentState != null) {
                        // The row change is applied first; only after that is the SELECT event
                        // built from the controller, resolved and applied.
                        controller.applyResult(ViewDragCallback.toSharedConfig(contentState), "tap_browser_row", true);
                        controller.applyResult(controller.resolve(PlaybackController2.makeEvent(controller, RemoteKey.SELECT, false, 6)), "tap_browser_row", true);
                        break;
                    }
                }
                break;
        }
        return UnitObject.INSTANCE;
    }
}
