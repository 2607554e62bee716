package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Job;

// unnamed.DispatchingFunction's kinds 1 and 4, lookups in PageRepositoryCache, which nothing in the
// app creates (PageRepositoryCache and its ApiRepository are left out). Left out; the other kinds stay in the built
// DispatchingFunction. With them kinds 0 (a cancellation handed to an ActionDispatcher3) and 3 (a waiter's
// resume, with its constructor) and the default task cancel, which nothing creates.
public final class DispatchingFunctionRoles implements Dispatcher3 {
    public final byte kind;
    public final Object target;

    /**
     * The token is not stored; this constructor always selects kind 3.
     */
    public DispatchingFunctionRoles(Waiter waiter, WaiterToken token) {
        kind = 3;
        this.target = waiter;
    }

    public DispatchingFunctionRoles(Object obj, byte b) {
        kind = b;
        this.target = obj;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 1:
                return ((PageRepositoryCache) ((PlaybackBannerBinding) target).cache).findCached((String) obj,
                        (String) obj2, (String) obj3);
            case 4:
                return ((PageRepositoryCache)this.target)
                        .findCached((String) obj,
                                (String) obj2,
                                (String) obj3);
            case 0:
                ((ActionDispatcher3) target).invoke((Throwable) obj);
                return Unit.INSTANCE;
            case 3:
                Waiter waiter = (Waiter) this.target;
                // The waiter's updater field is cleared before resume, so the resumed code already
                // sees it null.
                Waiter.updater.set(waiter, null);
                waiter.resume(null);
                return Unit.INSTANCE;
            // Every other kind lands here and cancels the task handle.
            default:
                Job taskHandle = (Job) target;
                taskHandle.cancel(null);
                return Unit.INSTANCE;
        }
    }
}
