package unnamed;

import java.lang.reflect.Method;

/**
 * An observer method that ObserverDispatcher calls for a lifecycle event (androidx.lifecycle's
 * annotated observer methods), with its call shape: kind 0 takes no arguments, 1 the source, 2
 * the source and the event. Its one reader is ObserverDispatcher.
 */
public final class EventObserver {
    public final int kind;
    public final Method method;

    public EventObserver(int kind, Method method) {
        this.kind = kind;
        this.method = method;
    }
}
