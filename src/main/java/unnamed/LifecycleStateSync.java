/*
 * apply receives a map entry whose key is the observer and whose value is its RangeTracker. It
 * loops until the tracker's minimum state reaches host.targetState, host.handling is set, or the
 * observer is no longer in host.observers. Each step records a state on host.events, dispatches
 * one event to the tracker with the owner, then calls CollectionUtils2.processPending on that
 * list. An ordinal with no matching event ends the loop in
 * DispatchingHandler.throwIllegalStateWithValue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

// Steps one observer entry toward the lifecycle's target state, one event
// at a time: kind 0 moves it down, any other kind moves it up.
public final class LifecycleStateSync implements ValueTransform {
    public final byte kind;
    public final StateOwner lifecycleOwner;
    public final LifecycleHost lifecycle;

    public LifecycleStateSync(LifecycleHost lifecycle, StateOwner owner, byte kind) {
        this.kind   = kind;
        this.lifecycle       = lifecycle;
        this.lifecycleOwner  = owner;
    }
    @Override public final Object apply(Object entry) {
        UnitObject unit = UnitObject.INSTANCE;
        LifecycleHost host = lifecycle;
        StateOwner owner = lifecycleOwner;
        Map.Entry e = (Map.Entry) entry;
        switch (kind) {
            case 0: {
                LifecycleEventSource key = (LifecycleEventSource) e.getKey();
                RangeTracker rangeTracker = (RangeTracker) e.getValue();
                while (true) {
                    ArrayList events = host.events;
                    // Done once the observer is at or below the target, or while the host is
                    // marked as handling.
                    if (rangeTracker.minimum.compareTo(host.targetState) <= 0 || host.handling) {
                        return unit;
                    }
                    // Rechecked on every pass, since the observer set can change between
                    // dispatches; a removed observer gets no further events.
                    if (!((KeyLookup) host.observers.index).contains(key)) {
                        return unit;
                    }
                    // Next event down from the observer's state, by state ordinal.
                    EventHandler event;
                    // Example: ordinal 4 yields ON_PAUSE, then 3 yields ON_STOP, then 2 yields
                    // ON_DESTROY; ordinals 0 and 1 have no event down.
                    switch (rangeTracker.minimum.ordinal()) {
                        case 2: event = EventHandler.ON_DESTROY; break;
                        case 3: event = EventHandler.ON_STOP; break;
                        case 4: event = EventHandler.ON_PAUSE; break;
                        default: event = null; break;
                    }
                    if (event == null) {
                        break;
                    }
                    // The down path records the state the event leads to, whereas the up path
                    // records the current state before dispatching.
                    events.add(event.getTargetState());
                    rangeTracker.dispatch(owner, event);
                    CollectionUtils2.processPending(events);
                }
                // Reached only when the loop broke because no event matched; the return after it
                // runs only if that call returns.
                DispatchingHandler.throwIllegalStateWithValue("no event down from ", rangeTracker.minimum);
                return null;
            }
            default: {
                LifecycleEventSource key = (LifecycleEventSource) e.getKey();
                RangeTracker rangeTracker = (RangeTracker) e.getValue();
                while (true) {
                    ArrayList events = host.events;
                    if (rangeTracker.minimum.compareTo(host.targetState) >= 0 || host.handling) {
                        return unit;
                    }
                    if (!((KeyLookup) host.observers.index).contains(key)) {
                        return unit;
                    }
                    events.add(rangeTracker.minimum);
                    // Next event up from the observer's state, by state ordinal.
                    EventHandler event;
                    // Example: ordinal 1 yields ON_CREATE, 2 yields ON_START and 3 yields
                    // ON_RESUME; any other ordinal has no event up.
                    switch (rangeTracker.minimum.ordinal()) {
                        case 1: event = EventHandler.ON_CREATE; break;
                        case 2: event = EventHandler.ON_START; break;
                        case 3: event = EventHandler.ON_RESUME; break;
                        default: event = null; break;
                    }
                    if (event == null) {
                        break;
                    }
                    rangeTracker.dispatch(owner, event);
                    CollectionUtils2.processPending(events);
                }
                DispatchingHandler.throwIllegalStateWithValue("no event up from ", rangeTracker.minimum);
                return null;
            }
        }
    }
}
