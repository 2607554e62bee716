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

    public RequestManagerRegistry(ProfileFileHandler handler) {
        this((byte) 1);
    }

    /**
     * Returns the manager cached for this lifecycle, or creates, caches and returns one on the
     * first request. A new manager is started at once only when isPrimaryNavFragment is true.
     */
    public RequestManager getOrCreateManager(Context context, com.bumptech.glide.Glide glide, Lifecycle lifecycle, FragmentManager fragmentManager, boolean isPrimaryNavFragment) {
        // Must run on the main thread. The map is a plain HashMap with no locking.
        com.bumptech.glide.util.Util.assertMainThread();
        com.bumptech.glide.util.Util.assertMainThread();
        RequestManager requestManager = (RequestManager) this.registry.get(lifecycle);

        if (requestManager == null) {
            LifecycleListenerSet lifecycleListenerSet = new LifecycleListenerSet(lifecycle);
            ProtocolCodec navigationEventDispatcher = new ProtocolCodec(this, fragmentManager);
            RequestManager requestManager2 = new RequestManager(glide, lifecycleListenerSet, navigationEventDispatcher, context);
            this.registry.put(lifecycle, requestManager2);
            lifecycleListenerSet.addListener(new EntryRemover(this, lifecycle));
            if (isPrimaryNavFragment) {
                requestManager2.onStart();
            }
            return requestManager2;
        }

        return requestManager;
    }

    /**
     * Returns false for a null eventId and for an event with no listener set. The same map also
     * holds String keys mapped to sets.
     */
    public boolean containsListener(String eventId, CacheEntry2 listener) {
        // A null listener throws NullPointerException here, before any lookup.
        listener.getClass();

        if (eventId != null) {
            Set<CacheEntry2> listeners = (Set<CacheEntry2>) this.registry.get(eventId);
            if (listeners != null && listeners.contains(listener)) {
                return true;
            }
        }

        return false;
    }
}
