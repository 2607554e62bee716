/*
 * Calls reflected lifecycle observer methods grouped by lifecycle event. The constructor takes a
 * map from each EventObserver to its event and builds the reverse index, one list of observers per
 * event, in the map's iteration order. dispatchEvent then invokes each observer's Method on the
 * target object. The observer's kind chooses the argument shape.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverDispatcher {
    /**
     * Held as passed; observersByEvent is derived from it once, in the constructor.
     */
    public final HashMap methodsByObserver;
    public final HashMap observersByEvent;

    public ObserverDispatcher(HashMap map) {
        methodsByObserver = map;
        observersByEvent = new HashMap();

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Lifecycle.Event event = (Lifecycle.Event) entry.getValue();
            // Lists are created on first use, so only events with at least one observer get a key.
            List observers = (List) observersByEvent.get(event);
            if (observers == null) {
                observers = new ArrayList();
                observersByEvent.put(event, observers);
            }

            observers.add((EventObserver) entry.getKey());
        }
    }

    public static void dispatchEvent(List eventObservers, LifecycleOwner source, Lifecycle.Event event, Object mLifecycleObserver) {
        // A null list, such as observersByEvent.get for an event with no observers, makes this a
        // no-op.
        if (eventObservers != null) {
            // Walks the list backwards, so the observer added last for an event is invoked first.
            for (int index = eventObservers.size() - 1; index >= 0; index--) {
                EventObserver observer = (EventObserver) eventObservers.get(index);
                Method method = observer.method;
                try {
                    // kind selects the call shape: no arguments, (source) or (source, event)
                    int kind = observer.kind;
                    if (kind != 0) {
                        if (kind != 1) {
                            // A kind other than 0, 1 or 2 invokes nothing for that observer.
                            if (kind == 2) {
                                method.invoke(mLifecycleObserver, source, event);
                            }
                        } else {
                            method.invoke(mLifecycleObserver, source);
                        }
                    } else {
                        method.invoke(mLifecycleObserver, (Object[]) null);
                    }
                } catch (InvocationTargetException e) {
                    // Unwraps InvocationTargetException so the runtime exception's cause is the
                    // observer method's own failure.
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e) {
                    ExceptionThrower.throwRuntimeCause(e);
                    return;
                }
            }
        }
    }
}
