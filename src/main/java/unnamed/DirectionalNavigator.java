/*
 * Key handler for a modal dialog whose screen state is a ButtonFocusState. It resolves the
 * dialog's buttons through DialogButtons, then maps the key's ordinal to one of five outcomes:
 * focus movement, a click on the focused button, a dismiss click, pass-through, or nothing. Every
 * outcome except pass-through returns a KeyResult carrying the navigation stack and a list of at
 * most one ButtonClickAction. It schedules no ticks and does nothing on attach beyond the
 * interface defaults.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class DirectionalNavigator implements KeyHandler {
    public static final DirectionalNavigator INSTANCE = new DirectionalNavigator();
    
    @Override()
    public final KeyOutcome handleKey(ScreenState state, NavigationState navigation, RemoteKeyEvent event, DialogContext context) {
        ButtonFocusState focusState = (ButtonFocusState) state;
        int focusedIndex = focusState.focusedIndex;
        List buttons = DialogButtons.buttonsFor(focusState, context);
        RemoteKey key = event.key;
        int ordinal = key.ordinal();
        List empty = EmptyList.INSTANCE;
        // Ordinals 2 and 3 move focus, 4 clicks the focused button, 5 dismisses, and 16 and 17
        // pass through. Any other key is consumed with no change and no actions.
        if (ordinal != 2 && ordinal != 3) {
            ButtonClickAction action = null;
            if (ordinal != 4) {
                if (ordinal != 5) {
                    if (ordinal != 16 && ordinal != 17) {
                        return new KeyResult(navigation, empty);
                    }
                    return PassThroughResult.INSTANCE;
                }
                // Dismiss: prefer a BACK or CLOSE button, otherwise OK if present
                Iterator iterator = buttons.iterator();
                Object candidate;
                DialogButton button;
                // The first BACK or CLOSE in list order wins; candidate becomes null once the
                // iterator runs out without finding one.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    button = (DialogButton) candidate;
                } while (button != DialogButton.BACK && button != DialogButton.CLOSE);
                DialogButton dismissButton = (DialogButton) candidate;
                if (dismissButton == null) {
                    dismissButton = DialogButton.OK;
                    if (!buttons.contains(dismissButton)) {
                        dismissButton = null;
                    }
                }
                if (dismissButton != null) {
                    action = new ButtonClickAction(dismissButton);
                }
                List actions = action != null ? ListFactory.single(action) : empty;
                return new KeyResult(navigation, actions);
            }
            // getOrNull yields null for an index outside the list, including on an empty list, so
            // such a press produces no action.
            DialogButton focused = (DialogButton) CollectionsKt.getOrNull(buttons, focusedIndex);
            if (focused != null) {
                action = new ButtonClickAction(focused);
            }
            List actions = action != null ? ListFactory.single(action) : empty;
            return new KeyResult(navigation, actions);
        }
        // Move focus left or right, clamped to the button range
        int size = buttons.size();
        // Example: with three buttons and focus 2, the right key gives target 3, which clamps to
        // 2. With no buttons the upper bound is forced to 0, so focus lands on 0.
        int target = focusedIndex + (key == RemoteKey.LEFT ? -1 : 1);
        int lastIndex = size - 1;
        int clamped = RangeUtils.coerceIn(target, 0, lastIndex < 0 ? 0 : lastIndex);
        DialogSpec dialog = focusState.dialog;
        // Only the top entry is replaced, so the focus change does not push a new screen.
        NavigationState updated = navigation.replaceTop(new ButtonFocusState(dialog, clamped));
        return new KeyResult(updated, empty);
    }
    
    @Override()
    public final KeyResult onAttach(NavigationState navigation, ScreenState state, DialogContext context) {
        KeyHandler.super.onAttach(navigation, (ButtonFocusState) state, context);
        return null;
    }
    
    @Override()
    public final boolean isTransient(ScreenState state) {
        ButtonFocusState focusState = (ButtonFocusState) state;
        return false;
    }
    
    @Override()
    public final KeyResult onTick(NavigationState navigation, ScreenState state, long time, DialogContext context) {
        KeyHandler.super.onTick(navigation, (ButtonFocusState) state, time, context);
        return null;
    }
    
    @Override()
    public final Long tickDelay(ScreenState state) {
        ButtonFocusState focusState = (ButtonFocusState) state;
        return null;
    }
    
    @Override()
    public final boolean isModal() {
        return true;
    }
}
