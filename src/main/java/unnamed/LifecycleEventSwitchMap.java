/*
 * Fills a lookup table once, at class load, numbering seven lifecycle events 1 to 7 in the order
 * they are listed, so switches over events can use fixed case numbers.
 */
package unnamed;

// Maps each lifecycle event's ordinal to its case index in switch statements.
public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // The array is sized to every constant of the event enum. Any ordinal not assigned below
        // stays 0, which matches no case.
        int[] map = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            // ON_RESUME gets case 1, ON_STOP case 2, and so on. If a constant is missing at run
            // time, its NoSuchFieldError is swallowed and its slot stays 0 instead of class
            // loading failing.
            map[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[androidx.lifecycle.Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[androidx.lifecycle.Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[androidx.lifecycle.Lifecycle.Event.ON_CREATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[androidx.lifecycle.Lifecycle.Event.ON_START.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[androidx.lifecycle.Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LifecycleEvent = map;
    }
}
