/*
 * Wraps a ClippingSource built from the event and flag, and reports that source's timeline as its
 * own. getValue returns a dedicated lock object; the listeners, index and active fields are left
 * for other code to manage.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenerHolder implements ValueProvider2 {
    public final ClippingSource delegate;
    public final ArrayList listeners;
    public int index;
    public boolean active;
    public final Object lock;

    public ListenerHolder(Event event, boolean enabled) {
        this.delegate = new ClippingSource(event, enabled);
        this.listeners = new ArrayList();
        this.lock = new Object();
    }

    @Override
    public final Object getValue() {
        return this.lock;
    }

    @Override
    public final MediaTimeline getSource() {
        return this.delegate.timeline;
    }
}
