package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import android.content.Context;

import java.util.HashMap;
import com.bumptech.glide.RequestManager;

/**
 * RequestManagerRegistry's copy of Glide's LifecycleRequestManagerRetriever.getOrCreate, which nothing calls (the app
 * asks the served Glide for its request managers), with the registry map it reads; this file
 * stays out of the build, and with it EntryRemover (the lifecycle listener that only this method creates).
 */
public final class RequestManagerRegistryRoles {
    public final HashMap registry = new HashMap();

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
}
