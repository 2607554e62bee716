package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The player overlay's panel stack: the last event is the one on screen. Immutable; every change
 * returns a new stack, and two stacks with equal events are equal.
 */
public final class PlayerEvent {
    /** No panel: the overlay is hidden. */
    public static final PlayerEvent EMPTY = new PlayerEvent(Collections.emptyList());
    public static final PlayerEvent HIDDEN = EMPTY;
    public static final PlayerEvent INITIAL = EMPTY;
    public static final PlayerEvent IDLE = EMPTY;

    public final List events;

    public PlayerEvent(List events) {
        this.events = events;
    }

    /** The panel on top, or null when the stack is empty. */
    public final PlayerEventResult currentEvent() {
        return events.isEmpty() ? null : (PlayerEventResult) events.get(events.size() - 1);
    }

    /** Replaces the panel on top with event; on an empty stack event becomes the only panel. */
    public final PlayerEvent with(PlayerEventResult event) {
        ArrayList next = new ArrayList(events.isEmpty() ? events : events.subList(0, events.size() - 1));
        next.add(event);
        return new PlayerEvent(next);
    }

    /** Puts event on top of the panels already shown. */
    public final PlayerEvent withAdded(PlayerEventResult event) {
        ArrayList next = new ArrayList(events);
        next.add(event);
        return new PlayerEvent(next);
    }

    /** Drops the panel on top, uncovering the one below it. */
    public final PlayerEvent clear() {
        return events.size() <= 1 ? EMPTY : new PlayerEvent(new ArrayList(events.subList(0, events.size() - 1)));
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof PlayerEvent && events.equals(((PlayerEvent) obj).events));
    }

    @Override
    public final int hashCode() {
        return events.hashCode();
    }
}
