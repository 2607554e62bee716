/*
 * Map from an event id to a set of CacheEntry2 listeners, with a membership check. Each
 * constructor starts the map empty, and no method here adds to it; the map is public for whoever
 * fills it.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import android.content.Context;

import java.util.HashMap;
import java.util.Set;
import com.bumptech.glide.RequestManager;

public final class RequestManagerRegistry {
    public final HashMap registry;

    // Every variant starts with an empty map
    public RequestManagerRegistry(byte kind) {
        switch (kind) {
            case 1:
                this.registry = new HashMap();
                return;
            default:
                this.registry = new HashMap();
                return;
        }
    }

    /**
     * The handler is neither stored nor read; this only delegates with kind 1.
     */
    public RequestManagerRegistry(ProfileFileHandler handler) {
        this((byte) 1);
    }

    public boolean containsListener(String eventId, CacheEntry2 listener) {
        // Dereferences listener so a null one throws NullPointerException before any lookup.
        listener.getClass();

        // A null id, an unknown id, or a set without the listener all give false; the cast assumes
        // each map value is a Set of CacheEntry2.
        if (eventId != null) {
            Set<CacheEntry2> listeners = (Set<CacheEntry2>) this.registry.get(eventId);
            if (listeners != null && listeners.contains(listener)) {
                return true;
            }
        }

        return false;
    }
}
